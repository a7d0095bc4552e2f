/*
 * Main screen that hosts a snapping horizontal image list, a tab pager of four sound fragments and
 * a subscribe button that opens the dialog chain. initView builds things in order: the first
 * subscription dialog, the image list with its snap helper and scroll listener, the tab strip
 * style, the four fragments, then the pager adapter the tab strip binds to. With no active
 * subscription the dialog is shown at once; otherwise the subscribe button is hidden. The static
 * subscribed flag is written false here before each show and true by the last dialog after
 * verification.
 */
package com.calviria.slimetime.activity.videomain;

import a.m.a.l;
import a.u.c.r;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import april.yun.JPagerSlidingTabStrip;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.app.BaseActivity;
import com.calviria.slimetime.foundation.widget.StatusBarConstraintLayout;
import com.calviria.slimetime.foundation.widget.recyclerview.AutoPollRecyclerView;
import com.calviria.slimetime.fragment.MainSecondSoundsFragment;
import com.calviria.slimetime.ui.adapter.ImagesAdapter;
import com.calviria.slimetime.ui.listener.AdsScrollListener;
import com.calviria.slimetime.ui.listener.TabPageChangeListener;

import common.kit.core.billing.BillingManager;
import common.kit.core.foundation.router.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class VideoMainSecondActivity extends BaseActivity {


    /**
     * Static so SubscriptTdDialog can set it without holding this activity; this class only ever
     * writes false to it.
     */
    public static boolean subscribed;
    public static boolean hasShownAds;
    public String[] tabTitles;
    public JPagerSlidingTabStrip tabsbar_second_main;
    public AppCompatImageButton ibtn_subs_second;
    public ViewPager pager;
    public AutoPollRecyclerView rvScrollview;
    public RecyclerView rv_ads_list_second_slimetime;
    public SoundsPagerAdapter pagerAdapter;
    /**
     * Read by the adapter through the page index, so its order must match tabTitles.
     */
    public List<MainSecondSoundsFragment> fragments = new ArrayList<>();
    public int pageIndex;
    public LinearLayoutManager layoutManager;
    public SubscriptMainFDialog subscriptDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sleep_main_second);
        StatusBarConstraintLayout.setupStatusBar(this, false);
        // Creating this dialog also creates the second and third steps; the same instance is shown
        // here and from setViewClick.
        subscriptDialog = new SubscriptMainFDialog(this);
        layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
        rv_ads_list_second_slimetime.setLayoutManager(layoutManager);
        r snapHelper = new r();
        ImagesAdapter imagesAdapter = new ImagesAdapter(backgroundIds);
        rv_ads_list_second_slimetime.setHasFixedSize(true);
        rv_ads_list_second_slimetime.setAdapter(imagesAdapter);
        // attach the snap helper to the ads list
        RecyclerView previous = snapHelper.a;
        // Attaching to the list already held is skipped; when a different list was held, the
        // helper first calls b with its own b field on it and clears its fling listener, and only
        // then takes the new list.
        if (previous != rv_ads_list_second_slimetime) {
            if (previous != null) {
                previous.b(snapHelper.b);
                snapHelper.a.setOnFlingListener(null);
            }
            snapHelper.a = rv_ads_list_second_slimetime;
            RecyclerView attached = snapHelper.a;
            if (attached != null) {
                // A list holds a single fling listener; if one is already set this throws rather
                // than replace it, and initView fails.
                if (attached.getOnFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                snapHelper.a.a(snapHelper.b);
                snapHelper.a.setOnFlingListener(snapHelper);
                snapHelper.a();
            }
        }
        // The scroll listener is given both this activity and the same helper that was just
        // attached.
        rv_ads_list_second_slimetime.a(new AdsScrollListener(this, snapHelper));
        // Transparent frame (#00000000) and white indicator; the other numbers are raw values
        // handed to the tab strip.
        tabsbar_second_main.getTabStyleDelegate()
                .setJTabStyle(0)
                .setCornerRadio(60)
                .setTabPadding(70)
                .setFrameColor(Color.parseColor("#00000000"))
                .setShouldExpand(false)
                .setTabTextSize((int) getResources().getDimension(R.dimen.sp_14))
                .setTextColor(R.drawable.tabstripbg)
                .setFrameWidth(3f)
                .setDividerPadding(0)
                .setIndicatorColor(Color.parseColor("#ffffff"))
                .setIndicatorHeight(70)
                .setScrollOffset(10);

        // Cleared first so a repeated initView call does not append four more fragments after the
        // old ones.
        fragments.clear();
        MainSecondSoundsFragment fragment1;
        MainSecondSoundsFragment fragment2;
        MainSecondSoundsFragment fragment3;
        MainSecondSoundsFragment fragment4;
        Bundle b1;
        Bundle b2;
        Bundle b3;
        Bundle b4;

        fragment1 = new MainSecondSoundsFragment();
        b1 = new Bundle();
        // Each fragment gets its index 0 to 3 under "position" through k, matching its place in
        // the list.
        b1.putInt("position", 0);
        fragment1.k(b1);

        fragment2 = new MainSecondSoundsFragment();
        b2 = new Bundle();
        b2.putInt("position", 1);
        fragment2.k(b2);

        fragment3 = new MainSecondSoundsFragment();
        b3 = new Bundle();
        b3.putInt("position", 2);
        fragment3.k(b3);

        fragment4 = new MainSecondSoundsFragment();
        b4 = new Bundle();
        b4.putInt("position", 3);
        fragment4.k(b4);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // The adapter's count is this array's length, so an array with more than four entries
        // would make getItem throw for indexes past the fragment list.
        tabTitles = getResources().getStringArray(R.array.tabs);
        pagerAdapter = new SoundsPagerAdapter(r());
        pager.setAdapter(pagerAdapter);

        // 4 dp converted to pixels; e.g. at a display density of 2.0 this gives 8 px.
        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        tabsbar_second_main.bindViewPager(pager);
        tabsbar_second_main.setOnPageChangeListener(new TabPageChangeListener(this));
        // Checked once when the view is built; the button stays hidden for subscribers and the
        // dialog opens immediately otherwise.
        if (!BillingManager.getInstance().isSubscribed()) {
            subscribed = false;
            subscriptDialog.showDialog();
        } else {
            ibtn_subs_second.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves the image list in front of its sibling views each time the screen resumes.
        rv_ads_list_second_slimetime.bringToFront();
    }

    public void setViewClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_subs_second:
            case R.id.v_disable_click:
                // A click that comes too soon after the last one returns before any subscription
                // check.
                if (BaseActivity.isFastClick(v)) {
                    return;
                }
                if (!BillingManager.getInstance().isSubscribed()) {
                    // The dialog is shown only when c0, l0 and i0 all return false; otherwise the
                    // tap has no effect.
                    if (!subscriptDialog.c0() && !subscriptDialog.l0() && !subscriptDialog.i0()) {
                        subscribed = false;
                        subscriptDialog.showDialog();
                    }
                } else {
                    // Subscribers start the route ".activity.videos.VideoPlayerDetail" instead,
                    // with null and -1 as the other arguments.
                    ActivityRouter.getInstance().start(".activity.videos.VideoPlayerDetail", null, -1);
                }
                break;
        }
    }

    /**
     * Three drawables for the image list, set when the field is initialised at construction,
     * before initView reads them.
     */
    public int[] backgroundIds = new int[]{R.drawable.slimetime_second_bg01, R.drawable.slimetime_second_bg02, R.drawable.slimetime_second_bg03};

    /**
     * Serves fragments from the activity's list and titles from tabTitles, so both must be filled
     * before setAdapter.
     */
    public class SoundsPagerAdapter extends l {

        public SoundsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public MainSecondSoundsFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, not from the fragment list.
            return tabTitles.length;
        }
    }

}
