/*
 * Second step of the chain, built the same way as the first: bottom gravity, full width,
 * non-cancelable, and it creates the final SubscriptTdDialog from the activity it receives. Its
 * try view calls X0 and then opens that final dialog, unless c0, l0 or i0 on it returns true.
 */
package com.calviria.slimetime.activity.videomain;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calviria.slimetime.R;
import com.calviria.slimetime.foundation.widget.BaseDialog;

public class SubscriptSdDialog extends BaseDialog {

    public long timeoutMillis = 10000;
    public SubscriptTdDialog trialDialog;

    public SubscriptSdDialog(AppCompatActivity activity) {
        super(R.layout.dialog_subscript_help_02, 0);
        gravity = Gravity.BOTTOM;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCancelable(false);
        // Creating this one instance also creates the last step, so building the first dialog
        // builds all three at once.
        trialDialog = new SubscriptTdDialog(activity);
    }

    /**
     * Overridden with nothing inside, so no base-class window adjustment runs here.
     */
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
        // The try view is the only view given this dialog as its listener.
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        return view;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            X0();
            // All three checks must be false before showDialog; otherwise the click ends after X0.
            if (!trialDialog.c0() && !trialDialog.l0() && !trialDialog.i0()) {
                trialDialog.showDialog();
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
