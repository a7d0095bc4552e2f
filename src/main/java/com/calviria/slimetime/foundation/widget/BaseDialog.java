/*
 * Base dialog fragment that inflates one layout and shows itself over the activity ActivityRouter
 * reports on top, tagged with its class name. When its window is prepared, the public gravity and
 * width are written into the window params. applyWindowParams then lets a subclass adjust the same
 * params before they are set back on the window.
 */
package com.calviria.slimetime.foundation.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import common.kit.core.foundation.router.ActivityRouter;

/**
 * A dialog made of one layout, shown over the top activity at its gravity and width.
 */
public class BaseDialog extends DialogFragment implements View.OnClickListener {

    private final int layoutRes;
    private final int themeResId;
    /**
     * Default is centred and wrap-content wide; changes only apply if they are made before
     * onPrepareWindow runs.
     */
    public int gravity = Gravity.CENTER;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BaseDialog(int layoutRes, int themeResId) {
        this.layoutRes = layoutRes;
        this.themeResId = themeResId;
    }

    public void showDialog() {
        // The cast requires the top activity to be an AppCompatActivity; any other type throws
        // ClassCastException.
        AppCompatActivity top = (AppCompatActivity) ActivityRouter.getInstance().getTopActivity();
        show(top.r(), getClass().getSimpleName());
    }

    @Override
    public int a1() {
        return themeResId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    protected void onPrepareWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = width;
        // Called after gravity and width are set, so an override can replace either of them.
        applyWindowParams(params);
        window.setAttributes(params);
    }

    /**
     * A last say on the window's parameters before the dialog shows.
     */
    public void applyWindowParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Opens a link in the browser; false when there is no link or no screen to open it from.
     */
    public boolean handleUrl(String url) {
        if (url == null || x() == null) {
            return false;
        }
        x().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
