/*
 * Binds MainActivity's view fields from its content view, routes clicks on five views to
 * onViewClick, and undoes both in unbind. Each lookup throws with the quoted field or method
 * description if its id is missing or the view has the wrong type. Views that get a listener are
 * kept in this object so unbind can remove their listeners after nulling the activity's fields. A
 * second unbind throws because target is cleared first.
 */
package com.calviria.slimetime.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import april.yun.JPagerSlidingTabStrip;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.calviria.slimetime.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    /**
     * The five views below are kept only so unbind can detach their click listeners; the three
     * icon views have no field on the activity.
     */
    public View subsMainUnlockView;
    public View closeSubscribeEnterView;
    public View iconCircleView;
    public View iconMeView;
    public View iconAddView;

    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.dots = Utils.findRequiredViewAsType(view, R.id.dots, "field 'dots'", JPagerSlidingTabStrip.class);
        mainActivity.pager = Utils.findRequiredViewAsType(view, R.id.pagerMainImages, "field 'pager'", ViewPager.class);
        // Looked up as a plain View first because the same object is both cast into the activity
        // field and given a listener.
        View unlockButton = Utils.findRequiredView(view, R.id.cl_subs_main_unlock, "field 'cl_subs_main_unlock' and method 'onViewClick'");
        mainActivity.cl_subs_main_unlock = Utils.castView(unlockButton, R.id.cl_subs_main_unlock, "field 'cl_subs_main_unlock'", ConstraintLayout.class);
        this.subsMainUnlockView = unlockButton;
        // Butter Knife's debouncing listener drops further clicks until the main thread posts its
        // re-enable, so a rapid double tap reaches onViewClick once.
        unlockButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                mainActivity.onViewClick(clicked);
            }
        });
        View closeButton = Utils.findRequiredView(view, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter' and method 'onViewClick'");
        mainActivity.tv_close_subscribe_enter = Utils.castView(closeButton, R.id.tv_close_subscribe_enter, "field 'tv_close_subscribe_enter'", TextView.class);
        this.closeSubscribeEnterView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                mainActivity.onViewClick(clicked);
            }
        });
        // This view has no click handler, so no reference to it is stored here.
        mainActivity.tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime = Utils.findRequiredViewAsType(view, R.id.tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime, "field 'tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime'", TextView.class);
        // The icon views are looked up only for their click listeners, so the description names
        // the method rather than a field.
        View circleButton = Utils.findRequiredView(view, R.id.ll_icon_circle, "method 'onViewClick'");
        this.iconCircleView = circleButton;
        circleButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                mainActivity.onViewClick(clicked);
            }
        });
        View meButton = Utils.findRequiredView(view, R.id.ll_icon_me, "method 'onViewClick'");
        this.iconMeView = meButton;
        meButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                mainActivity.onViewClick(clicked);
            }
        });
        View addButton = Utils.findRequiredView(view, R.id.ll_icon_add, "method 'onViewClick'");
        this.iconAddView = addButton;
        addButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                mainActivity.onViewClick(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            // Clearing target first is what makes a repeated unbind reach the exception below.
            this.target = null;
            mainActivity.dots = null;
            mainActivity.pager = null;
            mainActivity.cl_subs_main_unlock = null;
            mainActivity.tv_close_subscribe_enter = null;
            mainActivity.tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime = null;
            // Removing the listeners drops the references that the anonymous listeners hold to the
            // activity.
            this.subsMainUnlockView.setOnClickListener(null);
            this.subsMainUnlockView = null;
            this.closeSubscribeEnterView.setOnClickListener(null);
            this.closeSubscribeEnterView = null;
            this.iconCircleView.setOnClickListener(null);
            this.iconCircleView = null;
            this.iconMeView.setOnClickListener(null);
            this.iconMeView = null;
            this.iconAddView.setOnClickListener(null);
            this.iconAddView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
