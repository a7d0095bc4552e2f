// Stand-in for ImmersionBar (obfuscated as e.h.a.i_2; not served here): makes the status bar transparent and
// hides the chosen system bars through the activity window.
package e.h.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class i_2 {

    private final Activity activity;
    private b_2 barHide = b_2.FLAG_SHOW_BAR;

    private i_2(Activity activity) {
        this.activity = activity;
    }

    public static i_2 b(Activity activity) {
        // A new instance on every call here, whereas ImmersionBar reuses one per activity.
        return new i_2(activity);
    }

    /** Chooses the bars to hide and applies it to the window. */
    public i_2 a(b_2 flag) {
        barHide = flag;
        // Applied at once here, whereas ImmersionBar only records the choice until it is
        // initialised.
        c();
        return this;
    }

    /** Applies: transparent status bar, and the chosen bars hidden. */
    public void c() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (barHide == b_2.FLAG_HIDE_STATUS_BAR || barHide == b_2.FLAG_HIDE_BAR) {
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == b_2.FLAG_HIDE_NAVIGATION_BAR || barHide == b_2.FLAG_HIDE_BAR) {
            ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (barHide != b_2.FLAG_SHOW_BAR) {
            ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }
}
