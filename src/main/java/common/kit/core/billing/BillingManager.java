/*
 * Singleton around BillingStore that keeps a cached subscribed flag, updated by both purchase and
 * queryPurchases. purchase launches the store's flow for the sku in currentSku at call time and
 * maps the response code onto succeed, cancel or fail. queryPurchases runs its store query in a
 * task posted to the main handler. Its result therefore arrives on the main thread, after the work
 * running there ends.
 */
package common.kit.core.billing;

import android.app.Activity;

import base.kit.app.foundation.task.MainHandler;
import common.kit.core.foundation.task.AsyncTask;
import e.b.a.a.BillingStore;
import e.b.a.a.s;

import java.util.List;

/**
 * Buys and looks up the subscription through the store. isSubscribed() tells what the store
 * answered last: false until a query or a purchase has found a subscription.
 */
public class BillingManager {

    /**
     * The product the next purchase is for.
     */
    public static String currentSku;

    private static BillingManager instance;
    private boolean subscribed;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Buys currentSku: succeeds with the purchases, is cancelled when the user backs out, fails
     * otherwise.
     */
    public AsyncTask<List<s>> purchase(Activity activity) {
        final AsyncTask<List<s>> task = new AsyncTask<>();
        // Read once here, so changing currentSku while the flow runs does not change the product
        // named in a failure.
        final String sku = currentSku;
        BillingStore.getInstance().launchPurchaseFlow(activity, sku, (responseCode, purchases) -> {
            if (responseCode == BillingStore.OK && !purchases.isEmpty()) {
                // Only this branch sets the flag; a cancelled or failed purchase leaves subscribed
                // as it was.
                subscribed = true;
                task.succeed(purchases);
            } else if (responseCode == BillingStore.USER_CANCELED) {
                task.cancel();
            } else {
                task.fail(new IllegalStateException("Purchase of " + sku + " ended with code " + responseCode));
            }
        });
        return task;
    }

    /**
     * Asks the store for the purchases it holds; succeeds with them, none or some.
     */
    public AsyncTask<List<s>> queryPurchases() {
        final AsyncTask<List<s>> task = new AsyncTask<>();
        MainHandler.getInstance().post(() -> {
            List<s> purchases = BillingStore.getInstance().queryPurchases();
            // Any purchase held counts as subscribed, and an empty list resets the flag to false.
            subscribed = !purchases.isEmpty();
            task.succeed(purchases);
        });
        return task;
    }
}
