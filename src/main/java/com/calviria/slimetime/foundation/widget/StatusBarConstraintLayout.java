/*
 * ConstraintLayout with only the standard constructors, plus a static helper for screens drawn
 * under the status bar. setupStatusBar calls i_2.b(activity).c() first. Then, when darkFont is
 * set, it adds the light-status-bar flag to the decor view so the bar's icons turn dark.
 */
package com.calviria.slimetime.foundation.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import e.h.a.i_2;

/**
 * A layout for screens drawn under a transparent status bar.
 */
public class StatusBarConstraintLayout extends ConstraintLayout {

    public StatusBarConstraintLayout(Context context) {
        super(context);
    }

    public StatusBarConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the activity's status bar transparent, with dark icons when darkFont is set.
     */
    public static void setupStatusBar(Activity activity, boolean darkFont) {
        i_2.b(activity).c();
        if (darkFont) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag in so the system UI flags already on the decor view stay set; with
            // darkFont false nothing is cleared.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
