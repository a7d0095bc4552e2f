/*
 * Last step of the chain: it fills the configured price into two texts and either starts a
 * purchase through BillingManager or, after enough taps on the close view, goes straight to
 * verification. Success, failure and cancel of a purchase all end in verifySubscription, which
 * calls X0 at once when BillingManager already reports a subscription. Otherwise it runs
 * SubscriptionVerifier and, only on that task's success, calls X0 and sets
 * VideoMainSecondActivity.subscribed to true. The stored activity exists because the purchase call
 * needs it.
 */
package com.calviria.slimetime.activity.videomain;

import android.content.DialogInterface;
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
import com.calviria.slimetime.subscription.SubscriptionVerifier;

import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;
import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.s;

import java.util.List;

public class SubscriptTdDialog extends BaseDialog {

    public long timeoutMillis = 10000;
    /**
     * Counts close-view taps for the whole life of this instance and is never reset.
     */
    public int closeClickCount;
    public TextView titleView;
    public TextView trialTextView;

    /**
     * Passed to BillingManager.purchase in startPurchase.
     */
    public AppCompatActivity activity;

    public SubscriptTdDialog(AppCompatActivity activity) {
        super(R.layout.dialog_subscript_help_03, 0);
        gravity = Gravity.BOTTOM;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        setCancelable(false);
    }

    @Override
    public void applyWindowParams(WindowManager.LayoutParams params) {

    }

    @Override
    public int a1() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }

    @Override
    public void X0() {
        super.X0();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        titleView = view.findViewById(R.id.sh_03_title);
        trialTextView = view.findViewById(R.id.tv__3_days_free_trial_then_89_99_week_cancel_at_any_time);
        // Both texts swap every "89" in the string resource for the configured price; e.g. a
        // resource reading "then 89.99 a week" with a price string of "4" becomes "then 4.99 a
        // week", so the digits after 89 are left unchanged.
        titleView.setText(R().getString(R.string.continuing_means_accept_our_privacy_policy_and_term_of_use_and_approve_3_days_free_trail_then_89_99_a_week_you_could_cancle_subscription_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        trialTextView.setText(R().getString(R.string._3_days_free_trial_then_89_99_week_cancel_at_any_time).replace("89", PriceConfig.AppSettings.getPrice()));
        return view;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Only a success callback is registered, so when verification does not succeed, X0 is not
     * called and the subscribed flag keeps its previous value.
     */
    public final void verifySubscription() {
        if (!BillingManager.getInstance().isSubscribed()) {
            SubscriptionVerifier.getInstance().verify().onSuccess(new AsyncTask.AsyncCallback<Void>() {
                @Override
                public void onResult(AsyncTask<Void> asyncTask) {
                    X0();
                    VideoMainSecondActivity.subscribed = true;
                }
            });
        } else {
            X0();
        }
    }

    public void startPurchase() {
        // Three callbacks go on the returned task and each one calls verifySubscription, so a
        // failed or cancelled purchase goes through the same subscription check as a successful
        // one.
        AsyncTask<List<s>> listAsyncTask = BillingManager.getInstance().purchase(activity);
        listAsyncTask.onSuccess(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> asyncTask) {
                verifySubscription();
            }
        });
        listAsyncTask.onFailure(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> asyncTask) {
                verifySubscription();
            }
        });
        listAsyncTask.onCancel(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> asyncTask) {
                verifySubscription();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            // The static SKU is assigned just before the purchase starts, so this line must come
            // before startPurchase.
            BillingManager.currentSku = "slimetime.new199";
            startPurchase();
        } else if (v.getId() == R.id.tv_close_subscribe_enter) {
            // the close button only takes effect after the third tap
            closeClickCount++;
            // Using >= rather than == means every tap after the third also runs verification; e.g.
            // counts 1 and 2 do nothing, 3, 4 and so on each call verifySubscription.
            if (closeClickCount >= 3) {
                verifySubscription();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void u0() {
        super.u0();
    }


}
