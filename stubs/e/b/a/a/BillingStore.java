// Stand-in for the Play store's billing service (not served here). It answers unpaid: a purchase flow
// creates a purchase only while a test's own call approves purchases, and a query finds only purchases
// that such a flow or a test's own call added.
package e.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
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
    private boolean approve;

    private BillingStore() {
    }

    public static BillingStore getInstance() {
        return INSTANCE;
    }

    /**
     * Posts ITEM_UNAVAILABLE with no purchase to the listener, unless purchases are approved: then it
     * records a purchase of the SKU and posts OK with it.
     */
    public void launchPurchaseFlow(Activity activity, String sku, PurchaseListener listener) {
        // Ignores the activity and shows no purchase screen, which Play billing opens over it.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<s> bought = new ArrayList<>();
            synchronized (this) {
                if (approve) {
                    bought.add(new s(sku, System.currentTimeMillis()));
                    purchases.addAll(bought);
                }
            }
            listener.onPurchasesUpdated(bought.isEmpty() ? ITEM_UNAVAILABLE : OK, bought);
        });
    }

    /** A copy of the purchases held (none at start). */
    public synchronized List<s> queryPurchases() {
        return new ArrayList<>(purchases);
    }

    /** For a test's own call only: makes the store hold a purchase. The app never calls this. */
    public synchronized void addPurchase(s purchase) {
        purchases.add(purchase);
    }

    /** For a test's own call only: while on, a purchase flow succeeds. Off by default. The app never calls this. */
    public synchronized void approvePurchases(boolean approve) {
        this.approve = approve;
    }

    /** Removes all purchases and stops approving them (tests reset with it). */
    public synchronized void clear() {
        purchases.clear();
        approve = false;
    }
}
