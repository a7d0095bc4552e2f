/*
 * Robolectric tests of the subscribe flow from the launcher: the subscribe page and its price, the
 * privacy text page, the back dialog reached unpaid, the Later path gated on an ad, the guide
 * screen's back handling and player release, and a purchase that leads through the guide to the
 * main screen on the next launch. approvePurchases and me_2.setFill switch the store and the ad
 * fill per test.
 */
package com.calviria.slimetime.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calviria.slimetime.AppTestBase;
import com.calviria.slimetime.R;
import com.calviria.slimetime.activity.main.MainActivity;
import com.calviria.slimetime.activity.settings.TextActivity;

import e.b.a.a.BillingStore;
import e.g.b.c.d0;
import e.g.b.e.h.a.me_2;
import e.h.a.m;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class SubscribeScreensTest extends AppTestBase {

    @Test
    public void theLauncherOpensTheSubscribePageWithThePrice() throws Exception {
        Activity page = launch();
        assertTrue(page instanceof SubscribeActivity);
        String price = ((TextView) page.findViewById(R.id.tv_subs_privacy)).getText().toString();
        // Fails both when the price is missing and when the "89" the text carries was left in
        // place.
        assertTrue(price, price.contains("$9.99") && !price.contains("89"));
    }

    @Test
    public void privacyOpensTheTextPageWithTheAssetAndBackClosesIt() throws Exception {
        Activity page = launch();
        page.findViewById(R.id.tv_subscribe_privacy).performClick();
        TextActivity text = follow(nextStarted(page, TextActivity.class));
        String expected = m.a(text.getAssets().open("privacy.txt"), "UTF-8");
        assertEquals(expected, ((TextView) text.findViewById(R.id.mainWords)).getText().toString());
        // The title must be the privacy settings string, so the page shows the right heading as
        // well as the right asset.
        assertEquals(text.getString(R.string.settings_title_privacy), text.tv_text_title.getText().toString());
        text.findViewById(R.id.tv_ic_toolbar_back_black_pressed).performClick();
        assertTrue(text.isFinishing());
    }

    @Test
    public void continueUnpaidShowsTheBackDialogWhoseCloseNeedsFiveTaps() throws Exception {
        SubscribeActivity page = (SubscribeActivity) launch();
        page.findViewById(R.id.btn_continue).performClick();
        idle();
        // idle lets the click's posted work run before l0 is checked on backDialog.
        assertTrue(page.backDialog.l0());
        View close = page.backDialog.getDialog().findViewById(R.id.tv_close_subscribe_enter);
        // Four taps on the close view must start nothing; only the fifth opens MainActivity and
        // finishes the page.
        for (int tap = 1; tap < 5; tap++) {
            close.performClick();
        }
        assertNull(shadowOf(page).getNextStartedActivity());
        close.performClick();
        nextStarted(page, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void laterWithTheUnlockExtraReturnsOkOnlyOnceAnAdIsWatched() {
        Intent intent = new Intent().putExtra("Unlock", 1);
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        // With the Unlock extra at 1 and no ad fill, onLater neither finishes the page nor makes
        // l0 true on backDialog.
        page.onLater(null);
        idle();
        assertFalse(page.isFinishing());
        assertFalse(page.backDialog.l0());

        // Once me_2 fills, the same call finishes the page with RESULT_OK.
        me_2.setFill(true);
        page.onLater(null);
        idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void guideBackOffersTheDialogOnlyAfterFiveSeconds() {
        GuideActivity guide = start(GuideActivity.class);
        assertEquals(2, guide.player.getRepeatMode());
        assertTrue(guide.player.getPlayWhenReady());
        // A back press before five seconds of looper time leaves l0 false on guideDialog; after
        // idleFor(5000) the same press makes it true.
        guide.onBackPressed();
        assertFalse(guide.guideDialog.l0());
        idleFor(5000);
        guide.onBackPressed();
        assertTrue(guide.guideDialog.l0());
        // The dialog's close view must lead to SubscribeActivity.
        guide.guideDialog.getDialog().findViewById(R.id.img_slimetime_guide_dialog_close).performClick();
        nextStarted(guide, SubscribeActivity.class);
    }

    @Test
    public void closingTheGuideReleasesItsPlayer() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        d0 player = guide.get().player;
        List<d0> heard = new ArrayList<>();
        // The listener records every call it receives; after destroy, calling a(true) on the
        // player must add nothing.
        player.addListener(heard::add);
        guide.pause().stop().destroy();
        // Calls made during teardown are cleared so only later ones count.
        heard.clear();
        player.a(true);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aPurchaseOpensTheGuideOnceThenASubscribedStartOpensTheMainScreen() throws Exception {
        // With purchases approved, continue completes a purchase that opens GuideActivity and
        // finishes the page; the next launch then goes on to MainActivity.
        BillingStore.getInstance().approvePurchases(true);
        Activity page = launch();
        page.findViewById(R.id.btn_continue).performClick();
        idle();
        follow(nextStarted(page, GuideActivity.class));
        assertTrue(page.isFinishing());
        Activity again = launch();
        // Lets posted work from the second launch run before its next started intent is read.
        idle();
        nextStarted(again, MainActivity.class);
    }
}
