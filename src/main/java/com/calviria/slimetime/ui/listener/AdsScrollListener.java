/*
 * Scroll listener for the ads strip. It keeps its activity and snap helper in public fields and
 * overrides no scroll callbacks itself.
 */
package com.calviria.slimetime.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

import a.u.c.r;

/**
 * The ads strip's scroll listener; the snap helper it is given does the snapping.
 */
public class AdsScrollListener extends RecyclerView.OnScrollListener {

    public final VideoMainSecondActivity activity;
    public final r snapHelper;

    public AdsScrollListener(VideoMainSecondActivity activity, r snapHelper) {
        this.activity = activity;
        this.snapHelper = snapHelper;
    }
}
