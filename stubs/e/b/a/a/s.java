// Stand-in for Play Billing's Purchase (obfuscated as e.b.a.a.s; not served here): a product and when it was bought.
package e.b.a.a;

public class s {

    private final String sku;
    private final long purchaseTime;

    public s(String sku, long purchaseTime) {
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
