package com.calviria.slimetime.activity.subscribe;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.widget.BaseDialog;

import common.kit.core.billing.BillingManager;
import common.kit.core.billing.PriceConfig;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.s;

import java.util.List;

public class GuideDialog extends BaseDialog {

    private long autoDismissDelay = 10 * 1000;

    AppCompatActivity activity;

    SimpleDraweeView iconView;
    TextView trialText;

    public GuideDialog(AppCompatActivity activity) {
        super(R.layout.dialog_subscript_guide, 0);
        gravity = Gravity.CENTER;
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
                X0();
            }
        });
        task.onCancel(new AsyncTask.AsyncCallback<List<s>>() {
            @Override
            public void onResult(AsyncTask<List<s>> task) {
                X0();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.simpledraw) {
            X0();
            BillingManager.currentSku = "slimetime.new199";
            startPurchase();
        } else if (v.getId() == R.id.img_slimetime_guide_dialog_close)
        {
            X0();
            ActivityRouter.getInstance().start(".activity.subscribe.Subscribe", null, -1);
            ActivityRouter.getInstance().getTopActivity().finish();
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
        view.findViewById(R.id.img_slimetime_guide_dialog_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);

        trialText = view.findViewById(R.id.tv_3_days_free_trial_and_then_199_year_cancel_at_anytime);

        iconView = view.findViewById(R.id.simpledraw);
        Uri uri =
                new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                        .path(String.valueOf(R.drawable.gif_launch_btn))
                        .build();
        iconView.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
        iconView.setOnClickListener(this);

        trialText.setText(R().getString(R.string._3_days_free_trial_and_then_199_year_cancel_at_anytime).replace("89", PriceConfig.AppSettings.getPrice()));
        return view;
    }
}
