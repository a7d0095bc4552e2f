// Stand-in for ExoPlayer's PlayerView (not served here): a FrameLayout that holds its player and settings;
// it renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.g.b.c.d0;

public class PlayerView extends FrameLayout {

    private d0 player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setPlayer(d0 player) {
        // Only stores the player; ExoPlayer's view attaches its video surface and controls to it.
        this.player = player;
    }
}
