/*
 * Base for the Robolectric tests: before each one it empties BillingStore, sets me_2's fill to
 * false, clears VideoMainSecondActivity's static subscribed and hasShownAds flags and re-queries
 * purchases, so no test inherits a paid state. After each test it drains the main looper. The
 * helpers start activities, read the next intent an activity started and open the screen that
 * intent names, so a test can walk from screen to screen.
 */
package com.calviria.slimetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calviria.slimetime.activity.videomain.VideoMainSecondActivity;

import common.kit.core.billing.BillingManager;
import e.b.a.a.BillingStore;
import e.b.a.a.s;
import e.g.b.e.h.a.me_2;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts each test unpaid, with no ad to fill, and helps follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startUnpaid() {
        // The store is cleared before refreshBilling so the query that ends the setup runs against
        // an empty store.
        BillingStore.getInstance().clear();
        me_2.setFill(false);
        // These static fields outlive any activity; without resetting them one test's subscription
        // would leak into the next.
        VideoMainSecondActivity.subscribed = false;
        VideoMainSecondActivity.hasShownAds = false;
        refreshBilling();
    }

    /** Runs what the test left posted, such as ButterKnife re-enabling clicks. */
    @After
    public void finishPosted() {
        idle();
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper; delayed ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the main looper clock forward by the given time and runs all that falls due, which
        // drives animations and delayed posts.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Puts a subscription in the store, as only a test may, and lets the app learn of it. */
    protected static void addSubscription() {
        BillingStore.getInstance().addPurchase(new s("slimetime.new199", 1L));
        refreshBilling();
    }

    private static void refreshBilling() {
        // The query ends through posted work, so idle must run before a test reads the result.
        BillingManager.getInstance().queryPurchases();
        idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, new Intent()).setup().get();
    }

    /** The next intent the activity started, which must name the expected class. */
    protected static Intent nextStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started " + expected.getName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the launcher activity, found as the system finds it. */
    protected static <T extends Activity> T launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows the manifest's
        // launcher entry instead of naming a class.
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        // Loads the class by the intent's component name and builds it with that same intent, so
        // its extras reach the activity.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
