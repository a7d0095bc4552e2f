// Stand-in for the Play store's billing service (not served here). It answers unpaid: a purchase flow never
// creates a purchase, and a query finds only purchases that a test's own call added.
package e.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingStore {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ERROR = 6;

    public interface PurchaseListener {
        void onPurchasesUpdated(int responseCode, List<s> purchases);
    }

    private static final BillingStore INSTANCE = new BillingStore();

    private final List<s> purchases = new ArrayList<>();

    private BillingStore() {
    }

    public static BillingStore getInstance() {
        return INSTANCE;
    }

    /** No product can be bought here: posts ITEM_UNAVAILABLE with no purchase to the listener. */
    public void launchPurchaseFlow(Activity activity, String sku, PurchaseListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onPurchasesUpdated(ITEM_UNAVAILABLE, Collections.emptyList()));
    }

    /** A copy of the purchases held (none at start). */
    public synchronized List<s> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** For a test's own call only: makes the store hold a purchase. The app never calls this. */
    public synchronized void addPurchase(s purchase) {
        purchases.add(purchase);
    }

    /** Removes all purchases (tests reset with it). */
    public synchronized void clear() {
        purchases.clear();
    }
}
