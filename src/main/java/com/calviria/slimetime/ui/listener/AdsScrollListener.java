package com.calviria.slimetime.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

import a.u.c.r;

/**
 * Hears the ads strip settle and keeps the picture it settled on.
 */
public class AdsScrollListener extends RecyclerView.OnScrollListener {

    public final VideoMainSecondActivity activity;
    public final r snapHelper;
    public int settledPosition = -1;

    public AdsScrollListener(VideoMainSecondActivity activity, r snapHelper) {
        this.activity = activity;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            settledPosition = snapHelper.findSnapPosition();
        }
    }
}
