/*
 * RecyclerView that, after start, scrolls itself 2 px on both axes about every 16 ms through a
 * runnable that posts itself again. The running flag ends that loop and keeps start from posting a
 * second chain. Detaching clears the flag and the pending post, so start must be called again
 * after the view is reattached.
 */
package com.calviria.slimetime.foundation.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls by itself once started, until it leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long FRAME_MILLIS = 16;
    private static final int STEP_PX = 2;

    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // RecyclerView.scrollBy ignores an axis its layout manager cannot scroll. The
                // runnable posts itself again only while running, so the chain ends after a
                // detach.
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts scrolling by itself.
     */
    public void start() {
        if (!running) {
            running = true;
            postDelayed(poll, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
