/*
 * Robolectric tests of the router, AsyncTask and BillingManager, each starting from the unpaid
 * state AppTestBase sets up. The router test starts from a live TextActivity so both starts go
 * through it, first plain, then for a result. The billing test shows that a purchase ends in
 * failure while the store holds nothing, and that a purchase added to BillingStore is found by
 * queryPurchases.
 */
package com.calviria.slimetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calviria.slimetime.activity.main.MainActivity;
import com.calviria.slimetime.activity.settings.TextActivity;

import common.kit.core.billing.BillingManager;
import common.kit.core.foundation.router.ActivityRouter;
import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.BillingStore;
import e.b.a.a.s;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppBaseTest extends AppTestBase {

    @Test
    public void aRouteNameOpensItsActivityForAResultWhenGivenACode() {
        TextActivity top = start(TextActivity.class);
        // -1 takes the plain start path, so the intent shows up as the next started activity, not
        // one for a result.
        ActivityRouter.getInstance().start(".activity.main.Main", null, -1);
        nextStarted(top, MainActivity.class);
        // Code 7 goes through startActivityForResult on the top activity, still the TextActivity,
        // since the first start only recorded an intent.
        ActivityRouter.getInstance().start(".activity.settings.Text", null, 7);
        ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertEquals(TextActivity.class.getName(), forResult.intent.getComponent().getClassName());
    }

    @Test
    public void aTaskEndsOnceAndALateCallbackStillRuns() {
        AsyncTask<String> task = new AsyncTask<>();
        List<String> seen = new ArrayList<>();
        task.onSuccess(t -> seen.add("success " + t.result)).onFailure(t -> seen.add("failure"));
        assertTrue(task.succeed("a"));
        // After succeed("a") every further ending returns false and result stays "a".
        assertFalse(task.fail(new Exception("late")));
        assertFalse(task.cancel());
        assertFalse(task.succeed("b"));
        // Listeners added after the end run at once only for the outcome reached: the late success
        // sees "a", the cancel callback never runs, leaving exactly two entries.
        task.onSuccess(t -> seen.add("late " + t.result)).onCancel(t -> seen.add("cancel"));
        assertEquals(Arrays.asList("success a", "late a"), seen);
    }

    @Test
    public void anUnpaidPurchaseFailsWhileAPurchaseTheTestAddsIsFound() {
        TextActivity top = start(TextActivity.class);
        BillingManager.currentSku = "slimetime.new199";
        AsyncTask<List<s>> purchase = BillingManager.getInstance().purchase(top);
        // Runs the main-looper work the purchase posted, so the task has ended before the checks.
        idle();
        assertTrue(purchase.isDone());
        assertTrue(purchase.error != null && purchase.result == null);
        assertFalse(BillingManager.getInstance().isSubscribed());

        // The purchase put in the store is what the following query finds, which turns
        // isSubscribed true.
        BillingStore.getInstance().addPurchase(new s("slimetime.new199", 1L));
        AsyncTask<List<s>> query = BillingManager.getInstance().queryPurchases();
        idle();
        assertEquals("slimetime.new199", query.result.get(0).getSku());
        assertTrue(BillingManager.getInstance().isSubscribed());
    }
}
