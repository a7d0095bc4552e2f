// Stand-in for ExoPlayer's DefaultTimeBar (not served here): keeps the position and duration it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and takes no scrubbing, unlike ExoPlayer's time bar.
 */
public class DefaultTimeBar extends View {

    private long position;
    private long duration;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
