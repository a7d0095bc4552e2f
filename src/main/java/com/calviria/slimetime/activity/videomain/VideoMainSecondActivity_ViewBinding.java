/*
 * Connects the main screen's views to the activity's fields and routes clicks on two views to
 * setViewClick, in Butter Knife's binding form. The constructor looks up each required view by id;
 * for the two clickable views it also keeps the view so unbind can later remove its listener.
 * unbind clears the target before anything else, so it can run once, and a second call throws.
 */
package com.calviria.slimetime.activity.videomain;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import april.yun.JPagerSlidingTabStrip;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.widget.recyclerview.AutoPollRecyclerView;

public class VideoMainSecondActivity_ViewBinding implements Unbinder {
  public VideoMainSecondActivity target;

  public View viewIbtnSubsSecond;

  public View viewDisableClick;

  /**
   * Must run after the layout is set, since each lookup is required and fails when its id is
   * absent from source.
   */
  public VideoMainSecondActivity_ViewBinding(final VideoMainSecondActivity target, View source) {
    this.target = target;

    View view;
    target.tabsbar_second_main = Utils.findRequiredViewAsType(source, R.id.tabsbar_second_main, "field 'tabsbar_second_main'", JPagerSlidingTabStrip.class);
    // This view is both stored in a field and given a click handler, which is why its error
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.ibtn_subs_second, "field 'ibtn_subs_second' and method 'setViewClick'");
    target.ibtn_subs_second = Utils.castView(view, R.id.ibtn_subs_second, "field 'ibtn_subs_second'", AppCompatImageButton.class);
    viewIbtnSubsSecond = view;
    // Butter Knife's debouncing listener passes a click on to doClick only when no other click is
    // being handled at that moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager_second_main, "field 'pager'", ViewPager.class);
    // The list field is bound to a different id from rv_ads_list_second_slimetime, so the two
    // fields point to separate views.
    target.rvScrollview = Utils.findRequiredViewAsType(source, R.id.rv_ads_list_second, "field 'rvScrollview'", AutoPollRecyclerView.class);
    target.rv_ads_list_second_slimetime = Utils.findRequiredViewAsType(source, R.id.rv_ads_list_second_slimetime, "field 'rv_ads_list_second_slimetime'", RecyclerView.class);
    // No field is set for this view; only its click is bound, and setViewClick treats its id like
    // the subscribe button's.
    view = Utils.findRequiredView(source, R.id.v_disable_click, "method 'setViewClick'");
    viewDisableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMainSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above and throws instead of clearing
    // twice.
    this.target = null;

    target.tabsbar_second_main = null;
    target.ibtn_subs_second = null;
    target.pager = null;
    target.rvScrollview = null;
    target.rv_ads_list_second_slimetime = null;

    // Removing the listeners drops their references to the activity, since each one calls back
    // into target.
    viewIbtnSubsSecond.setOnClickListener(null);
    viewIbtnSubsSecond = null;
    viewDisableClick.setOnClickListener(null);
    viewDisableClick = null;
  }
}
