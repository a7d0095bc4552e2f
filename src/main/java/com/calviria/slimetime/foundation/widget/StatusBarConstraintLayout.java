package com.calviria.slimetime.foundation.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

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
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
