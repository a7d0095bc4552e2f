package com.calviria.slimetime.activity.subscribe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.widget.recyclerview.AutoPollRecyclerView;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View subscribePrivacyView;
  private View closeSubsPageView;
  private View disableScrollView;

  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    subscribePrivacyView = view = Utils.findRequiredView(source, R.id.tv_subscribe_privacy, "field 'tv_subscribe_privacy' and method 'setViewClick'");
    target.tv_subscribe_privacy = Utils.castView(view, R.id.tv_subscribe_privacy, "field 'tv_subscribe_privacy'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    target.tv_subs_privacy_title = Utils.findRequiredViewAsType(source, R.id.tv_subs_privacy_title, "field 'tv_subs_privacy_title'", TextView.class);
    target.tv_subs_privacy = Utils.findRequiredViewAsType(source, R.id.tv_subs_privacy, "field 'tv_subs_privacy'", TextView.class);
    target.rvScrollview = Utils.findRequiredViewAsType(source, R.id.rv_ads_list, "field 'rvScrollview'", AutoPollRecyclerView.class);
    closeSubsPageView = view = Utils.findRequiredView(source, R.id.tv_close_subs_page, "method 'setViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
    disableScrollView = view = Utils.findRequiredView(source, R.id.v_disable_scroll, "method 'setViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_subscribe_privacy = null;
    target.tv_subs_privacy_title = null;
    target.tv_subs_privacy = null;
    target.rvScrollview = null;

    subscribePrivacyView.setOnClickListener(null);
    subscribePrivacyView = null;
    closeSubsPageView.setOnClickListener(null);
    closeSubsPageView = null;
    disableScrollView.setOnClickListener(null);
    disableScrollView = null;
  }
}
