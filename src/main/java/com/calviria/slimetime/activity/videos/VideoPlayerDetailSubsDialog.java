/*
 * Full-width dialog anchored to the bottom, offering a subscription; the activity shows it when
 * its playback check fails. The try button starts a purchase. Success, failure and cancel all
 * report back through SubscribeListener, which leaves the activity to check the subscription
 * again. The close text needs three taps before it calls X0 and resumes the activity on top of the
 * router. Price text in the layout is filled in from PriceConfig when the view is created.
 */
package com.calviria.slimetime.activity.videos;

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

import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;

import e.b.a.a.s;

import java.util.List;

public class VideoPlayerDetailSubsDialog extends BaseDialog {
    /**
     * Called once per purchase outcome, before X0.
     */
    public VideoPlayerDetailSubsDialog.SubscribeListener subscribeListener;
    public AppCompatActivity hostActivity;
    public TextView titleText;
    public TextView subtitleText;
    public long autoDismissDelay = 10 * 1000;

    public interface SubscribeListener {
        void onSubscribe();
    }

    public VideoPlayerDetailSubsDialog(
            AppCompatActivity hostActivity,
            VideoPlayerDetailSubsDialog.SubscribeListener subscribeListener) {
        super(R.layout.dialog_main_detail_subscript_help, 0);

        gravity = Gravity.BOTTOM;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.hostActivity = hostActivity;
        this.subscribeListener = subscribeListener;

        // Not cancelable, so back presses and outside taps don't close it; only the two buttons
        // lead out.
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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Both buttons report to onClick below, which tells them apart by id.
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);

        titleText = view.findViewById(R.id.sh_01_title);
        subtitleText = view.findViewById(R.id.tv__3_days_free_trial_then_89_99_week_cancel_at_any_time);

        String text = R().getString(R.string.continuing_means_accept_our_privacy_policy_and_term_of_use_and_approve_3_days_free_trail_then_89_99_a_week_you_could_cancle_subscription_any_time);
        // Every "89" in the resource text is replaced with the configured price, here and in the
        // second string below.
        text = text.replace("89", PriceConfig.AppSettings.getPrice());
        titleText.setText(text);

        text = R().getString(R.string._3_days_free_trial_then_89_99_week_cancel_at_any_time);
        text = text.replace("89", PriceConfig.AppSettings.getPrice());

        subtitleText.setText(text);

        return view;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            // X0 runs before the purchase starts, and again from notifyListenerAndDismiss when the
            // purchase ends.
            X0();

            BillingManager.currentSku = "slimetime.new199";
            startPurchase();
        } else if (v.getId() == R.id.tv_close_subscribe_enter) {
            // The count lives on this dialog instance, which the activity keeps for its whole
            // life, and nothing here resets it; after the third tap, every later tap also takes
            // this path.
            closeClickCount++;
            if (closeClickCount >= 3) {
                try {
                    X0();
                    // The top activity is taken to be the player screen; a failed cast lands in
                    // the catch and is only printed.
                    VideoPlayerDetailActivity videoPlayerDetailActivity = (VideoPlayerDetailActivity) ActivityRouter.getInstance().getTopActivity();
                    videoPlayerDetailActivity.resumeAfterSubscribe();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int closeClickCount;

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void u0() {
        super.u0();
    }

    public void startPurchase() {
        // All three outcomes share one handler, so the listener, not this dialog, decides whether
        // the user is now subscribed.
        AsyncTask<List<s>> task =
                BillingManager.getInstance().purchase(hostActivity);
        task.onSuccess(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                notifyListenerAndDismiss(VideoPlayerDetailSubsDialog.this);
            }
        });
        task.onFailure(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                notifyListenerAndDismiss(VideoPlayerDetailSubsDialog.this);
            }
        });
        task.onCancel(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                notifyListenerAndDismiss(VideoPlayerDetailSubsDialog.this);
            }
        });
    }

    /**
     * Static so the three callbacks can share it; the listener runs before X0.
     */
    public static void notifyListenerAndDismiss(final VideoPlayerDetailSubsDialog subscribeDialog) {
        subscribeDialog.subscribeListener.onSubscribe();
        subscribeDialog.X0();
    }
}
