/*
 * Answers taps by showing a GuideDialog for the held activity, but only when c0, l0 and i0 all
 * return false on it.
 */
package common.kit.core.ui.listener;

import android.view.View;

import com.calviria.slimetime.activity.subscribe.GuideActivity;
import com.calviria.slimetime.activity.subscribe.GuideDialog;

/**
 * A tap on the guide video offers the guide dialog, unless it is already up.
 */
public class GuideVideoClickListener implements View.OnClickListener {

    private final GuideActivity activity;
    private GuideDialog dialog;

    public GuideVideoClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the first tap and kept, so later taps test and show the same
        // instance.
        if (dialog == null) {
            dialog = new GuideDialog(activity);
        }
        if (!dialog.c0() && !dialog.l0() && !dialog.i0()) {
            dialog.showDialog();
        }
    }
}
