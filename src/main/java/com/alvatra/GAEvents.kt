/*
 * Forwards user-interaction events from across the app to three analytics back ends: Firebase
 * Analytics, UserX and AppMetrica. Most public methods send the same occurrence to each service in
 * turn, using the enum constant names of `Events` and `Params` as event and parameter keys.
 * Product and order events are built by shared helpers. `productDetailFields` and
 * `buildProductCartItem` pick either the product itself or its selected variant. `itemsOf` and
 * `priceOf` build spreadable Firebase parameter arrays. The only shared state is two read-only
 * lookup maps, which turn a `Source` into a reported add method and a coarser source name; no
 * method depends on any other having been called first.
 */
package com.alvatra

import androidx.core.os.bundleOf

import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderInfo
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.google.firebase.analytics.FirebaseAnalytics

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import java.math.BigDecimal

import pro.userx.UserX

/**
 * Holds no mutable state. Every public reporter returns Unit and can be called from any screen in
 * any order; the non-Unit members are helpers whose pairs, maps or cart items other reporters put
 * together into payloads.
 */
object GAEvents {

    /**
     * Fetches the Firebase Analytics instance on every call instead of caching it, using the
     * application context exposed by `BaseApp`; `getInstance` hands back the same process-wide
     * instance each time.
     */
    fun getFirebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.appContext)


    /**
     * Reports that a list of products was shown. Firebase and UserX get only the bare event name.
     * AppMetrica gets a "ViewItemList" event carrying screen, category, sponsor and a per-article
     * product map. `categoryId` and `categoryTitle` default to null and are then sent as null
     * values.
     */
    fun viewProductList(
        screenName: YandexScreen,
        products: List<Product>,
        categoryId: String? = null,
        categoryTitle: String? = null,
        login: String?,
        isAuthorized: Boolean
    ) {

        // These two calls run before any filtering, so they are recorded even when the AppMetrica
        // event below is skipped because no product has an article.
        getFirebase().logEvent(Events.ViewProductList.toString(), bundleOf())

        UserX.addEvent(Events.ViewProductList.toString())

        // The currency comes from the first product before filtering, so it can come from a
        // product that is later dropped for having no article. An empty list gives null.
        val currency = products.firstOrNull()?.price?.currencyIso

        val currencyParams = "currency" to currency

        // Products without an article are dropped. `associate` keeps only the last product for a
        // repeated article: two products with article "A1" give one entry holding the second
        // product's fields. The quantity is always "1" because a list view implies no quantity.
        val mappedProducts = products
            .filter { it.art != null }
            .associate { product ->
                product.art to productFields(
                    name = product.name,
                    originalPrice = product.catalogPrice?.formattedPrice,
                    actualPrice = product.price?.formattedPrice,
                    quantity = "1"
                )
            }
        // With no product left after filtering, no AppMetrica event is sent at all, but the
        // Firebase and UserX events above have already gone out.
        if (mappedProducts.isEmpty()) return

        AppMetrica.reportEvent(
            "ViewItemList",
            mapOf(
                sponsorParam(login.orEmpty()),
                "screenName" to screenName.name,
                currencyParams,
                userPropertyParam(isAuthorized),
                "categoryId" to categoryId,
                "categoryTitle" to categoryTitle,
                "products" to mappedProducts
            )
        )
    }

    /**
     * Builds the AppMetrica "ViewItem" payload for one product shown on the details screen. It is
     * called only from `viewItem`. A null sponsor number is sent as an empty string, and a missing
     * currency as an empty string rather than null.
     */
    private fun reportProductView(
        product: Product,
        sponsorNumber: String?,
        isAuthorized: Boolean
    ) {
        // The map key is the base product's article, even for a super product, while
        // `productDetailFields` takes the name and prices from the selected variant. A missing
        // article becomes the empty-string key.
        val mappedProducts = mapOf(
            product.art.orEmpty() to productDetailFields(
                product = product,
                quantity = "1"
            )
        )

        AppMetrica.reportEvent(
            "ViewItem",
            mapOf(
                sponsorParam(sponsorNumber.orEmpty()),
                userPropertyParam(isAuthorized),
                "screenName" to YandexScreen.ProductDetailsScreen.name,
                "currency" to (product.price?.currencyIso.orEmpty()),
                "products" to mappedProducts
            )
        )
    }

    /**
     * Sends an AppMetrica "RemoveFromCart" event for one product from the cart screen. The user
     * property is always "consultant" because `true` is passed. It is reached from `deleteGoods`
     * and from the decreasing branch of `editGoods`.
     */
    private fun reportRemoveProduct(
        product: Product,
        quantity: Int,
        sponsorNumber: String?
    ) {
        // For a super product the removed unit is the selected variant, so its article is used.
        // With no selected variant, or no article, nothing is reported.
        val art = if (product.isSuper) product.selectedVariant?.art else product.art
        if (art == null) return
        // The quantity is made positive, so a signed change works here. For example, `editGoods`
        // passing a difference of -2 is reported as quantity "2".
        val mappedProducts = mapOf(
            art to productDetailFields(
                product = product,
                quantity = kotlin.math.abs(quantity).toString()
            )
        )

        AppMetrica.reportEvent(
            "RemoveFromCart",
            mapOf(
                sponsorParam(sponsorNumber.orEmpty()),
                "screenName" to YandexScreen.CartScreen.name,
                userPropertyParam(true),
                "currency" to product.price?.currencyIso,
                "products" to mappedProducts
            )
        )
    }

    /**
     * Reports a whole batch of cart entries as one AppMetrica "RemoveFromCart" event. It is used
     * when the cart is cleared.
     */
    private fun reportRemoveEntries(
        entries: List<AbstractOrderEntry>,
        sponsorNumber: String?
    ) {
        // An empty batch sends nothing. A non-empty batch always sends one event, even if every
        // entry is skipped below and the product map ends up empty.
        if (entries.isEmpty()) return
        // Entries whose article, or whose selected variant's article for a super product, is null
        // are skipped. Unlike `reportRemoveProduct`, the quantity is not passed through `abs`.
        // `toMap` keeps the last entry for a repeated article.
        val mappedProducts = entries.mapNotNull { entry ->
            val art = if (entry.product.isSuper) {
                entry.product.selectedVariant?.art
            } else {
                entry.product.art
            } ?: return@mapNotNull null
            art to productDetailFields(
                product = entry.product,
                quantity = entry.quantity.toString()
            )
        }.toMap()
        // The currency is taken from the first entry only, even if that entry was skipped for
        // lacking an article.
        AppMetrica.reportEvent(
            "RemoveFromCart",
            mapOf(
                sponsorParam(sponsorNumber.orEmpty()),
                "screenName" to YandexScreen.CartScreen.name,
                userPropertyParam(true),
                "currency" to entries.firstOrNull()?.product?.price?.currencyIso,
                "products" to mappedProducts
            )
        )
    }

    /**
     * Shared body for the AppMetrica add-to-favorites and delete-from-favorites events; only
     * `eventName` differs between the two callers. A null promotion sends null for both promotion
     * fields.
     */
    private fun reportFavoriteChange(
        source: Source,
        screen: YandexScreen,
        product: Product,
        promo: UpsalePromotion?,
        sponsorNumber: String?,
        eventName: String,
        countryIso: String,
    ) {
        // The screen decides first, and the source is looked up only for other screens. For
        // example, source `Favorites` on `SeriesScreen` gives `CollectionItems`, on `CartScreen`
        // gives `AddFavorites`, and a source missing from `sourceMethods`, such as `HomePage`,
        // gives a null add method.
        val addMethod = when (screen) {
            YandexScreen.ProductDetailsScreen -> YandexAddMethod.ItemCard
            YandexScreen.SeriesScreen -> YandexAddMethod.CollectionItems
            YandexScreen.SearchResultScreen -> YandexAddMethod.SearchItems
            else -> sourceMethods[source]
        }
        // The add method above is taken from the original source, and only the reported source
        // name is collapsed. `VipHomepage` therefore gives add method `VipProducts` but source
        // "HomePage".
        val normalizedSource = sourceAliases[source] ?: source

        // Unlike the cart reporters, the product entry here uses the base product's article, name
        // and prices even for a super product, with quantity fixed at "1".
        AppMetrica.reportEvent(
            eventName,
            mapOf(
                sponsorParam(sponsorNumber.orEmpty()),
                "screenName" to screen.name,
                "currency" to product.price?.currencyIso,
                userPropertyParam(true),
                "addMethod" to addMethod?.name,
                "promotionsId" to promo?.promotionCode,
                "promotionsTitle" to promo?.name,
                countryParam(countryIso),
                "source" to normalizedSource.name,
                "products" to mapOf(
                    product.art to productFields(
                        name = product.name,
                        originalPrice = product.catalogPrice?.formattedPrice,
                        actualPrice = product.price?.formattedPrice,
                        quantity = "1"
                    )
                )
            )
        )
    }

    /**
     * Reports an add-to-cart twice to AppMetrica. First comes a custom "AddToCart" event with
     * screen, add method and source. Then comes a standard e-commerce add-cart-item event. Besides
     * direct callers, `editGoods` uses it with source `CartEdit` and the count difference as
     * quantity.
     */
    fun addCartItem(
        source: Source,
        screen: YandexScreen,
        product: Product,
        quantity: Int = 1,
        login: String?,
        countryIso: String,
    ) {
        // The e-commerce referrer below also uses this collapsed source name. For example,
        // `NewArrivalsCategory` is referred as "ProductList".
        val normalizedSource = sourceAliases[source] ?: source
        // The same screen-then-source choice as in `reportFavoriteChange`. `editGoods` passes
        // `CartScreen`, which is not matched here, so its add method comes from
        // `sourceMethods[CartEdit]`, that is `ChangeCart`.
        val addMethod = when (screen) {
            YandexScreen.ProductDetailsScreen -> YandexAddMethod.ItemCard
            YandexScreen.SeriesScreen -> YandexAddMethod.CollectionItems
            YandexScreen.SearchResultScreen -> YandexAddMethod.SearchItems
            else -> sourceMethods[source]
        }
        // For a super product the cart line is the selected variant, so its article keys the
        // product map, matching the variant fields chosen in `productDetailFields`.
        val art = if (product.isSuper) product.selectedVariant?.art else product.art

        // The promotion fields are sent as explicit nulls so this payload has the same keys as
        // `addPromoToCart`'s "AddToCart" event.
        AppMetrica.reportEvent(
            "AddToCart",
            mapOf(
                sponsorParam(login.orEmpty()),
                "screenName" to screen.name,
                "currency" to product.price?.currencyIso,
                userPropertyParam(true),
                "addMethod" to addMethod?.name,
                "promotionsId" to null,
                "promotionsTitle" to null,
                countryParam(countryIso),
                "source" to normalizedSource.name,
                "products" to mapOf(
                    art to productDetailFields(
                        product = product,
                        quantity = quantity.toString()
                    )
                )
            )
        )
        // The quantity is converted exactly with `BigDecimal(Int)`. A quantity of 3 is sent as 3
        // units, priced at the actual price chosen in `buildProductCartItem`.
        AppMetrica.reportECommerce(
            ECommerceEvent.addCartItemEvent(
                buildProductCartItem(
                    product = product,
                    quantity = BigDecimal(quantity),
                    referrerScreenName = normalizedSource.name
                )
            )
        )
    }

    /**
     * Gives the "userProperty" pair. Authorized users are tagged "consultant", and everyone else
     * gets a null value. Many reporters pass `true` here regardless of the real session.
     */
    fun userPropertyParam(isAuthorized: Boolean): Pair<String, String?> {
        val userProperty = if (isAuthorized) "consultant" else null
        return "userProperty" to userProperty
    }

    /**
     * Gives the "sponsorNumber" pair. Callers pass the login, which is turned into an empty string
     * first when it is null.
     */
    fun sponsorParam(sponsorNumber: String): Pair<String, String> {
        return "sponsorNumber" to sponsorNumber
    }

    /**
     * Gives the "country" pair added to add-to-cart and favorites payloads.
     */
    private fun countryParam(countryIso: String): Pair<String, String> {
        return "country" to countryIso
    }

    /**
     * The four-field product description used as the value in every AppMetrica "products" map. Any
     * field may be null and is then sent as a null value.
     */
    fun productFields(
        name: String?,
        originalPrice: String?,
        actualPrice: String?,
        quantity: String?,
    ): Map<String, String?> {
        return mapOf(
            "name" to name,
            "originalPrice" to originalPrice,
            "actualPrice" to actualPrice,
            "quantity" to quantity
        )
    }

    /**
     * Chooses which object describes a product line. A super product is described by its selected
     * variant, and any other product by itself. If a super product has no selected variant, the
     * name and prices are all null but the quantity is still filled.
     */
    private fun productDetailFields(
        product: Product,
        quantity: String
    ): Map<String, String?> {
        return if (product.isSuper) {
            productFields(
                name = product.selectedVariant?.nameSafe,
                originalPrice = product.selectedVariant?.catalogPrice?.formattedPrice,
                actualPrice = product.selectedVariant?.price?.formattedPrice,
                quantity = quantity
            )
        } else {
            productFields(
                name = product.name,
                originalPrice = product.catalogPrice?.formattedPrice,
                actualPrice = product.price?.formattedPrice,
                quantity = quantity
            )
        }
    }

    /**
     * Maps the currency code "RUR" to "RUB" and passes every other code, including null, through
     * unchanged. Only the Firebase payloads (`priceOf`, `approveOrder`, `purchaseOrder`) use it;
     * the AppMetrica payloads send the raw currency code.
     */
    private fun normalizeCurrency(currency: String?): String? {
        return mapOf(
            "RUR" to "RUB"
        )[currency] ?: currency
    }

    /**
     * Turns a product into an AppMetrica e-commerce cart item. It takes the selected variant for
     * super products, as `productDetailFields` does. Missing strings become "" and missing prices
     * become zero, so `buildCartItem` always receives non-null values. For example, a super
     * product with no selected variant yields id "", price 0.
     */
    private fun buildProductCartItem(
        product: Product,
        quantity: BigDecimal,
        referrerScreenName: String?,
    ): ECommerceCartItem {
        return if (product.isSuper) {
            buildCartItem(
                id = product.selectedVariant?.art.orEmpty(),
                name = product.selectedVariant?.nameSafe.orEmpty(),
                originalPrice = product.selectedVariant?.catalogPrice?.value ?: BigDecimal.ZERO,
                actualPrice = product.selectedVariant?.price?.value ?: BigDecimal.ZERO,
                quantity = quantity,
                currencyIso = product.selectedVariant?.price?.currencyIso.orEmpty(),
                referrerScreenName = referrerScreenName,
            )
        } else {
            buildCartItem(
                id = product.art.orEmpty(),
                name = product.name.orEmpty(),
                originalPrice = product.catalogPrice?.value ?: BigDecimal.ZERO,
                actualPrice = product.price?.value ?: BigDecimal.ZERO,
                quantity = quantity,
                currencyIso = product.price?.currencyIso.orEmpty(),
                referrerScreenName = referrerScreenName,
            )
        }
    }

    /**
     * Assembles an AppMetrica cart item. Both prices share one currency, and the cart line is
     * valued at the actual price times `quantity`. The referrer screen name records where the add
     * came from. `addPromoToCart` calls it directly and `buildProductCartItem` calls it for
     * products.
     */
    fun buildCartItem(
        id: String,
        name: String,
        originalPrice: BigDecimal,
        actualPrice: BigDecimal,
        quantity: BigDecimal,
        currencyIso: String,
        referrerScreenName: String?,
    ): ECommerceCartItem {
        val product = ECommerceProduct(id)
        product.setName(name)
        product.setOriginalPrice(ECommercePrice(ECommerceAmount(originalPrice, currencyIso)))
        product.setActualPrice(ECommercePrice(ECommerceAmount(actualPrice, currencyIso)))
        // The actual price was set on the product two lines above, so the non-null assertion reads
        // back that same price object.
        val cartItem = ECommerceCartItem(product, product.actualPrice!!, quantity)
        // A null `referrerScreenName` is passed straight to the screen's name setter; callers in
        // this object always supply a name.
        val screen = ECommerceScreen()
        screen.setName(referrerScreenName)
        val referrer = ECommerceReferrer()
        referrer.setScreen(screen)
        cartItem.setReferrer(referrer)
        return cartItem
    }

    /**
     * Sends AppMetrica purchase data, one pass per order. Each order produces a custom
     * "OrderApprove" event and, when it has entries, a standard e-commerce purchase event. It is
     * called only from `approveOrder`, with the user marked authorized.
     */
    private fun reportPurchase(
        orders: List<Order>,
        sponsorNumber: String,
        isAuthorized: Boolean,
    ) {
        // A fresh mutable map is built per order, because keys are added conditionally below
        // depending on that order's totals and entries.
        orders.forEach { order ->
            val mappedOrder = mutableMapOf<String, Any?>(
                "screenName" to YandexScreen.CartScreen.name,
                sponsorParam(sponsorNumber),
                userPropertyParam(isAuthorized),
                "purchaseId" to order.id,
                "quantityAll" to order.totalUnitCount.toString()
            )

            // With no total, neither "revenue" nor "currency" is added. With a total, "currency"
            // is added even when its code is null, but "revenue" is added only when a formatted
            // price exists.
            order.totalToPay?.let {
                it.formattedPrice?.let { price -> mappedOrder["revenue"] = price }
                mappedOrder["currency"] = it.currencyIso
            }

            val products = mutableMapOf<String, MutableMap<String, String?>>()
            val cartItems = mutableListOf<ECommerceCartItem>()
            // Entries without an article are keyed under "". Entries sharing a key overwrite each
            // other in `products`, but each entry still adds its own e-commerce cart item. So two
            // entries for article "A1" give one products entry but two cart items.
            order.entries.forEach { entry ->
                val art = if (entry.product.isSuper) {
                    entry.product.selectedVariant?.art
                } else {
                    entry.product.art
                } ?: ""
                // The field map is made mutable only to match the declared value type of
                // `products`; nothing changes it afterwards.
                products[art] = productDetailFields(
                    product = entry.product,
                    quantity = entry.quantity.toString()
                ).toMutableMap()
                cartItems.add(
                    buildProductCartItem(
                        product = entry.product,
                        quantity = BigDecimal(entry.quantity),
                        referrerScreenName = "Cart"
                    )
                )
            }
            // An order without entries sends "OrderApprove" with no "products" key at all rather
            // than an empty map.
            if (products.isNotEmpty()) {
                mappedOrder["products"] = products.toMap()
            }
            AppMetrica.reportEvent("OrderApprove", mappedOrder)
            // The e-commerce purchase is skipped for an order without entries; the custom event
            // above has already been sent.
            if (cartItems.isNotEmpty()) {
                AppMetrica.reportECommerce(
                    ECommerceEvent.purchaseEvent(
                        ECommerceOrder(order.id, cartItems)
                    )
                )
            }
        }
    }

    /**
     * Builds the Firebase e-commerce parameters for one product. It returns the price pairs from
     * `priceOf` plus an "items" array holding a single bundle. A null product gives an empty
     * array, so spreading it into `bundleOf` adds nothing.
     */
    private fun itemsOf(product: Product?, isAuthorized: Boolean): Array<Pair<String, Any?>> {
        if (product == null) return emptyArray()

        val id = product.code
        val name  = product.name
        // The variant id is the selected variant's code for super products, which may be null, and
        // an empty string for others.
        val variantId = if (product.isSuper) product.selectedVariant?.code else ""
        // Null categories are dropped and at most five are kept, because the index below reads
        // from a fixed list of five key names. Three categories fill "item_category",
        // "item_category2" and "item_category3".
        val categoryIds = product.categoriesCleaned?.filterNotNull()?.take(5)?.map { it.code } ?: emptyList()
        val bundle = bundleOf(
            "item_id" to id,
            "item_name" to name,
            "item_variant" to variantId,
            *categoryIds.mapIndexed { i, category ->
                listOf(
                    "item_category",
                    "item_category2",
                    "item_category3",
                    "item_category4",
                    "item_category5"
                )[i] to category
            }.toTypedArray()
        )

        // `Array + element` appends the "items" pair after "value" and "currency", giving a
        // three-element array.
        return priceOf(product, isAuthorized) + ("items" to arrayOf(bundle))
    }

    /**
     * Gives the "value" and "currency" pairs Firebase reads for monetary events. A null product
     * gives an empty array.
     */
    private fun priceOf(product: Product?, isAuthorized: Boolean): Array<Pair<String, Any?>> {
        if (product == null) return emptyArray()

        val currency = normalizeCurrency(product.price?.currencyIso)
        // The value comes from the result of the product's `formattedPrice(isAuthorized)`, which
        // depends on whether the user is authorized, and is converted to Double. A null value is
        // sent as a null "value" entry.
        val price = product.formattedPrice(isAuthorized).redPriceValue?.toDouble()

        return arrayOf(
            "value" to price,
            "currency" to currency
        )
    }

    /**
     * Maps the source of an add or favorite action to the add method reported to AppMetrica. It is
     * consulted only when the screen is not the details, series or search-result screen. Several
     * sources share a method; for example, all five recommendation sources report `Recommend`.
     * Sources missing from the map give a null add method.
     */
    private val sourceMethods = mapOf(
        Source.Categories to YandexAddMethod.CategoryItems,
        Source.CategoryItems to YandexAddMethod.CategoryItems,
        Source.Catalog to YandexAddMethod.FlashCatalog,
        Source.ProductDetails to YandexAddMethod.ItemCard,
        Source.CartEdit to YandexAddMethod.ChangeCart,
        Source.Cart to YandexAddMethod.ChangeCart,
        Source.Promo to YandexAddMethod.PromoPersonal,
        Source.Favorites to YandexAddMethod.AddFavorites,
        Source.SearchResults to YandexAddMethod.SearchItems,
        Source.QuickSearch to YandexAddMethod.SearchItemsCart,
        Source.ProductDetailsCombineWith to YandexAddMethod.CombineWith,
        Source.RecommendationsInCart to YandexAddMethod.Recommend,
        Source.RecommendationsInTopCategory to YandexAddMethod.Recommend,
        Source.RecommendationsInHome to YandexAddMethod.Recommend,
        Source.RecommendationsInProductCard to YandexAddMethod.Recommend,
        Source.RecommendationsInEmptySearch to YandexAddMethod.Recommend,
        Source.CartSuperAction to YandexAddMethod.Pricefire,
        Source.PricefireHomepage to YandexAddMethod.Pricefire,
        Source.NewArrivalsHomepage to YandexAddMethod.NewArrivals,
        Source.BestSellersHomepage to YandexAddMethod.BestSellers,
        Source.SaleCategoryHomepage to YandexAddMethod.SaleCategory,
        Source.NewArrivalsCategory to YandexAddMethod.NewArrivals,
        Source.BestSellersCategory to YandexAddMethod.BestSellers,
        Source.SaleCategory to YandexAddMethod.SaleCategory,
        Source.PromoCategoryHomepage to YandexAddMethod.PromoCategory,
        Source.PromoCategory to YandexAddMethod.PromoCategory,
        Source.PromoRulesProductList to YandexAddMethod.PromoCategory,
        Source.PromoRulesList to YandexAddMethod.PromoCategory,
        Source.OrderRepeat to YandexAddMethod.RepeatOrder,
        Source.ArticlesListAdd to YandexAddMethod.SearchArticles,
        Source.SetAdd to YandexAddMethod.Set,
        Source.Stories to YandexAddMethod.Stories,
        Source.PurchasedGoods to YandexAddMethod.MyPurchases,
        Source.VipHomepage to YandexAddMethod.VipProducts,
        Source.VipCategory to YandexAddMethod.VipProducts,
    )

    /**
     * Collapses the more specific homepage and category sources into `HomePage` and `ProductList`
     * for the reported "source" value. Sources not listed are reported as they are. `addToCart`
     * also applies it to the Firebase and UserX source parameter.
     */
    private val sourceAliases = mapOf(
        Source.PromoCategoryHomepage to Source.HomePage,
        Source.NewArrivalsHomepage to Source.HomePage,
        Source.BestSellersHomepage to Source.HomePage,
        Source.SaleCategoryHomepage to Source.HomePage,
        Source.PricefireHomepage to Source.HomePage,
        Source.VipHomepage to Source.HomePage,

        Source.NewArrivalsCategory to Source.ProductList,
        Source.BestSellersCategory to Source.ProductList,
        Source.SaleCategory to Source.ProductList,
        Source.PromoCategory to Source.ProductList,
        Source.CategoryItems to Source.ProductList,
        Source.VipCategory to Source.ProductList
    )

    /**
     * The video and stories reporters that follow share one shape: the video name goes to Firebase
     * under the `VideoName` parameter, to AppMetrica under "videoName", and is not sent to UserX,
     * which gets the event name only.
     */
    fun downloadVideo(name: String) {
        getFirebase().logEvent(Events.DownloadVideo.toString(), bundleOf(Params.VideoName.toString() to name))

        UserX.addEvent(Events.DownloadVideo.toString())

        AppMetrica.reportEvent(
            Events.DownloadVideo.toString(),
            mapOf("videoName" to name)
        )
    }

    fun previewStories(name: String) {
        getFirebase().logEvent(Events.MainScreenStoriesPreview.toString(), bundleOf(Params.VideoName.toString() to name))

        UserX.addEvent(Events.MainScreenStoriesPreview.toString())

        AppMetrica.reportEvent(
            Events.MainScreenStoriesPreview.toString(),
            mapOf("videoName" to name)
        )

    }

    fun startWatchVideo(name: String) {
        getFirebase().logEvent(Events.StartWatchVideo.toString(), bundleOf(Params.VideoName.toString() to name))

        UserX.addEvent(Events.StartWatchVideo.toString())

        AppMetrica.reportEvent(
            Events.StartWatchVideo.toString(),
            mapOf("videoName" to name)
        )
    }

    fun previewStoriesClick(name: String) {
        getFirebase().logEvent(Events.StoriesPreviewClick.toString(), bundleOf(Params.VideoName.toString() to name))

        UserX.addEvent(Events.StoriesPreviewClick.toString())

        AppMetrica.reportEvent(
            Events.StoriesPreviewClick.toString(),
            mapOf("videoName" to name)
        )
    }

    fun finishWatchVideo(name: String) {
        getFirebase().logEvent(Events.FinishWatchVideo.toString(), bundleOf(Params.VideoName.toString() to name))

        UserX.addEvent(Events.FinishWatchVideo.toString())

        AppMetrica.reportEvent(
            Events.FinishWatchVideo.toString(),
            mapOf("videoName" to name)
        )
    }

    /**
     * Reports a stories swipe with no parameters to all three services.
     */
    fun swipeStories() {
        getFirebase().logEvent(Events.StoriesSwipe.toString(), bundleOf())

        UserX.addEvent(Events.StoriesSwipe.toString())

        AppMetrica.reportEvent(
            Events.StoriesSwipe.toString()
        )
    }

    /**
     * Firebase and UserX record `GoToCart`, while AppMetrica records `CartPageView` with the
     * sponsor and cart screen, so the same action appears under different names per service.
     */
    fun goToCart(login: String?) {
        getFirebase().logEvent(Events.GoToCart.toString(), bundleOf())

        UserX.addEvent(Events.GoToCart.toString())

        AppMetrica.reportEvent(
            Events.CartPageView.toString(),
            mapOf(
                sponsorParam(login.orEmpty()),
                userPropertyParam(true),
                "screenName" to YandexScreen.CartScreen.name
            )
        )
    }

    /**
     * Reports an app launch with no parameters to all three services.
     */
    fun openApp() {
        getFirebase().logEvent(Events.AppOpen.toString(), bundleOf())

        UserX.addEvent(Events.AppOpen.toString())

        AppMetrica.reportEvent(
            Events.AppOpen.toString()
        )
    }

    /**
     * Reports order confirmation. One summary event covers the whole batch, one consignment event
     * is sent per order, an optional first-order event follows, and finally `reportPurchase` sends
     * the per-order AppMetrica data. Only `reportPurchase` sends anything to AppMetrica.
     */
    fun approveOrder(variants: SplitVariants, orders: List<Order>, isNewRegister: Boolean, isMadeFirstOrder: Boolean, login: String) {
        // Value and currency come from the first order only. An empty list makes both null, and
        // `itemsCount` then becomes 0.
        val value = orders.firstOrNull()?.totalToPay?.value?.toDouble()
        val currency = normalizeCurrency(orders.firstOrNull()?.totalToPay?.currencyIso)
        // Counts entry lines, not units. Orders with 3 and 2 entries give 5, whatever the
        // quantities on those lines.
        val itemsCount = orders.sumOf { it.entries.size }

        getFirebase().logEvent(Events.OrderApprove.toString(), bundleOf(
            "value" to value,
            "currency" to currency,
            Params.Variant.toString() to variants.toString(),
            Params.ItemsCount.toString() to itemsCount
        ))

        // UserX takes string values, so every value is converted with `toString`; a null value or
        // currency is sent as the text "null".
        UserX.addEvent(Events.OrderApprove.toString(), hashMapOf(
            "value" to value.toString(),
            "currency" to currency.toString(),
            Params.Variant.toString() to variants.toString(),
            Params.ItemsCount.toString() to itemsCount.toString()
        ))

        // One consignment event per order, each carrying that order's code and entry-line count,
        // to Firebase and UserX only.
        orders.forEach {
            getFirebase().logEvent(Events.ConsignmentApprove.toString(), bundleOf(
                Params.Code.toString() to it.generalCode,
                Params.ItemsCount.toString() to it.entries.size
            ))

            UserX.addEvent(Events.ConsignmentApprove.toString(), hashMapOf(
                Params.Code.toString() to it.generalCode,
                Params.ItemsCount.toString() to it.entries.size.toString()
            ))
        }

        // The first-order event goes only to users who registered this session and have not
        // ordered before. It repeats the summary parameters.
        if (isNewRegister && !isMadeFirstOrder) {
            getFirebase().logEvent(Events.FirstOrderApprove.toString(), bundleOf(
                "value" to value,
                "currency" to currency,
                Params.Variant.toString() to variants.toString(),
                Params.ItemsCount.toString() to itemsCount
            ))

            UserX.addEvent(Events.FirstOrderApprove.toString(), hashMapOf(
                "value" to value.toString(),
                "currency" to currency.toString(),
                Params.Variant.toString() to variants.toString(),
                Params.ItemsCount.toString() to itemsCount.toString()
            ))
        }

        reportPurchase(
            orders = orders,
            sponsorNumber = login,
            isAuthorized = true
        )
    }

    /**
     * Firebase and UserX get the bare delete event, and AppMetrica gets a "RemoveFromCart" for the
     * product via `reportRemoveProduct`. The quantity's sign is dropped there.
     */
    fun deleteGoods(product: Product, quantity: Int, login: String?) {
        getFirebase().logEvent(Events.GoodsDelete.toString(), bundleOf())

        UserX.addEvent(Events.GoodsDelete.toString())

        reportRemoveProduct(
            product = product,
            quantity = quantity,
            sponsorNumber = login
        )
    }

    /**
     * Reports a point being added, tagged with the raw source name in all three services.
     */
    fun addPoint(source: Source) {
        getFirebase().logEvent(Events.PointAdded.toString(), bundleOf(Params.Source.toString() to source.toString()))

        UserX.addEvent(Events.PointAdded.toString(), Params.Source.toString(), source.toString())

        AppMetrica.reportEvent(
            Events.PointAdded.toString(),
            mapOf("source" to source.toString())
        )
    }

    /**
     * The two order reporters that follow send the bare event name to all three services.
     */
    fun deleteOrder() {
        getFirebase().logEvent(Events.OrderDelete.toString(), bundleOf())

        UserX.addEvent(Events.OrderDelete.toString())

        AppMetrica.reportEvent(
            Events.OrderDelete.toString()
        )
    }

    fun editOrder() {
        getFirebase().logEvent(Events.OrderEdit.toString(), bundleOf())

        UserX.addEvent(Events.OrderEdit.toString())

        AppMetrica.reportEvent(
            Events.OrderEdit.toString()
        )
    }

    /**
     * Reports an add-to-cart to Firebase and UserX only, under the collapsed source name. Firebase
     * receives two events. The custom one carries source plus price. "add_to_cart" carries the
     * price and item bundle from `itemsOf`. A null product leaves only the source on the first and
     * nothing on the second.
     */
    fun addToCart(source: Source, product: Product?, isAuthorized: Boolean) {
        val normalizedSource = sourceAliases[source] ?: source

        getFirebase().logEvent(Events.AddToCart.toString(), bundleOf(
            Params.Source.toString() to normalizedSource.toString(),
            *priceOf(product, isAuthorized)
        ))

        UserX.addEvent(Events.AddToCart.toString(), Params.Source.toString(), normalizedSource.toString())

        getFirebase().logEvent("add_to_cart", bundleOf(*itemsOf(product, isAuthorized)))
    }

    /**
     * Reports a paid order. Firebase gets both the custom event and "purchase" with the same
     * value, currency and source. A first-payment event follows for newly registered users who
     * have not paid before. AppMetrica receives only the currency.
     */
    fun purchaseOrder(source: Source, orderInfo: OrderInfo?, isNewRegister: Boolean, isMadeFirstPayment: Boolean) {
        val value = orderInfo?.totalToPay?.value?.toDouble()
        // `let` is used without a safe call, so `normalizeCurrency` runs even on null and returns
        // null.
        val currency = orderInfo?.totalToPay?.currencyIso.let { normalizeCurrency(it) }

        getFirebase().logEvent(Events.OrderPurchase.toString(), bundleOf(
            "value" to value,
            "currency" to currency,
            Params.Source.toString() to source.toString(),
        ))

        UserX.addEvent(Events.OrderPurchase.toString())

        getFirebase().logEvent("purchase", bundleOf(
            "value" to value,
            "currency" to currency,
            Params.Source.toString() to source.toString(),
        ))

        if (isNewRegister && !isMadeFirstPayment) {
            getFirebase().logEvent(Events.FirstOrderPurchase.toString(), bundleOf())
            UserX.addEvent(Events.FirstOrderPurchase.toString())
        }

        // AppMetrica receives the raw currency code, so an "RUR" order is reported here as "RUR"
        // but to Firebase as "RUB".
        AppMetrica.reportEvent(
            Events.OrderPurchase.toString(),
            mapOf("currency" to orderInfo?.totalToPay?.currencyIso)
        )
    }

    /**
     * The cart-error and order-repeat reporters send the bare event name to all three services.
     */
    fun addToCartError() {
        getFirebase().logEvent(Events.AddToCartError.toString(), bundleOf())

        UserX.addEvent(Events.AddToCartError.toString())

        AppMetrica.reportEvent(
            Events.AddToCartError.toString()
        )
    }

    fun repeatOrder() {
        getFirebase().logEvent(Events.OrderRepeat.toString(), bundleOf())

        UserX.addEvent(Events.OrderRepeat.toString())

        AppMetrica.reportEvent(
            Events.OrderRepeat.toString()
        )
    }

    /**
     * Reports a product-details view. Firebase gets "view_item" with the item bundle and price,
     * UserX gets `ViewProductDetails`, and AppMetrica gets "ViewItem" through `reportProductView`.
     */
    fun viewItem(product: Product, isAuthorized: Boolean, login: String?) {
        getFirebase().logEvent("view_item", bundleOf(
            *itemsOf(product, isAuthorized)
        ))

        UserX.addEvent(Events.ViewProductDetails.toString())

        reportProductView(
            product = product,
            sponsorNumber = login,
            isAuthorized = isAuthorized
        )
    }

    /**
     * Reports an add from the product-details screen to Firebase and UserX. Unlike `addToCart`, it
     * reports the source as given without applying `sourceAliases`.
     */
    fun addToCartFromDetails(source: Source, product: Product, isAuthorized: Boolean) {
        getFirebase().logEvent(Events.AddToCartProductDetails.toString(), bundleOf(
            Params.Source.toString() to source.toString(),
            *priceOf(product, isAuthorized)
        ))

        UserX.addEvent(Events.AddToCartProductDetails.toString(), Params.Source.toString(), source.toString())
    }

    /**
     * Firebase and UserX record the phone check, while AppMetrica records it as the third
     * registration step.
     */
    fun checkPhone() {
        getFirebase().logEvent(Events.PhoneCheck.toString(), bundleOf())

        UserX.addEvent(Events.PhoneCheck.toString())

        AppMetrica.reportEvent(
            Events.RegistrationStepThree.toString(),
            mapOf("screenName" to YandexScreen.RegistrationScreen.name)
        )
    }

    /**
     * Adds to favorites with the user treated as authorized for pricing. Firebase gets the custom
     * event plus "add_to_wishlist" with the item bundle, UserX gets the raw source, and AppMetrica
     * gets "AddToFavorites" through `reportFavoriteChange`.
     */
    fun addToFavorites(source: Source, yandexScreen: YandexScreen, product: Product, promo: UpsalePromotion?, login: String?, countryIso: String) {
        getFirebase().logEvent(Events.AddToFavorites.toString(), bundleOf(
            Params.Source.toString() to source.toString(),
            *priceOf(product, true)
        ))

        getFirebase().logEvent("add_to_wishlist", bundleOf(
            *itemsOf(product, true)
        ))

        UserX.addEvent(Events.AddToFavorites.toString(), Params.Source.toString(), source.toString())

        reportFavoriteChange(
            source = source,
            screen = yandexScreen,
            product = product,
            promo = promo,
            sponsorNumber = login,
            eventName = "AddToFavorites",
            countryIso = countryIso
        )
    }

    /**
     * The catalog reporters from here on send the catalog number, plus the page where one is
     * given, under `Params` names to Firebase and under camel-case keys to AppMetrica. UserX gets
     * the event name only.
     */
    fun jumpCatalogContent(page: Int, number: String) {
        getFirebase().logEvent(Events.CatalogContentJump.toString(), bundleOf(
            Params.CatalogPage.toString() to page,
            Params.CatalogNumber.toString() to number
        ))

        UserX.addEvent(Events.CatalogContentJump.toString())

        AppMetrica.reportEvent(
            Events.CatalogContentJump.toString(),
            mapOf(
                "catalogPage" to page,
                "catalogNumber" to number
            )
        )
    }

    /**
     * Firebase records the registration start with its source, and AppMetrica records it as the
     * first registration step without the source.
     */
    fun startRegistration(source: Source) {
        getFirebase().logEvent(Events.RegistrationStart.toString(), bundleOf(Params.Source.toString() to source.toString()))

        UserX.addEvent(Events.RegistrationStart.toString())

        AppMetrica.reportEvent(
            Events.RegistrationStepOne.toString(),
            mapOf("screenName" to YandexScreen.RegistrationScreen.name)
        )
    }

    fun flipCatalogPage(page: Int, number: String) {
        getFirebase().logEvent(Events.CatalogFlipPage.toString(), bundleOf(
            Params.CatalogPage.toString() to page,
            Params.CatalogNumber.toString() to number
        ))

        UserX.addEvent(Events.CatalogFlipPage.toString())

        AppMetrica.reportEvent(
            Events.CatalogFlipPage.toString(),
            mapOf(
                "catalogPage" to page,
                "catalogNumber" to number
            )
        )
    }

    fun catalogGoodsList(number: String) {
        getFirebase().logEvent(Events.CatalogPageGoodsList.toString(), bundleOf(Params.CatalogNumber.toString() to number))

        UserX.addEvent(Events.CatalogPageGoodsList.toString())

        AppMetrica.reportEvent(
            Events.CatalogPageGoodsList.toString(),
            mapOf("catalogNumber" to number)
        )
    }

    fun openCatalogContent(number: String) {
        getFirebase().logEvent(Events.CatalogContent.toString(), bundleOf(Params.CatalogNumber.toString() to number))

        UserX.addEvent(Events.CatalogContent.toString())

        AppMetrica.reportEvent(
            Events.CatalogContent.toString(),
            mapOf("catalogNumber" to number)
        )
    }

    fun jumpCatalogPage(number: String) {
        getFirebase().logEvent(Events.CatalogPageJump.toString(), bundleOf(Params.CatalogNumber.toString() to number))

        UserX.addEvent(Events.CatalogPageJump.toString())

        AppMetrica.reportEvent(
            Events.CatalogPageJump.toString(),
            mapOf("catalogNumber" to number)
        )
    }

    /**
     * Only the Firebase "search" event carries the query text. The custom Search event and UserX
     * receive just the source, and nothing is sent to AppMetrica.
     */
    fun search(source: Source, searchQuery: String) {
        getFirebase().logEvent("search", bundleOf(
            "search_term" to searchQuery,
            Params.Source.toString() to source.toString()
        ))

        getFirebase().logEvent(Events.Search.toString(), bundleOf(Params.Source.toString() to source.toString()))

        UserX.addEvent(Events.Search.toString(), Params.Source.toString(), source.toString())
    }

    /**
     * Mirrors `addToFavorites`, except that Firebase gets no price or item parameters and there is
     * no wishlist event. AppMetrica receives "DeleteFromFavorites".
     */
    fun deleteFromFavorites(source: Source, yandexScreen: YandexScreen, product: Product, promo: UpsalePromotion?, login: String?, countryIso: String) {
        getFirebase().logEvent(Events.DeleteFromFavorites.toString(), bundleOf(Params.Source.toString() to source.toString()))

        UserX.addEvent(Events.DeleteFromFavorites.toString(), Params.Source.toString(), source.toString())

        reportFavoriteChange(
            source = source,
            screen = yandexScreen,
            product = product,
            promo = promo,
            sponsorNumber = login,
            eventName = "DeleteFromFavorites",
            countryIso = countryIso
        )
    }

    fun saveCatalogPage(number: String) {
        getFirebase().logEvent(Events.CatalogSavePage.toString(), bundleOf(Params.CatalogNumber.toString() to number))

        UserX.addEvent(Events.CatalogSavePage.toString())

        AppMetrica.reportEvent(
            Events.CatalogSavePage.toString(),
            mapOf("catalogNumber" to number)
        )
    }

    fun lookAllVideoProducts() {
        getFirebase().logEvent(Events.VideoLookAllProducts.toString(), bundleOf())

        UserX.addEvent(Events.VideoLookAllProducts.toString())

        AppMetrica.reportEvent(
            Events.VideoLookAllProducts.toString()
        )
    }

    fun scrollCatalog(page: Int, number: String) {
        getFirebase().logEvent(Events.CatalogScroll.toString(), bundleOf(
            Params.CatalogPage.toString() to page,
            Params.CatalogNumber.toString() to number
        ))

        UserX.addEvent(Events.CatalogScroll.toString())

        AppMetrica.reportEvent(
            Events.CatalogScroll.toString(),
            mapOf(
                "catalogPage" to page,
                "catalogNumber" to number
            )
        )
    }

    /**
     * Reports a diploma share with no parameters to all three services.
     */
    fun shareDiploma() {
        getFirebase().logEvent(Events.DiplomaShare.toString(), bundleOf())

        UserX.addEvent(Events.DiplomaShare.toString())

        AppMetrica.reportEvent(
            Events.DiplomaShare.toString()
        )
    }

    /**
     * The raw source name is sent to all three services along with the catalog number.
     */
    fun shareCatalogLink(source: Source, number: String) {
        getFirebase().logEvent(Events.CatalogShareLink.toString(), bundleOf(
            Params.Source.toString() to source.toString(),
            Params.CatalogNumber.toString() to number
        ))

        UserX.addEvent(Events.CatalogShareLink.toString(), Params.Source.toString(), source.toString())

        AppMetrica.reportEvent(
            Events.CatalogShareLink.toString(),
            mapOf(
                "source" to source.toString(),
                "catalogNumber" to number
            )
        )
    }

    /**
     * No UserX event is sent for this or for the other set reporters below, except `changeSet`.
     */
    fun shareSet() {
        getFirebase().logEvent(Events.SetShareLink.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.SetShareLink.toString()
        )
    }

    fun startCheckout() {
        getFirebase().logEvent(Events.CheckoutStart.toString(), bundleOf())

        UserX.addEvent(Events.CheckoutStart.toString())

        AppMetrica.reportEvent(
            Events.CheckoutStart.toString()
        )
    }

    /**
     * Firebase's "share" event carries only the product code. UserX gets `ShareProduct`, and
     * AppMetrica gets nothing.
     */
    fun shareProduct(product: Product) {
        getFirebase().logEvent("share", bundleOf(
            "item_id" to product.code
        ))

        UserX.addEvent(Events.ShareProduct.toString())
    }

    fun checkoutStartError() {
        getFirebase().logEvent(Events.CheckoutStartError.toString(), bundleOf())

        UserX.addEvent(Events.CheckoutStartError.toString())

        AppMetrica.reportEvent(
            Events.CheckoutStartError.toString()
        )
    }

    /**
     * The report id is passed under `ReportId` to Firebase and UserX and as "reportId" to
     * AppMetrica.
     */
    fun reportUrl(id: String) {
        getFirebase().logEvent(Events.ReportUrl.toString(), bundleOf(Params.ReportId.toString() to id))

        UserX.addEvent(Events.ReportUrl.toString(), Params.ReportId.toString(), id)

        AppMetrica.reportEvent(
            Events.ReportUrl.toString(),
            mapOf("reportId" to id)
        )
    }

    /**
     * AppMetrica receives the item code under the same `Params.ItemCode` name as the other two
     * services, rather than a camel-case key.
     */
    fun shareReport(itemCode: String) {
        getFirebase().logEvent(Events.ReportEventShare.toString(), bundleOf(Params.ItemCode.toString() to itemCode))

        UserX.addEvent(Events.ReportEventShare.toString(), Params.ItemCode.toString(), itemCode)

        AppMetrica.reportEvent(
            Events.ReportEventShare.toString(),
            mapOf(Params.ItemCode.toString() to itemCode)
        )
    }

    fun createDeliveryPoint() {
        getFirebase().logEvent(Events.CreateDeliveryPoint.toString(), bundleOf())

        UserX.addEvent(Events.CreateDeliveryPoint.toString())

        AppMetrica.reportEvent(
            Events.CreateDeliveryPoint.toString()
        )
    }

    fun showErrorScreen() {
        getFirebase().logEvent(Events.ShowErrorScreen.toString(), bundleOf())

        UserX.addEvent(Events.ShowErrorScreen.toString())

        AppMetrica.reportEvent(
            Events.ShowErrorScreen.toString()
        )
    }

    fun setAdding() {
        getFirebase().logEvent(Events.SetAdding.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.SetAdding.toString()
        )
    }

    fun setText() {
        getFirebase().logEvent(Events.SetText.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.SetText.toString()
        )
    }

    fun deleteSet() {
        getFirebase().logEvent(Events.SetDelete.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.SetDelete.toString()
        )
    }

    fun changeSet() {
        getFirebase().logEvent(Events.SetChange.toString(), bundleOf())

        UserX.addEvent(Events.SetChange.toString())

        AppMetrica.reportEvent(
            Events.SetChange.toString()
        )
    }

    /**
     * The recommendation-look reporters that follow send only a bare Firebase event.
     */
    fun lookRecommendationsCart() {
        getFirebase().logEvent(Events.LookRecommendationsCart.toString(), bundleOf())
    }

    fun lookRecommendationsTopCategory() {
        getFirebase().logEvent(Events.LookRecommendationsTopCategory.toString(), bundleOf())
    }

    fun lookRecommendationsInProductCard() {
        getFirebase().logEvent(Events.LookRecommendationsInProductCard.toString(), bundleOf())
    }

    fun lookRecommendationsEmptySearch() {
        getFirebase().logEvent(Events.LookRecommendationsEmptySearch.toString(), bundleOf())
    }

    fun reportView() {
        getFirebase().logEvent(Events.ReportView.toString(), bundleOf())

        UserX.addEvent(Events.ReportView.toString())

        AppMetrica.reportEvent(
            Events.ReportView.toString()
        )
    }

    fun reportDetail(id: String) {
        getFirebase().logEvent(Events.ReportDetail.toString(), bundleOf(Params.ReportId.toString() to id))

        UserX.addEvent(Events.ReportDetail.toString(), Params.ReportId.toString(), id)

        AppMetrica.reportEvent(
            Events.ReportDetail.toString(),
            mapOf("reportId" to id)
        )
    }

    /**
     * Reports a top-category tap to all three services keyed by the category uid. AppMetrica also
     * receives the partner id as the category id and the display name.
     */
    fun topCategoryClick(category: TopCategory) {
        getFirebase().logEvent(Events.TopCategoryClick.toString(), bundleOf(Params.Code.toString() to category.uid))

        UserX.addEvent(Events.TopCategoryClick.toString(), Params.Code.toString(), category.uid)

        // An exact match on this one uid sends an extra parameterless Firebase event; any other
        // uid skips it.
        if (category.uid == "p2-Makeup-Cosmetics") {
            getFirebase().logEvent(Events.CategoryCosmetics.toString(), bundleOf())
        }

        // A blank partner id is reported as absent
        val partnerId = category.partnerId
        val categoryId = if (partnerId.isBlank()) null else partnerId

        AppMetrica.reportEvent(
            Events.TopCategoryClick.toString(),
            mapOf(
                "code" to category.uid,
                "categoryId" to categoryId,
                "categoryTitle" to category.name
            )
        )
    }

    fun videosWithProducts() {
        getFirebase().logEvent(Events.ComeVideosWithProducts.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.ComeVideosWithProducts.toString()
        )
    }

    fun addSetToCart() {
        getFirebase().logEvent(Events.SetAddToCart.toString(), bundleOf())

        AppMetrica.reportEvent(
            Events.SetAddToCart.toString()
        )
    }

    /**
     * Registration also counts as a login. UserX gets a successful `Login` marked as a first login
     * with a null error, and AppMetrica records the second registration step.
     */
    fun registerUser(withMentor: Boolean) {
        getFirebase().logEvent(Events.Registration.toString(), bundleOf(Params.WithMentor.toString() to withMentor))

        getFirebase().logEvent("sign_up", bundleOf())

        UserX.addEvent(Events.Registration.toString())
        UserX.addEvent(Events.Login.toString(), hashMapOf(
            Params.Status.toString() to "success",
            Params.Error.toString() to null,
            Params.FirstLogin.toString() to "true"
        ))


        AppMetrica.reportEvent(
            Events.RegistrationStepTwo.toString(),
            mapOf("screenName" to YandexScreen.RegistrationScreen.name)
        )
    }

    /**
     * Firebase records only successful logins, both as "login" and as the custom event. UserX and
     * AppMetrica are told about every attempt, with status "success" or "unsuccess" and, in UserX
     * only, the error type and a first-login flag of "false".
     */
    fun trackLogin(isSuccess: Boolean, errorType: String? = null) {
        if (isSuccess) {
            getFirebase().logEvent("login", bundleOf())
            getFirebase().logEvent(Events.Login.toString(), bundleOf())
        }

        val status = if (isSuccess) "success" else "unsuccess"
        UserX.addEvent(Events.Login.toString(), hashMapOf(
            Params.Status.toString() to status,
            Params.Error.toString() to errorType,
            Params.FirstLogin.toString() to "false"
        ))

        AppMetrica.reportEvent(
            Events.Login.toString(),
            mapOf("status" to status)
        )
    }

    /**
     * Only UserX is told that a login was started.
     */
    fun startLogin() {
        UserX.addEvent(Events.LoginStart.toString())
    }

    fun logout() {
        getFirebase().logEvent(Events.Logout.toString(), bundleOf())

        UserX.addEvent(Events.Logout.toString())

        AppMetrica.reportEvent(
            Events.Logout.toString()
        )
    }

    fun openDiploma() {
        getFirebase().logEvent(Events.DiplomaOpen.toString(), bundleOf())

        UserX.addEvent(Events.DiplomaOpen.toString())

        AppMetrica.reportEvent(
            Events.DiplomaOpen.toString()
        )
    }

    fun notificationsPromptShown() {
        getFirebase().logEvent(Events.PushOnSuccessDisplay.toString(), bundleOf())

        UserX.addEvent(Events.PushOnSuccessDisplay.toString())

        AppMetrica.reportEvent(
            Events.PushOnSuccessDisplay.toString()
        )
    }

    fun pushSuccessClick() {
        getFirebase().logEvent(Events.PushOnSuccessClick.toString(), bundleOf())

        UserX.addEvent(Events.PushOnSuccessClick.toString())

        AppMetrica.reportEvent(
            Events.PushOnSuccessClick.toString()
        )
    }

    /**
     * Firebase and UserX receive one event per deleted unit, so a quantity of 3 logs three events
     * each, and zero or a negative quantity logs none. AppMetrica always receives exactly one
     * event carrying the quantity.
     */
    fun promoDelete(quantity: Int) {
        repeat(quantity) {
            getFirebase().logEvent(Events.PromoDelete.toString(), bundleOf())
            UserX.addEvent(Events.PromoDelete.toString())
        }

        AppMetrica.reportEvent(
            Events.PromoDelete.toString(),
            mapOf("quantity" to quantity)
        )
    }

    /**
     * Firebase and UserX get the bare cart-delete event, and AppMetrica gets one "RemoveFromCart"
     * event for all entries through `reportRemoveEntries`.
     */
    fun deleteCart(entries: List<AbstractOrderEntry>, login: String?) {
        getFirebase().logEvent(Events.CartDelete.toString(), bundleOf())
        UserX.addEvent(Events.CartDelete.toString())
        reportRemoveEntries(
            entries = entries,
            sponsorNumber = login
        )
    }

    /**
     * Reports a quantity change on a cart line. Firebase gets the base count, new count and
     * difference as given. Only a strict increase counts as an add, reported with the difference
     * as quantity: 3 to 5 gives an add of 2. Equal counts and decreases both go to
     * `reportRemoveProduct` with the difference.
     */
    fun editGoods(baseCount: Int, newCount: Int, difference: Int, product: Product, login: String?, countryIso: String) {
        getFirebase().logEvent(Events.GoodsEdit.toString(), bundleOf(
            Params.Basecount.toString() to baseCount,
            Params.Newcount.toString() to newCount,
            Params.Difference.toString() to difference
        ))

        UserX.addEvent(Events.GoodsEdit.toString())

        if (newCount > baseCount) {
            addCartItem(
                source = Source.CartEdit,
                screen = YandexScreen.CartScreen,
                product = product,
                quantity = difference,
                login = login,
                countryIso = countryIso
            )
        } else {
            reportRemoveProduct(
                product = product,
                quantity = difference,
                sponsorNumber = login
            )
        }
    }

    /**
     * Reports adding a promotion's product set. One AppMetrica "AddToCart" event covers all
     * products, with fixed promo add method, screen and source. One e-commerce add-cart-item event
     * is then sent per product. The currency comes from the first product only, and is "" for an
     * empty list.
     */
    fun addPromoToCart(
        promo: UpsalePromotion,
        products: List<UpsalePromotionListProduct>,
        login: String?,
        countryIso: String
    ) {
        val currency = products.firstOrNull()?.basePrice?.currencyIso.orEmpty()
        // Each product carries its own quantity. A repeated article keeps only the last product in
        // this map, while the loop below still sends an e-commerce event for every product.
        val mappedProducts = products.associate { product ->
            product.art to productFields(
                name = product.name,
                originalPrice = product.catalogPrice?.formattedPrice,
                actualPrice = product.basePrice?.formattedPrice,
                quantity = product.quantity.toString()
            )
        }
        AppMetrica.reportEvent(
            "AddToCart",
            mapOf(
                sponsorParam(login.orEmpty()),
                "screenName" to YandexScreen.PromoProductsScreen.name,
                "currency" to currency,
                userPropertyParam(true),
                "addMethod" to YandexAddMethod.PromoPersonal.name,
                "promotionsId" to promo.promotionCode,
                "promotionsTitle" to promo.name,
                countryParam(countryIso),
                "source" to Source.Promo.name,
                "products" to mappedProducts
            )
        )
        // Each promotion product is priced at its base price, with missing prices sent as zero,
        // and referred from the "Promo" screen name.
        products.forEach { product ->
            AppMetrica.reportECommerce(
                ECommerceEvent.addCartItemEvent(
                    buildCartItem(
                        id = product.art,
                        name = product.name,
                        originalPrice = product.catalogPrice?.value ?: BigDecimal.ZERO,
                        actualPrice = product.basePrice?.value ?: BigDecimal.ZERO,
                        quantity = BigDecimal(product.quantity),
                        currencyIso = product.basePrice?.currencyIso.orEmpty(),
                        referrerScreenName = "Promo"
                    )
                )
            )
        }
    }

    /**
     * The support, program-promotions and article-search reporters that follow send the bare event
     * name to all three services.
     */
    fun supportClicked() {
        getFirebase().logEvent(Events.SupportClick.toString(), bundleOf())

        UserX.addEvent(Events.SupportClick.toString())

        AppMetrica.reportEvent(
            Events.SupportClick.toString()
        )
    }

    fun logStartingProgramPromotions() {
        getFirebase().logEvent(Events.StartingProgramPromotions.toString(), bundleOf())

        UserX.addEvent(Events.StartingProgramPromotions.toString())

        AppMetrica.reportEvent(
            Events.StartingProgramPromotions.toString()
        )
    }

    fun searchArticles() {
        getFirebase().logEvent(Events.ArticlesListSearchSection.toString(), bundleOf())

        UserX.addEvent(Events.ArticlesListSearchSection.toString())

        AppMetrica.reportEvent(
            Events.ArticlesListSearchSection.toString()
        )
    }

    fun trackScreen(screen: YandexScreen) {
    }

    /**
     * Parameter keys. Each constant's name, via the default enum `toString`, is sent as the key,
     * so renaming a constant renames the reported parameter.
     */
    private enum class Params {
        Added,
        Code,
        Count,
        Currency,
        Error,
        Event,
        CatalogNumber,
        CatalogPage,
        Basecount,
        Newcount,
        Difference,
        FirstLogin,
        Money,
        Source,
        Status,
        Removed,
        ReportId,
        Variant,
        VideoName,
        WithMentor,
        ItemsCount,
        From,
        To,
        ItemCode
    }

    /**
     * Event names. Each constant's name is sent as the event name to Firebase, UserX and
     * AppMetrica, so renaming a constant renames the tracked event in every service.
     */
    private enum class Events {
        AddToCart,
        AddToCartError,
        AddToCartProductDetails,
        AddToFavorites,
        ArticlesListSearchSection,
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
        GoodsDelete,
        Login,
        LoginStart,
        Logout,
        MainScreenStoriesPreview,
        OrderApprove,
        OrderEdit,
        OrderDelete,
        OrderPurchase,
        OrderRepeat,
        PhoneCheck,
        PushOnSuccessDisplay,
        PushOnSuccessClick,
        RecruitApprove,
        RegistrationStart,
        Registration,
        RegistrationStepOne,
        RegistrationStepTwo,
        RegistrationStepThree,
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
        ReportView,
        ReportDetail,
        ReportUrl,
        DiplomaOpen,
        DiplomaShare,
        VideoLookAllProducts,
        ViewProductDetails,
        ShareProduct,
        ShowErrorScreen,
        ComeVideosWithProducts,
        SetAddToCart,
        SetAdding,
        SetShareLink,
        SetText,
        SetDelete,
        SetChange,
        LookRecommendationsHome,
        LookRecommendationsCart,
        LookRecommendationsTopCategory,
        LookRecommendationsInProductCard,
        LookRecommendationsEmptySearch,
        PromoDelete,
        CartDelete,
        PointAdded,
        RemoveFromCart,
        ViewItemList,
        ViewItem,
        CartPageView,
        ReportEventShare,
        SupportClick,
        StartingProgramPromotions
    }

    /**
     * Where an action started. Its name is reported as "source", and it is the key for both
     * `sourceMethods` and `sourceAliases`. Constants missing from `sourceMethods` give a null add
     * method, and constants missing from `sourceAliases` are reported unchanged.
     */
    enum class Source {
        ArticlesListAdd,
        CalendarPeriods,
        Cart,
        CartSuperAction,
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
        OrderRepeat,
        Pay,
        PaymentRefill,
        PayFromMyAccount,
        PayOnline,
        Points,
        ProductDetails,
        ProductDetailsCombineWith,
        ProductList,
        Profile,
        Promo,
        PromoProductDetails,
        PromoRulesList,
        PromoRulesProductList,
        PromoRulesProductDetails,
        PurchasedGoods,
        ReplaceableGift,
        Regionality,
        Registration,
        Reports,
        RecommendationsInCart,
        RecommendationsInTopCategory,
        RecommendationsInHome,
        RecommendationsInProductCard,
        RecommendationsInEmptySearch,
        QuickSearch,
        SearchResults,
        QuickResultSearch,
        SelfMoney,
        Split,
        Stories,
        Series,
        SetAdd,
        ListSelection,
        MapSelection,
        MapToListSelection,
        ManualAddressEntrySelection,
        NewArrivalsHomepage,
        BestSellersHomepage,
        PromoCategoryHomepage,
        SaleCategoryHomepage,
        PricefireHomepage,
        VipHomepage,
        PromoCategory,
        NewArrivalsCategory,
        BestSellersCategory,
        SaleCategory,
        VipCategory,
        CategoryItems,
        CartEdit,
        Tags,
        AutoOrderCart,
        CartLeader,
        Other,
    }

    /**
     * Passed to `approveOrder`, where its name is sent as the `Variant` parameter to Firebase and
     * UserX.
     */
    enum class SplitVariants {
        ONE, TWO, MANY
    }

    /**
     * Screens reported as "screenName" by name. The details, series and search-result screens also
     * fix the add method in `addCartItem` and `reportFavoriteChange`, overriding the source
     * lookup.
     */
    enum class YandexScreen {
        ArticlesListAddScreen,
        CartScreen,
        SetScreen,
        HomepageScreen,
        FavoritesScreen,
        StoriesScreen,
        ProductListScreen,
        ProductDetailsScreen,
        QuickSearchScreen,
        SearchResultScreen,
        OrderRepeatScreen,
        ShoppingScreen,
        SeriesScreen,
        PromoProductsScreen,
        PromoRulesScreen,
        PromoRulesProductsScreen,
        TopCategoriesScreen,
        RegistrationScreen,
        CartLeaderScreen,
        CatalogScreen,
        MyBusinessScreen,
        Other
    }

    /**
     * Add methods reported to AppMetrica by name in the "addMethod" field. They are chosen from
     * the screen or through `sourceMethods`.
     */
    enum class YandexAddMethod {
        CategoryItems,
        FlashCatalog,
        ItemCard,
        ChangeCart,
        PromoPersonal,
        AddFavorites,
        SearchItems,
        SearchItemsCart,
        CollectionItems,
        CombineWith,
        Pricefire,
        Recommend,
        NewArrivals,
        BestSellers,
        PromoCategory,
        RepeatOrder,
        SearchArticles,
        Set,
        SaleCategory,
        Stories,
        MyPurchases,
        VipProducts
    }
}
