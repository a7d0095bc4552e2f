/*
 * Pager listener that writes the index of the page the pager reports as selected into the
 * activity's public pageIndex. Scroll offsets and scroll state changes are ignored, so pageIndex
 * changes only on selection.
 */
package com.calviria.slimetime.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

/**
 * Keeps the second screen's page index in step with its tabs.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    private final VideoMainSecondActivity activity;

    public TabPageChangeListener(VideoMainSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
