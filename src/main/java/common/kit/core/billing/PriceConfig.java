/*
 * Supplies the weekly price's whole part as one fixed string, read through AppSettings.getPrice;
 * nothing else is stored here.
 */
package common.kit.core.billing;

/**
 * Price settings shipped with the app.
 */
public class PriceConfig {

    public static class AppSettings {

        /**
         * The weekly price's whole part; the price texts carry "89" where it goes.
         */
        private static final String WEEKLY_PRICE = "9";

        public static String getPrice() {
            return WEEKLY_PRICE;
        }
    }
}
