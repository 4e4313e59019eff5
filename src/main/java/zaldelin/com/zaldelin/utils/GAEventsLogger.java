/*
 * Sends named events to Firebase Analytics, with event and parameter names taken from the constant
 * names of the private Events and Params enums. The cart and favorites methods attach the source
 * last stored by setSource, so setSource has to run before them or Undefined is sent. orderApprove
 * and orderPurchase also emit an extra first-order event. They do so only when Settings reports
 * the 30-day registration window and the matching flag, and they clear that flag first.
 */
package zaldelin.com.zaldelin.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import zaldelin.com.zaldelin.ZaldelinApplication;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;

public class GAEventsLogger {

    static String TAG = "GAEventsLogger";

    /**
     * Looks the instance up on every call, using the application object as context.
     */
    private static FirebaseAnalytics getFA() {
        return FirebaseAnalytics.getInstance(ZaldelinApplication.getInstance());
    }

    /**
     * Sent by constant name as the Variant parameter of orderApprove.
     */
    public enum SplitVariant {
        ONE,
        TWO,
        MANY
    }

    /**
     * The constant name becomes the Source parameter value; Undefined is the fallback when nothing
     * was set.
     */
    public enum Source {
        Undefined,

        HomePage,               // Главная
        ProductList,            // Листинг
        ProductDetails,         // Детальный
        ProductDetailsRecommendations, // Детальный, рекомендации
        Catalog,                // Каталог
        Promo,                  // Раздел Акции
        ZaldelinClub,           // Zaldelin Club
        SearchResults,          // Результаты поиска
        Favorites,              // Избранное
        QuickSearch,            // Помощник

        Cart,                   // Корзина
        Split,                  // Разбивка
        OrderDetails            // Заказ
    }

    //    WithMentor          withMentor=false|true    Регистрация
    private enum Params {
        WithMentor,
        Source,
        Added,
        Removed,
        Variant,
        Count
    }

    /**
     * Event names are these constant names, so renaming one changes the event reported.
     */
    private enum Events
    {
        Registration,
        Login,
        PhoneCheck,
        CreateDeliveryPoint,
        AddToCart,
        AddToCartError,
        Split,
        OrderApprove,
        FirstOrderApprove,
        OrderEdit,
        OrderDelete,
        OrderPurchase,
        FirstOrderPurchase,
        /*
        Когда пользователь добавляет товары в избранное
         */
        AddToFavorites,
        /*
        Когда пользователь удаляет товары из избранного
         */
        DeleteFromFavorites
    }

    public static void registration(boolean isMentor) {
        Bundle params = new Bundle();
        params.putBoolean(Params.WithMentor.toString(), isMentor);
        getFA().logEvent(Events.Registration.toString(), params);
    }

    public static void login() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.Login.toString(), params);
    }

    public static void phoneCheck() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.PhoneCheck.toString(), params);
    }

    public static void createDeliveryPoint() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.CreateDeliveryPoint.toString(), params);
    }

    public static void addToCartError() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.AddToCartError.toString(), params);
    }

    public static void orderApprove(SplitVariant variant) {

        // null gives Variant=NONE; SplitVariant.TWO gives Variant=TWO.
        String key = variant != null ? variant.toString() : "NONE";

        Bundle params = new Bundle();
        params.putString(Params.Variant.toString(), key);
        getFA().logEvent(Events.OrderApprove.toString(), params);

        // первый платеж в первые 30 дней регистрации
        if (Settings.is30DaysRegistration() && Settings.getFirstOrder()) {
            // The flag is cleared before the extra event is logged, and FirstOrderApprove reuses
            // the same Variant bundle as OrderApprove.
            Settings.setFirstOrder(false);
            getFA().logEvent(Events.FirstOrderApprove.toString(), params);
        }

    }

    public static void orderEdit() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.OrderEdit.toString(), params);
    }

    public static void orderDelete() {
        Bundle params = new Bundle();
        getFA().logEvent(Events.OrderDelete.toString(), params);
    }

    public static void orderPurchase(ZaldelinOrder zaldelinOrder) {

        Bundle params = new Bundle();
        getFA().logEvent(Events.OrderPurchase.toString(), params);

        // первый платеж в первые 30 дней регистрации
        if (Settings.is30DaysRegistration() && Settings.getFirstPayment()) {
            Settings.setFirstPayment(false);
            getFA().logEvent(Events.FirstOrderPurchase.toString(), params);
        }

        // OrderPurchase, the optional FirstOrderPurchase, then the standard purchase event are
        // logged in that order, so a null order fails only after the first events were sent.
        Bundle eCommerceParam = new Bundle();
        // zaldelinOrder must not be null. These are the standard Firebase purchase parameters.
        eCommerceParam.putDouble(FirebaseAnalytics.Param.VALUE, zaldelinOrder.getToPaySum());
        eCommerceParam.putString(FirebaseAnalytics.Param.CURRENCY, FAEvents.getCurrencyCode());

        getFA().logEvent(FirebaseAnalytics.Event.PURCHASE, eCommerceParam);
    }

    public static void addToCart() {
        Bundle params = new Bundle();
        // The source is read at send time, so it reflects the most recent setSource call from any
        // caller.
        params.putString(Params.Source.toString(), getSource().toString());
        getFA().logEvent(Events.AddToCart.toString(), params);
    }

    public static void addToFavorites() {
        Bundle params = new Bundle();
        params.putString(Params.Source.toString(), getSource().toString());
        getFA().logEvent(Events.AddToFavorites.toString(), params);
    }

    public static void deleteFromFavorites() {
        Bundle params = new Bundle();
        params.putString(Params.Source.toString(), getSource().toString());
        getFA().logEvent(Events.DeleteFromFavorites.toString(), params);
    }

    public static void setSource(Source source) {
        GAEventsLogger.source = source;
    }

    /**
     * Shared by the whole process and kept until the next setSource; passing null there makes
     * getSource report Undefined again.
     */
    private static Source source;
    public static Source getSource() {
        return source == null ? Source.Undefined : source;
    }

}
