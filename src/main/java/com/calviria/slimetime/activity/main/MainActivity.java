/*
 * Runs the home screen: a ViewPager of background images with a dot indicator, plus a subscription
 * banner that fades in for unsubscribed users and toggles with a fade on each page tap.
 * showSubscribeBanner and onPageClick share the isAnimating flag, so only one fade runs at a time.
 * Leaving the app takes two back presses within two seconds; the second notifies the application
 * provider and finishes every activity the router lists. The banner, its close text and three icon
 * views all open the same subscription route.
 */
package com.calviria.slimetime.activity.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import april.yun.JPagerSlidingTabStrip;
import april.yun.other.JTabStyleDelegate;

import com.calviria.slimetime.R;
import com.calviria.slimetime.app.AppApplication;
import com.calviria.slimetime.foundation.app.BaseActivity;

import base.kit.app.ui.adapter.ImagePagerAdapter;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements ImagePagerAdapter.PageClickListener {
    public JPagerSlidingTabStrip dots;
    public ViewPager pager;
    public ConstraintLayout cl_subs_main_unlock;

    public TextView tv_close_subscribe_enter;

    public TextView tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime;
    public ImagePagerAdapter pagerAdapter;
    public int[] backgroundImages = {R.drawable.slimetime_main_bg_02, R.drawable.slimetime_main_bg_03, R.drawable.slimetime_main_bg_04};
    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and only
     * shows the toast.
     */
    public long lastBackPressTime;
    public boolean isAnimating = false;
    /**
     * Starts true to match the banner shown at launch for unsubscribed users; onPageClick flips it
     * before each fade.
     */
    public boolean bannerVisible = true;
    public boolean exitBlocked = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // Registered right after setContentView and unregistered in onDestroy; dots, pager and the
        // other view fields must already be bound before the lines below dereference them.
        EventBus.getDefault().register(this);
        JTabStyleDelegate delegate = dots.getTabStyleDelegate();
        pagerAdapter = new ImagePagerAdapter(pager, this,  backgroundImages, this);
        pager.setAdapter(pagerAdapter);
        // Zero dp converts to 0 px at any density, so pages sit edge to edge.
        int defPageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                getResources().getDisplayMetrics());
        pager.setPageMargin(defPageMargin);
        delegate.setJTabStyle(2)
                .setCornerRadio(10)
                .setUnderlineColor(Color.parseColor("#ffffff"))
                .setUnderlineColor_dot(Color.parseColor("#ffffff"))
                .setUnderlineColor_dotalpha(80)
                .setUnderlineHeight(10);
        dots.bindViewPager(pager);
        // For subscribed users the banner is not faded in at launch, while bannerVisible still
        // starts true.
        if (!BillingManager.getInstance().isSubscribed()) {
            showSubscribeBanner(true);
        }
        // String.replace swaps every occurrence of the substring 89 in the resource text for the
        // configured price.
        tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime.setText(getResources().getString(R.string._3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime)
                .replace("89", PriceConfig.AppSettings.getPrice()));

    }

    @Override
    public void onBackPressed() {
        if (!exitBlocked) {
            super.onBackPressed();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddedEvent(Object event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with lastBackPressTime 9000 gives a gap of 1000, not
            // over 2000, so the app exits; at 12000 the gap is 3000, so it only restamps and shows
            // the toast. A gap of exactly 2000 exits.
            if ((currentTime - lastBackPressTime) > 2000) {
                lastBackPressTime = currentTime;
                Toast.makeText(this, R.string.exit_again, Toast.LENGTH_SHORT).show();
            } else {
                AppApplication.provider.get().onAppExit();
                exitApp();
            }
            // Returning true consumes every back key-down, so the superclass does not handle it
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void exitApp() {
        ActivityRouter router = ActivityRouter.getInstance();
        for (int i = 0; i < router.activities.size(); i++) {
            router.activities.get(i).finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        // All five click ids lead to the same route; any other id does nothing.
        if (id == R.id.cl_subs_main_unlock || id == R.id.tv_close_subscribe_enter) {
            ActivityRouter.getInstance().start(".activity.videomain.VideoMainSecond", null, -1);
        } else {
            switch (id) {
                case R.id.ll_icon_add:
                case R.id.ll_icon_circle:
                case R.id.ll_icon_me:
                    ActivityRouter.getInstance().start(".activity.videomain.VideoMainSecond", null, -1);
                    break;
            }
        }
    }

    public final void showSubscribeBanner(boolean show) {
        // 开启动画
        if (show && !isAnimating) {
            isAnimating = true;
            cl_subs_main_unlock.setVisibility(View.VISIBLE);
            // 显示隐藏按钮时使用的动画

            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(cl_subs_main_unlock, "alpha", 0, 1);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                }
            });
            showAnimator.setDuration(1500);
            showAnimator.start();
        } else if (!show && !isAnimating) {
            isAnimating = true;
            // The hide path leaves visibility VISIBLE and only fades alpha from 1 to 0 over 1500
            // ms.
            cl_subs_main_unlock.setVisibility(View.VISIBLE);
            // 显示隐藏按钮时使用的动画

            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(cl_subs_main_unlock, "alpha", 1, 0);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                }
            });
            hideAnimator.setDuration(1500);
            hideAnimator.start();
        }
    }

    @Override
    public void onPageClick(int position, View view) {
        // Ignoring taps mid-fade keeps bannerVisible in step with the banner's actual state.
        if (!isAnimating) {
            // Example: bannerVisible starts true, so the first tap sets it false and fades the
            // banner out, and the next tap fades it back in.
            bannerVisible = !bannerVisible;
            showSubscribeBanner(bannerVisible);
        }
    }
}
