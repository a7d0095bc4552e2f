package com.calviria.slimetime.activity.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calviria.slimetime.R;
import com.calviria.slimetime.app.AppApplication;
import com.calviria.slimetime.foundation.app.BaseActivity;
import com.calviria.slimetime.foundation.widget.StatusBarConstraintLayout;
import com.calviria.slimetime.foundation.widget.recyclerview.AutoPollRecyclerView;

import common.kit.core.ads.AdManager;
import common.kit.core.ads.AdUnlockManager;
import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;
import common.kit.core.ui.adapter.ScrollImageAdapter;
import common.kit.core.ui.listener.SubscribeStateCallback;
import e.b.a.a.s;
import e.g.b.e.h.a.me_2;
import e.h.a.b_2;
import e.h.a.i_2;

import java.util.List;

public class SubscribeActivity extends BaseActivity {

    TextView tv_subscribe_privacy;

    TextView tv_subs_privacy_title;

    TextView tv_subs_privacy;

    AutoPollRecyclerView rvScrollview;

    private ScrollImageAdapter adapter;

    SleepMainBackDialog backDialog = new SleepMainBackDialog(this);

    public void subscribe()
    {
        AsyncTask<List<s>> task = BillingManager.getInstance().purchase(this);
        task.onSuccess(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                routeAfterSubscribe(SubscribeActivity.this);
            }
        });
        task.onFailure(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                onLater(null);
            }
        });
        task.onCancel(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                onLater(null);
            }
        });
    }

    private int unlockFlag = 0;
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subscribe);
        StatusBarConstraintLayout.setupStatusBar(this, false);
        adapter =
                new ScrollImageAdapter(
                        this, new int[]{
                        R.drawable.slimetime_add_place_1,
                        R.drawable.slimetime_add_place_2,
                        R.drawable.slimetime_add_place_3,
                        R.drawable.slimetime_add_place_4,
                        R.drawable.slimetime_add_place_5,
                });
        rvScrollview.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        rvScrollview.setAdapter(adapter);
        rvScrollview.start();
        tv_subs_privacy_title.setText(getResources().getString(R.string.continuing_means_accept_our_privacy_policy_and_term_of_use_and_approve_3_days_free_trail_then_89_99_a_week_you_could_cancle_subscription_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        tv_subs_privacy.setText(getResources().getString(R.string._3_days_free_trial_then_89_99_week_cancel_at_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        unlockFlag = getIntent().getIntExtra("Unlock", 0);

        BillingManager.getInstance().queryPurchases().onSuccess(new SubscribeStateCallback(this));

        i_2.b(this).c();
        i_2.b(this).a(b_2.FLAG_HIDE_NAVIGATION_BAR);
    }

    @Override
    public void onBackPressed() {
        subscribe();
    }

    public void onContinue(View v) {
        if (isFastClick(v)) return;
        BillingManager.currentSku = "slimetime.new199";
        subscribe();
    }

    @Override
    protected void onDestroy() {
        AdManager adManager = AdManager.getInstance();
        AsyncTask<Boolean> loadTask = adManager.loadTask;
        if (loadTask != null) {
            loadTask.cancel();
            adManager.loadTask = null;
        }
        super.onDestroy();
    }

    public void onLater(View v) {
        if (isFastClick(v)) return;

        if (unlockFlag != 0) {
            AdUnlockManager.getInstance().requestUnlock().onSuccess(new AsyncTask.AsyncCallback<Void>() {
                @Override
                public void onResult(AsyncTask<Void> task) {
                    routeAfterSubscribe(SubscribeActivity.this);
                }
            });
        } else {
            try {
                if (backDialog != null && !backDialog.c0() && !backDialog.l0() && !backDialog.i0()) {
                    backDialog.showDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);

        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager adManager = AdManager.getInstance();
        e.g.b.e.a.t.b_2 rewardAd = adManager.rewardAd;
        if (rewardAd != null) {
            ((me_2)rewardAd).a(this);
        }

        if(adManager.adFragment != null && adManager.adFragment.l0())
        {
            adManager.adFragment.a1();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager adManager = AdManager.getInstance();
        e.g.b.e.a.t.b_2 rewardAd = adManager.rewardAd;
        if (rewardAd != null) {
            ((me_2)rewardAd).b(this);
        }
    }

    public void setViewClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_close_subs_page) {
            if (id == R.id.tv_subscribe_privacy) {
                Intent pIntent = new Intent();
                pIntent.putExtra("TITLE", R.string.settings_title_privacy);
                pIntent.putExtra("CONTENT", "privacy.txt");
                ActivityRouter.getInstance().start(".activity.settings.Text", pIntent, -1);
            }
        } else {
            onContinue(null);
        }
    }

    static public void routeAfterSubscribe(SubscribeActivity subscribeActivity) {
        if(subscribeActivity.unlockFlag != 0)
        {
            subscribeActivity.setResult(Activity.RESULT_OK);
            subscribeActivity.finish();
            return;
        }

        if(!PreferenceManager.getDefaultSharedPreferences(AppApplication.instance).getBoolean("GUIDE", false))
        {
            ActivityRouter.getInstance().start(".activity.subscribe.Guide", null, -1);
            subscribeActivity.finish();
        } else {
            Log.d("Subscribe", "Start Main");
            ActivityRouter.getInstance().start(".activity.main.Main", null, -1);
            subscribeActivity.finish();
        }
    }
}
