/*
 * Sends user-action analytics to two backends: Firebase Analytics events built as Bundles, and
 * Yandex Metrica custom and e-commerce events. Each public report method picks an event name,
 * either from the private Events enum or a fixed Firebase standard name such as add_to_cart or
 * purchase. It gathers parameters under Params names or literal keys and logs them, with Source
 * values tagging the screen an action came from. Product data passes through shared helpers:
 * getValueParams and getItemParams build Firebase pairs, toProductMap and toItemMap build nested
 * string maps for Metrica, and buildCartItem and createCartItem build ECommerceCartItem objects.
 * Order reports also read and set Prefs flags that gate the first-order and first-payment events.
 */
package com.braretra

import androidx.core.os.bundleOf
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderInfo
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceReferrer
import com.yandex.metrica.ecommerce.ECommerceScreen
import java.math.BigDecimal

/**
 * Holds no fields of its own; each call fetches FirebaseAnalytics through getAnalytics, and the
 * only state read or written lives in Prefs.instance and ZaldelinApp.instance.
 */
object GAEvents {
    /**
     * This throws a NullPointerException if any report method runs before ZaldelinApp.instance is
     * set.
     */
    private fun getAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(ZaldelinApp.instance!!)
    }

    /**
     * Constant names are sent verbatim through .name as event names, so renaming a constant
     * changes the event name both backends receive.
     */
    private enum class Events {
        AddToCart,
        AddToCartError,
        AddToCartProductDetails,
        AddToFavorites,
        CatalogFlipPage,
        CatalogScroll,
        CatalogContent,
        CatalogContentJump,
        CatalogSavePage,
        CatalogPageGoodsList,
        CatalogPageJump,
        CatalogShareLink,
        CheckoutStart,
        CheckoutStartError,
        ConsignmentApprove,
        CreateDeliveryPoint,
        DeleteFromFavorites,
        DownloadVideo,
        FirstOrderApprove,
        FirstOrderPurchase,
        GoodsEdit,
        Login,
        Logout,
        MainScreenStoriesPreview,
        OrderApprove,
        OrderEdit,
        OrderDelete,
        OrderPurchase,
        PhoneCheck,
        RecruitApprove,
        RegistrationStart,
        Registration,
        USARegistration,
        USAFeePaid,
        Search,
        StartWatchVideo,
        StoriesPreviewClick,
        StoriesSwipe,
        FinishWatchVideo,
        GoToCart,
        AppOpen,
        ViewProductList,
        CountryOfBsChanged,
        TopCategoryClick,
        CategoryCosmetics,
        ScreenView,
    }

    /**
     * Constant names become Bundle keys through .name, so renaming one changes the parameter key
     * seen in Firebase.
     */
    private enum class Params {
        Added,
        Code,
        Count,
        Currency,
        CatalogNumber,
        CatalogPage,
        Basecount,
        Newcount,
        Difference,
        Money,
        Source,
        Removed,
        Variant,
        VideoName,
        WithMentor,
        ItemsCount,
        From,
        To
    }

    /**
     * Callers pass these to tag where an action happened; they are sent as toString() or name,
     * which for these constants is the same text.
     */
    enum class Source {
        AutoOrderCart,
        CalendarPeriods,
        Cart,
        Catalog,
        CatalogList,
        CatalogDetails,
        Categories,
        Consultant,
        ConsRegistration,
        Customer,
        Favorites,
        Goods,
        HistoryMoney,
        HomePage,
        Link,
        ListGoods,
        Login,
        MyBusiness,
        Notifications,
        Orders,
        OrderDetails,
        Pay,
        PaymentRefill,
        PayFromMyAccount,
        PayOnline,
        Points,
        ProductDetails,
        ProductDetailsRecommendations,
        ProductList,
        Profile,
        Promo,
        PromoProductDetails,
        PromoRulesList,
        PromoRulesProductList,
        PromoRulesProductDetails,
        ReplaceableGift,
        Regionality,
        Registration,
        Reports,
        QuickSearch,
        SearchResults,
        QuickResultSearch,
        SelfMoney,
        Split,
        Stories,
        Series,
        Other
    }

    /**
     * Other counts as no screen and is dropped; screen views go only to Metrica, under the key
     * screenName.
     */
    fun reportScreenView(screen: Source) {
        if (screen == Source.Other) return
        YandexMetrica.reportEvent(Events.ScreenView.name, mapOf("screenName" to screen.name))
    }

    /**
     * Logs a custom AddToCart with source, value and currency, then Firebase's standard
     * add_to_cart with value, currency and items. With a null product both spreads are empty, so
     * the first event carries only Source and the second an empty bundle.
     */
    fun reportAddToCart(source: Source, product: Product?) {
        getAnalytics().logEvent(Events.AddToCart.name, bundleOf(
                Params.Source.name to source.toString(), *getValueParams(product)
        ))
        getAnalytics().logEvent("add_to_cart", bundleOf(*getItemParams(product)))
    }

    fun reportAddToCartProductDetails(source: Source, product: Product) {
        getAnalytics().logEvent(Events.AddToCartProductDetails.name, bundleOf(
                Params.Source.name to source.toString(), *getValueParams(product)
        ))
    }

    fun reportAddToCartError() {
        getAnalytics().logEvent(Events.AddToCartError.name, bundleOf())
    }

    fun reportAddToFavorites(source: Source, product: Product) {
        getAnalytics().logEvent(Events.AddToFavorites.name, bundleOf(
                Params.Source.name to source.toString(), *getValueParams(product)
        ))
        getAnalytics().logEvent("add_to_wishlist", bundleOf(*getItemParams(product)))
    }

    /**
     * page is stored as an int in the bundle and number as a string; reportCatalogScroll and
     * reportCatalogContentJump use the same two keys.
     */
    fun reportCatalogFlipPage(page: Int, number: String) {
        getAnalytics().logEvent(Events.CatalogFlipPage.name, bundleOf(
                Params.CatalogPage.name to page, Params.CatalogNumber.name to number))
    }

    fun reportCatalogScroll(page: Int, number: String) {
        getAnalytics().logEvent(Events.CatalogScroll.name, bundleOf(
                Params.CatalogPage.name to page,
                Params.CatalogNumber.name to number
        ))
    }

    fun reportCatalogContentJump(page: Int, number: String) {
        getAnalytics().logEvent(Events.CatalogContentJump.name, bundleOf(
                Params.CatalogPage.name to page, Params.CatalogNumber.name to number))
    }

    fun reportCatalogSavePage(number: String) {
        getAnalytics().logEvent(Events.CatalogSavePage.name, bundleOf(Params.CatalogNumber.name to number))
    }

    fun reportCatalogPageGoodsList(number: String) {
        getAnalytics().logEvent(Events.CatalogPageGoodsList.name, bundleOf(Params.CatalogNumber.name to number))
    }

    fun reportCatalogPageJump(number: String) {
        getAnalytics().logEvent(Events.CatalogPageJump.name, bundleOf(Params.CatalogNumber.name to number))
    }

    fun reportCatalogShareLink(source: Source, number: String) {
        getAnalytics().logEvent(Events.CatalogShareLink.name, bundleOf(
                Params.Source.name to source.toString(), Params.CatalogNumber.name to number
        ))
    }

    fun reportCheckoutStart() {
        getAnalytics().logEvent(Events.CheckoutStart.name, bundleOf())
    }

    fun reportCheckoutStartError() {
        getAnalytics().logEvent(Events.CheckoutStartError.name, bundleOf())
    }

    fun reportCreateDeliveryPoint() {
        getAnalytics().logEvent(Events.CreateDeliveryPoint.name, bundleOf())
    }

    fun reportDeleteFromFavorites(source: Source) {
        getAnalytics().logEvent(Events.DeleteFromFavorites.name, bundleOf(Params.Source.name to source.toString()))
    }

    fun reportDownloadVideo() {
        getAnalytics().logEvent("DownloadVideo", bundleOf())
    }

    /**
     * All three counts are forwarded as given; difference is supplied by the caller, not computed
     * from the other two.
     */
    fun reportGoodsEdit(baseCount: Int, newCount: Int, difference: Int) {
        getAnalytics().logEvent(Events.GoodsEdit.name, bundleOf(
                Params.Basecount.name to baseCount,
                Params.Newcount.name to newCount,
                Params.Difference.name to difference
        ))
    }

    /**
     * Three events are sent: Firebase's standard login, the custom Login with an empty bundle, and
     * a Metrica Login without attributes.
     */
    fun reportLogin() {
        val bundle = bundleOf()
        getAnalytics().logEvent("login", bundleOf())
        getAnalytics().logEvent(Events.Login.name, bundle)
        YandexMetrica.reportEvent(Events.Login.name)
    }

    fun reportLogout() {
        getAnalytics().logEvent(Events.Logout.name, bundleOf())
    }

    fun reportMainScreenStoriesPreview(name: String) {
        getAnalytics().logEvent(Events.MainScreenStoriesPreview.name, bundleOf(Params.VideoName.name to name))
    }

    /**
     * value and currency come from the first order only, while ItemsCount sums entries across all
     * orders. Example: orders with 3 and 2 entries give ItemsCount 5 on OrderApprove, then
     * ConsignmentApprove events with 3 and 2. An empty list gives null value and currency,
     * ItemsCount 0, and no per-order events.
     */
    fun reportOrderApprove(variants: SplitVariants, orders: List<Order>) {
        // Null when the list is empty or the first order has no total; Bundle accepts the null
        // value.
        val value = orders.firstOrNull()?.totalToPay?.value?.toDouble()
        val currency = mapCurrency(orders.firstOrNull()?.totalToPay?.currencyIso)
        var entriesCount = 0
        for (order in orders){
            entriesCount += order.entries.size
        }

        val params = bundleOf(
                "value" to value, "currency" to currency,
                Params.Variant.name to variants.toString(),
                Params.ItemsCount.name to entriesCount)

        getAnalytics().logEvent(Events.OrderApprove.name, params)
        orders.forEach { order ->
            getAnalytics().logEvent(Events.ConsignmentApprove.name, bundleOf(
                Params.Code.name to order.generalCode,
                Params.ItemsCount.name to order.entries.size
            ))
        }
        val prefs = Prefs.instance
        // The flag is written before logging, so later approvals skip FirstOrderApprove while the
        // flag stays set; the same params bundle is reused for it.
        if (prefs.isNewRegistration && !prefs.isMadeFirstOrder) {
            prefs.setMadeFirstOrder(true)
            getAnalytics().logEvent(Events.FirstOrderApprove.name, params)
        }
        // Every Metrica OrderApprove is tagged with the Cart screen, whatever screen the caller
        // came from.
        val SourceKey = "screenName" to Source.Cart.name

        orders.forEach { order ->
            val map = mutableMapOf<String, Any>( SourceKey)

            // An absent user number is sent as an empty string.
            map["sponsorNumber"] = Prefs.instance.getUserNumber().orEmpty()

            map["purchaseId"] = order.id

            map["quantityAll"] = order.totalUnitCount.toString()

            val price = order.totalToPay
            // With no totalToPay, neither revenue nor currency is added; with a total but no
            // formattedPrice, only currency is added.
            if (price != null) {
                price.formattedPrice?.let {
                    map["revenue"] = it
                }
                map["currency"] = price.currencyIso.orEmpty()
            }

            val products = linkedMapOf<String, Any>() // Use LinkedHashMap to preserve order
            var productsList  = arrayListOf<ECommerceCartItem>()
            order.entries.forEach { orderEntry ->
                val ean = if (orderEntry.product.isSuper) {
                    orderEntry.product.selectedVariant?.art.orEmpty()
                } else {
                    orderEntry.product.art.orEmpty()
                }
                // Quantity is stored as a string because toItemMap holds only strings.
                products[ean] = orderEntry.product.toProductMap(orderEntry.quantity.toString())

                val productMap =  buildCartItem(orderEntry.product, BigDecimal(orderEntry.quantity),Source.Cart.name)

                productsList.add(productMap)
            }
            // The products key is left out entirely when the order has no entries.
            if (products.isNotEmpty()) {
                map["products"] = products
            }
            YandexMetrica.reportEvent("OrderApprove", map)

            // A purchase event is sent only for orders with at least one entry, using order.id as
            // the order identifier.
            if (productsList.isNotEmpty()) {
                val purchaseEvent = ECommerceEvent.purchaseEvent(
                    ECommerceOrder(order.id,productsList)
                )
                YandexMetrica.reportECommerce(purchaseEvent)
            }
        }
    }
    /**
     * For super products the selected variant's name and prices are used; any missing value
     * becomes an empty string. Example: a super product with no selected variant yields name "",
     * both prices "", plus the given quantity.
     */
    private fun Product.toProductMap(quantity: String): Map<String, Any> {
        return if (isSuper) {
            toItemMap(
                selectedVariant?.nameSafe ?: "",
                selectedVariant?.catalogPrice?.formattedPrice ?: "",
                selectedVariant?.price?.formattedPrice ?: "",
                quantity
            )
        } else {
            toItemMap(
                name ?: "",
                catalogPrice?.formattedPrice ?: "",
                price?.formattedPrice ?: "",
                quantity
            )
        }
    }
    /**
     * Makes the same super/variant choice as toProductMap, but missing prices become
     * BigDecimal.ZERO and a missing currency becomes an empty string, since ECommerceAmount needs
     * non-null values.
     */
    private fun buildCartItem(product: Product, quantity: BigDecimal,source: String): ECommerceCartItem {
        return if (product.isSuper) {
            createCartItem(
                code = product.selectedVariant?.art.orEmpty(),
                name = product.selectedVariant?.nameSafe.orEmpty(),
                originalPrice = product.selectedVariant?.catalogPrice?.value ?: BigDecimal.ZERO,
                actualPrice = product.selectedVariant?.price?.value ?: BigDecimal.ZERO,
                quantity = quantity,
                currencyIso = product.selectedVariant?.price?.currencyIso.orEmpty(),
                source = source
            )
        } else {
            createCartItem(
                code = product.art.orEmpty(),
                name = product.name.orEmpty(),
                originalPrice = product.catalogPrice?.value ?: BigDecimal.ZERO,
                actualPrice = product.price?.value ?: BigDecimal.ZERO,
                quantity = quantity,
                currencyIso = product.price?.currencyIso.orEmpty(),
                source = source
            )
        }
    }
    /**
     * Sent to both backends with no parameters; reportOrderEdit follows the same pattern.
     */
    fun reportOrderDelete() {
        getAnalytics().logEvent(Events.OrderDelete.name, bundleOf())
        YandexMetrica.reportEvent(Events.OrderDelete.name)
    }

    fun reportOrderEdit() {
        getAnalytics().logEvent(Events.OrderEdit.name, bundleOf())
        YandexMetrica.reportEvent(Events.OrderEdit.name)
    }

    /**
     * Logs a custom OrderPurchase and Firebase's standard purchase with the same value, currency
     * and source. A null orderInfo makes value and currency null. Metrica receives only the event
     * name.
     */
    fun reportOrderPurchase(source: Source, orderInfo: OrderInfo?) {
        val value = orderInfo?.totalToPay?.value?.toDouble()
        val currency = mapCurrency(orderInfo?.totalToPay?.currencyIso)
        val params = bundleOf("value" to value, "currency" to currency,
            Params.Source.name to source.toString()
        )
        getAnalytics().logEvent(Events.OrderPurchase.name, params)
        getAnalytics().logEvent("purchase", bundleOf(
                "value" to value,
                "currency" to currency,
                Params.Source.name to source.toString()
        ))
        val prefs = Prefs.instance
        // Mirrors the first-order check in reportOrderApprove, but uses its own payment flag and
        // logs FirstOrderPurchase with no parameters.
        if (prefs.isNewRegistration && !prefs.isMadeFirstPayment) {
            prefs.setMadeFirstPayment(true)
            getAnalytics().logEvent(Events.FirstOrderPurchase.name, bundleOf())
        }
        YandexMetrica.reportEvent(Events.OrderPurchase.name)
    }

    fun reportPhoneCheck() {
        getAnalytics().logEvent(Events.PhoneCheck.name, bundleOf())
        YandexMetrica.reportEvent(Events.PhoneCheck.name)
    }

    /**
     * Only the custom Registration event carries WithMentor; the standard sign_up and the Metrica
     * event carry nothing.
     */
    fun reportRegistration(withMentor: Boolean) {
        val params = bundleOf(Params.WithMentor.name to withMentor)
        getAnalytics().logEvent(Events.Registration.name, params)
        getAnalytics().logEvent("sign_up", bundleOf())
        YandexMetrica.reportEvent(Events.Registration.name)
    }

    fun reportRegistrationStart(source: Source) {
        val params = bundleOf(Params.Source.name to source.toString())
        getAnalytics().logEvent(Events.RegistrationStart.name, params)
    }

    /**
     * The search term goes only into the standard search event; the custom Search event carries
     * just the source.
     */
    fun reportSearch(source: Source, searchQuery: String) {
        getAnalytics().logEvent("search", bundleOf(
                "search_term" to searchQuery,
                Params.Source.name to source.toString()
        ))
        getAnalytics().logEvent(Events.Search.name, bundleOf(Params.Source.name to source.toString()))
    }

    /**
     * item_id is the product's code, matching the item_id used in getItemParams.
     */
    fun reportShare(product: Product) {
        getAnalytics().logEvent("share", bundleOf("item_id" to product.code))
    }

    fun reportStartWatchVideo(name: String) {
        getAnalytics().logEvent(Events.StartWatchVideo.name, bundleOf(Params.VideoName.name to name))
    }

    fun reportStoriesPreviewClick(name: String) {
        getAnalytics().logEvent(Events.StoriesPreviewClick.name, bundleOf(Params.VideoName.name to name))
    }

    /**
     * Because the product is non-null here, the event always includes value, currency and a
     * one-item items array.
     */
    fun reportViewItem(product: Product) {
        getAnalytics().logEvent("view_item", bundleOf(*getItemParams(product)))
    }

    fun reportFinishWatchVideo(name: String) {
        getAnalytics().logEvent(Events.FinishWatchVideo.name, bundleOf(Params.VideoName.name to name))
    }

    fun reportGoToCart() {
        getAnalytics().logEvent(Events.GoToCart.name, bundleOf())
    }

    fun reportAppOpen() {
        getAnalytics().logEvent(Events.AppOpen.name, bundleOf())
    }

    fun reportStoriesSwipe() {
        getAnalytics().logEvent(Events.StoriesSwipe.name, bundleOf())
    }

    fun reportViewProductList() {
        getAnalytics().logEvent(Events.ViewProductList.name, bundleOf())
    }

    /**
     * The extra CategoryCosmetics event fires only when uid equals that exact string; the
     * comparison is case-sensitive.
     */
    fun reportTopCategoryClick(category: TopCategory) {
        getAnalytics().logEvent(Events.TopCategoryClick.name, bundleOf(Params.Code.name to category.uid))
        if ("p2-Makeup-Cosmetics" == category.uid) {
            getAnalytics().logEvent(Events.CategoryCosmetics.name, bundleOf())
        }
    }

    /**
     * Currency is taken from the first product's basePrice. An empty list still sends one Metrica
     * AddToCart with an empty currency and an empty products map, but no e-commerce events.
     * basePrice is used as the actual price and catalogPrice as the original price.
     */
    fun reportPromoAddToCart(products: List<UpsalePromotionListProduct>) {
        val SponsorNumberKey = getSponsorNumberPair()
        val SourceKey = "screenName" to Source.Promo.name
        val productCurrency = "currency" to (products.firstOrNull()?.basePrice?.currencyIso.orEmpty())

        val productsMap = linkedMapOf<String, Any>() // Use LinkedHashMap to preserve order

        var items = arrayListOf<ECommerceCartItem>()
        products.forEach { product ->
            productsMap[product.art] = toItemMap(
                product.name,
                product.catalogPrice?.formattedPrice.orEmpty(),
                product.basePrice?.formattedPrice.orEmpty(),
                product.quantity.toString()
            )
            val productMap = createCartItem(
                product.art,
                product.name,
                product.catalogPrice?.value ?: BigDecimal.ZERO,
                product.basePrice?.value ?: BigDecimal.ZERO,
                BigDecimal(product.quantity),
                product.basePrice?.currencyIso.orEmpty(),
                Source.Promo.name
            )
            items.add(productMap)
        }
        val productsPair = "products" to productsMap
        // The four pairs have distinct keys, so none is dropped by mapOf.
        val eventParams = mapOf(SponsorNumberKey,SourceKey,productCurrency,productsPair)
        YandexMetrica.reportEvent("AddToCart", eventParams)
        // One addCartItemEvent per product, sent after the single summary AddToCart event.
        items.forEach {
            YandexMetrica.reportECommerce(ECommerceEvent.addCartItemEvent(it))
        }
    }

    /**
     * Always reports a quantity of 1. The top-level currency comes from product.price, while the
     * item fields come from toProductMap and buildCartItem.
     */
    fun reportAddToCartItem(source: Source, product: Product) {
        // Quick search additions are reported as coming from the quick search results
        val screenSource = if (source == Source.QuickSearch) Source.QuickResultSearch else source

        val SponsorNumberKey = getSponsorNumberPair()
        val SourceKey = "screenName" to screenSource.name
        val productCurrency = "currency" to (product.price?.currencyIso.orEmpty())

        val eanKey = if (product.isSuper){
            product.selectedVariant?.art.orEmpty()
        }else{
            product.art.orEmpty()
        }
        val products = mapOf(eanKey to product.toProductMap("1"))

        val productsPair = "products" to products
        val eventParams = mapOf(SponsorNumberKey,SourceKey,productCurrency,productsPair)
        YandexMetrica.reportEvent("AddToCart", eventParams)

        // The e-commerce referrer uses the same remapped screen name as the custom event.
        val productMap = buildCartItem(product, BigDecimal.ONE,screenSource.name)
        YandexMetrica.reportECommerce(ECommerceEvent.addCartItemEvent(productMap))
    }

    /**
     * Returns the value/currency pairs plus an items array holding one Bundle. item_variant is set
     * only for super products. Example: categories [A, null, B] become item_category=A and
     * item_category2=B. take(5) keeps every index inside the five-name slot list.
     */
    private fun getItemParams(product: Product?): Array<Pair<String, Any?>> {
        if (product == null) return arrayOf()

        return arrayOf(
                *getValueParams(product),
                "items" to arrayOf(bundleOf(
                        "item_id" to product.code,
                        "item_name" to product.name,
                        "item_variant" to if (product.isSuper) product.selectedVariant?.code else null,
                        // Up to five category codes, keyed by Firebase's item_category slots
                        *product.categoriesCleaned
                                ?.filterNotNull()
                                ?.map { it.code }
                                ?.take(5)
                                .orEmpty()
                                .mapIndexed { index, s -> listOf("item_category", "item_category2", "item_category3", "item_category4", "item_category5")[index] to s }
                                .toTypedArray()
                ))
        )
    }

    /**
     * value is the red price converted to Double, while currency comes from the product's price
     * field; a null product yields no pairs.
     */
    private fun getValueParams(product: Product?): Array<Pair<String, Any?>> {
        if (product == null) return arrayOf()

        return arrayOf(
                "value" to product.formattedPrice.redPriceValue?.toDouble(),
                "currency" to mapCurrency(product.price?.currencyIso)
        )
    }

    /**
     * Example: "RUR" becomes "RUB", "USD" stays "USD", and null stays null because the lookup
     * misses and the elvis returns the input.
     */
    private fun mapCurrency(currency: String?): String? {
        return mapOf("RUR" to "RUB")[currency] ?: currency
    }
    /**
     * Both prices share the one currency code. The referrer screen name carries the source, so
     * reports can tell which screen the item came from.
     */
    private fun createCartItem(code: String, name: String, originalPrice: BigDecimal, actualPrice: BigDecimal,
        quantity: BigDecimal, currencyIso: String, source: String): ECommerceCartItem {

        val product = ECommerceProduct(code).apply {
            this.name = name
            this.originalPrice = ECommercePrice(ECommerceAmount(originalPrice, currencyIso))
            this.actualPrice = ECommercePrice(ECommerceAmount(actualPrice, currencyIso))
        }

        val screen = ECommerceScreen().apply { this.name = source }
        val referrer = ECommerceReferrer().apply { this.screen = screen }

        // actualPrice was assigned just above, so the non-null assertion holds here.
        return ECommerceCartItem(product, product.actualPrice!!, quantity).apply {
            this.referrer = referrer
        }
    }
    /**
     * Returns an empty string when no user number is stored, so Metrica maps never receive null.
     */
    private fun getSponsorNumberPair(): Pair<String, String> {
        return "sponsorNumber" to Prefs.instance.getUserNumber().orEmpty()
    }

    /**
     * Every value is a string, so callers format prices and quantities before passing them.
     */
    private fun toItemMap(name: String, originalPrice: String, actualPrice: String, quantity: String): Map<String, String> {
        return mapOf(
            "name" to name,
            "originalPrice" to originalPrice,
            "actualPrice" to actualPrice,
            "quantity" to quantity,
        )
    }

    /**
     * Sent through toString() under the Variant key of OrderApprove.
     */
    enum class SplitVariants {
        ONE, TWO, MANY
    }
}
