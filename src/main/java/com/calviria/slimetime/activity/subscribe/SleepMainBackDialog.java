package com.calviria.slimetime.activity.subscribe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.widget.BaseDialog;

import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.s;

import java.util.List;

public class SleepMainBackDialog extends BaseDialog {

    private long autoDismissDelay = 10 * 1000;

    AppCompatActivity activity;

    int clickCount = 0;
    TextView titleText;
    TextView trialText;

    public SleepMainBackDialog(AppCompatActivity activity) {
        super(R.layout.dialog_main_subscript_help_01, 0);
        gravity = Gravity.BOTTOM;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        setCancelable(true);
    }


    @Override
    public boolean handleUrl(String url) {
        return super.handleUrl(url);
    }

    private void goToMain() {
        ActivityRouter.getInstance().start(".activity.main.Main", null, -1);
        ActivityRouter.getInstance().getTopActivity().finish();
    }

    public void startPurchase() {
        AsyncTask<List<s>> task = BillingManager.getInstance().purchase(activity);
        task.onSuccess(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                goToMain();
            }
        });
        task.onFailure(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                goToMain();
            }
        });
        task.onCancel(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                goToMain();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            X0();
            BillingManager.currentSku = "slimetime.new199";
            startPurchase();
        } else if (v.getId() == R.id.tv_close_subscribe_enter)
        {
            // closing only takes effect after five taps
            clickCount++;
            if(clickCount >= 5)
            {
                goToMain();
            }
        }
    }

    @Override
    public void u0() {
        super.u0();
    }

    @Override
    public void applyWindowParams(WindowManager.LayoutParams params) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);

        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        titleText = view.findViewById(R.id.tv_subs_dialog_title);
        trialText = view.findViewById(R.id.tv__3_days_free_trial_then_89_99_week_cancel_at_any_time);

        titleText.setText(R().getString(R.string.continuing_means_accept_our_privacy_policy_and_term_of_use_and_approve_3_days_free_trail_then_89_99_a_week_you_could_cancle_subscription_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        trialText.setText(R().getString(R.string._3_days_free_trial_then_89_99_week_cancel_at_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        return view;
    }

    @Override
    public int a1() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }
}
