/*
 * Sends analytics events to the Adjust SDK for order, purchase, sign-up, login and deep-link
 * actions, each one only when the build flag enables Adjust. Every method that sends an event
 * catches Throwable and logs it, so tracking failures do not reach callers. Order approval and
 * purchase choose between two event tokens depending on the 30-day registration check, and
 * purchase also attaches the order's payable sum as revenue.
 */
package zaldelin.com.zaldelin.utils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import zaldelin.com.zaldelin.BuildConfig;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;

public class FAEvents {

    public static void logViewProduct(DaoGoodImpl good) {

    }

    /**
     * For an authorized user a non-null store price replaces the catalog price; otherwise the
     * catalog price stands. In either case a null result falls back to the base catalog price, so
     * a null store price with a catalog price of 10 gives 10, and both null give the base price.
     */
    private static Double getProductPrice(DaoGoodImpl good) {
        Double price = good.getCatalogPrice();
        if (DataManager.getInstance().isAuthorizedUser()) {
            if(good.getStorePrice() != null){
                price = good.getStorePrice();
            }
        } else {
            if(good.getCatalogPrice() != null){
                price = good.getCatalogPrice();
            }
        }

        if(price == null){
            price = good.getBaseCatalogPrice();
        }
        return price;
    }

    public static void logViewProductCategory(String categoryName) {

    }

    public static void logSearch(String searchTerm){
    }

    public static void logAddToCart(DaoGoodImpl good) {

    }

    public static void logFavoriteProduct(DaoGoodImpl good) {

    }

    public static void logStartApproveOrder(ZaldelinOrder order) {

    }

    /**
     * Case-insensitively maps one fixed escaped currency string to RUB and BYN to BYR. Any other
     * value, including null, is returned unchanged from DataManager.
     */
    public static String getCurrencyCode() {
        String currencyCode = DataManager.getInstance().getCurrency();
        if ("\u0440\u0443\u0431".equalsIgnoreCase(currencyCode)) {
            currencyCode = "RUB";
        }
        if ("BYN".equalsIgnoreCase(currencyCode)) {
            currencyCode = "BYR";
        }

        return currencyCode;
    }

    public static void logApproveOrder(ZaldelinOrder order) {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                // The approval event token is chosen by the 30-day registration check.
                if(Settings.is30DaysRegistration()){
                    Adjust.trackEvent(new AdjustEvent("32ohrj"));
                }else{
                    Adjust.trackEvent(new AdjustEvent("wl4tf3"));
                }
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }

    }

    public static void logUnapproveOrder(ZaldelinOrder order) {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("pgljua"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }

    }

    public static void logDeleteOrder(ZaldelinOrder order) {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("ii4nt6"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }

    }

    public static void logPurchase(ZaldelinOrder order) {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                if(Settings.is30DaysRegistration()){
                    AdjustEvent event = new AdjustEvent("386njr");
                    // The revenue is the order's to-pay sum, paired with the currency code
                    // normalized above.
                    event.setRevenue(order.getToPaySum(), getCurrencyCode());
                    Adjust.trackEvent(event);
                }else{
                    AdjustEvent event = new AdjustEvent("rmnjr8");
                    event.setRevenue(order.getToPaySum(), getCurrencyCode());
                    Adjust.trackEvent(event);
                }
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }
    }

    public static void logPhoneVerified() {

    }

    public static void logSignUpRecruiter() {

    }

    public static void logSignUpSelf() {
        try {
            // The self-registration timestamp is updated before the Adjust flag is checked, so it
            // is recorded even when Adjust is disabled.
            Settings.updateSelfRegistrationTimestamp();
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("c7i7y5"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }

    }

    public static void logLogIn() {

        try {
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("3z622s"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }
    }

    public static void deepLinkGoodOpened() {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("r89zyc"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }
    }

    public static void deepLinkGoodAddedToCart() {
        try {
            if (BuildConfig.ADJUST_ENABLED) {
                Adjust.trackEvent(new AdjustEvent("hjtycz"));
            }
        } catch (Throwable ex) {
            Logger.e(ex);
        }
    }
}
