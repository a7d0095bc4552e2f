/*
 * Robolectric tests of MainActivity: the EventBus registration that lasts from setup to destroy,
 * the price text and the three-page pager, the unlock banner fading in and answering taps on a
 * page, the views that open the sounds screen, the side menu's entries, and the double back press
 * that finishes every activity.
 */
package com.calviria.slimetime.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calviria.slimetime.AppTestBase;
import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.settings.TextActivity;
import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

import e.h.a.m;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {

    private static void back(MainActivity main) {
        // Calls onKeyDown directly with a back key event, so the activity's own back handling runs
        // without dispatch through the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theBannerFadesInUnpaidAndAPageTapTogglesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(EventBus.getDefault().isRegistered(main));
        String price = main.tv__3days_free_for_all_features_and_functionst_89_99_week_cancel_anytime.getText().toString();
        // "$9.99" ties the shown text to PriceConfig's weekly price.
        assertTrue(price, price.contains("$9.99"));
        assertEquals(3, main.pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.cl_subs_main_unlock.getVisibility());
        // 1500 ms of looper time lets the fade-in finish, so alpha reaches 1.
        idleFor(1500);
        assertEquals(1f, main.cl_subs_main_unlock.getAlpha(), 0.01f);

        View page = main.pager.getChildAt(0);
        // After two taps and the fade time the banner must be hidden at alpha 0; a third tap
        // brings it back to alpha 1.
        page.performClick();
        page.performClick();
        idleFor(1500);
        assertFalse(main.bannerVisible);
        assertEquals(0f, main.cl_subs_main_unlock.getAlpha(), 0.01f);
        page.performClick();
        idleFor(1500);
        assertEquals(1f, main.cl_subs_main_unlock.getAlpha(), 0.01f);

        // Destroying through the controller checks that the activity unregisters from EventBus, so
        // a finished screen receives no more events.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void theBannerAndTheIconsOpenTheSoundsScreen() {
        MainActivity main = start(MainActivity.class);
        for (int id : new int[]{R.id.ll_icon_circle, R.id.cl_subs_main_unlock, R.id.tv_close_subscribe_enter}) {
            // Each of the three views must start VideoMainSecondActivity; idle runs posted click
            // work first, and nextStarted consumes the intent so the next round checks a fresh
            // one.
            main.findViewById(id).performClick();
            idle();
            nextStarted(main, VideoMainSecondActivity.class);
        }
    }

    @Test
    public void theMenuOpensTermsAndLocationSettings() throws Exception {
        MainActivity main = start(MainActivity.class);
        ListView list = main.findViewById(R.id.menu_list_view);
        assertEquals(3, list.getAdapter().getCount());
        // performItemClick needs a row view, so the adapter builds one for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TextActivity text = follow(nextStarted(main, TextActivity.class));
        // The expected text is produced by m.a from the terms.txt asset with UTF-8, so the page is
        // compared with the file itself.
        String expected = m.a(text.getAssets().open("terms.txt"), "UTF-8");
        assertEquals(expected, ((TextView) text.findViewById(R.id.mainWords)).getText().toString());

        // The third entry starts the location settings for a result, and the adapter's
        // selectedPosition follows the tapped row.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(2, ((base.kit.app.ui.adapter.MenuAdapter) list.getAdapter()).selectedPosition);
    }

    @Test
    public void twoBacksWithinTwoSecondsFinishEveryActivity() {
        // A TextActivity started first must also end up finishing, so the exit reaches more than
        // the main screen.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, new Intent()).setup().get();
        MainActivity main = start(MainActivity.class);
        // 2.5 s before a press puts it outside the two-second window: the first press shows the
        // exit_again toast, the second, again 2.5 s later, still finishes nothing.
        idleFor(2500);
        back(main);
        assertEquals(main.getString(R.string.exit_again), ShadowToast.getTextOfLatestToast());
        idleFor(2500);
        back(main);
        assertFalse(main.isFinishing());
        // 1.5 s falls inside the window, so this press finishes both activities.
        idleFor(1500);
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(text.isFinishing());
    }
}
