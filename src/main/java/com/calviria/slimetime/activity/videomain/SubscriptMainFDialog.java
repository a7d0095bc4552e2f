/*
 * First step of a three-dialog chain pinned to the bottom of the screen: the constructor sets
 * bottom gravity, full width and non-cancelable, and builds the second-step SubscriptSdDialog with
 * the same activity. A tap on the try view calls X0 and then shows that second dialog, but only
 * when its c0, l0 and i0 checks are all false.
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

public class SubscriptMainFDialog extends BaseDialog {

    public long timeoutMillis = 10000;
    public SubscriptSdDialog secondDialog;

    public SubscriptMainFDialog(AppCompatActivity activity) {
        super(R.layout.dialog_subscript_help_01, 0);
        gravity = Gravity.BOTTOM;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCancelable(false);
        // Built once per instance, so every tap on the try view reuses the same second-step
        // dialog.
        secondDialog = new SubscriptSdDialog(activity);
    }

    /**
     * The empty body means whatever the base class does with these window parameters is not run
     * for this dialog.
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
        // Only the try view is routed to this dialog's onClick; other views in the layout get no
        // listener here.
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        return view;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first for every clicked view, and only then is the try id
        // checked.
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            X0();
            // If any of the three checks is true, the tap still calls X0 but shows nothing
            // further.
            if (!secondDialog.c0() && !secondDialog.l0() && !secondDialog.i0()) {
                secondDialog.showDialog();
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
