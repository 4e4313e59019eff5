/*
 * Declares the contract a navigation host fulfils for presenters: moving between screens, driving
 * the shell around them, and a few utility services. Generic entry points `showFragment` and
 * `showOverlay` take any `BaseView`. Most `showScreen*`, `showAlert*` and `show*Step` methods take
 * the model objects and flags a target screen needs. Other members toggle the surrounding chrome
 * (footer, toolbar, bottom area, status bar, spinner, progress, toast) or handle back-stack
 * control, deep links, URLs and saving images or files. Presenters in other packages reach it
 * through the nested `BackButtonType` and the `ScreenType`/`Type` enums referenced from sibling
 * presenter contracts.
 */
package com.braretra.presenters.contract

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.GAEvents
import com.braretra.ScreenAction
import com.braretra.models.contract.data.Recruit
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Category
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportShort
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.SeriesCategory
import com.braretra.models.contract.data.gate.Shield
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.views.contract.FooterView
import com.braretra.views.contract.HeaderView
import java.io.File

/**
 * Kotlin forbids overriding members from redeclaring default argument values, so every default
 * written here is the one implementations receive, and changing one changes it for every caller at
 * once.
 */
interface NavigationPresenter {

    /**
     * With no argument the flag is false, so callers that want to skip the region-settings stage
     * must ask for it explicitly.
     */
    fun startApp(skipRegionSettings: Boolean = false)

    fun closeDialog()
    fun setProgressVisible(isOn: Boolean)
    fun setRefreshing(value: Boolean)
    fun setSoftInputMode(isResize: Boolean = true)
    fun setStatusBarColor(color: Int)
    fun close()
    fun showNoNetwork()
    /**
     * Both title and message are nullable, so implementations must tolerate a null in either slot.
     */
    fun showMessage(title: String?, message: String?)

    /**
     * By default the view is added to the back stack (`backStack = true`) and is not forced
     * through immediately (`immediately = false`).
     */
    fun showFragment(
        view: BaseView,
        backStack: Boolean = true,
        immediately: Boolean = false
    )

    fun showSpinner()
    fun hideSpinner()

    fun handleDeepLink(deepLink: String?, isClearBackStack: Boolean = false)
    /**
     * Has the same flags and defaults as `showFragment`, so a call site can switch between
     * fragment and overlay presentation without touching its arguments.
     */
    fun showOverlay(view: BaseView, backStack: Boolean = true, immediately: Boolean = false)
    fun showSplash()
    fun hideSplash()
    fun setFooterVisible(visible: Boolean)
    fun setToolbarVisible(visible: Boolean)
    fun setBottomVisible(visible: Boolean)
    fun showMainPage()
    fun showIntro()
    /**
     * Only `confirmStep` and `phone` are required; `confirmedPhone` and `isVerifyByPassword` have
     * defaults, and `phone` may be null.
     */
    fun showScreenConfirmPhone(confirmStep: ConfirmPhoneStep, phone: String?, confirmedPhone: String? = "", isVerifyByPassword: Boolean = false)
    fun showScreenUserLogin(deepLink: String? = null, isFromCart: Boolean = false, isGoToCart: Boolean = false)
    fun showScreenRegionSettings(simpleStyle: Boolean = false)
    fun showScreenRegionSettingsLanguages(isSelfHandle: Boolean = true)
    fun showScreenRegionSettingsCountriesStep(isAddress: Boolean, isSaveCountry: Boolean = false)
    /**
     * The `isChangeCartPoint` flag with its
     * `targetSuccessChangeCartPoint`/`targetErrorChangeCartPoint` pair recurs across the region,
     * city, town, delivery-type, pick-point, address and delivery-point-list signatures, so the
     * same values can be handed from one step to the next.
     */
    fun showScreenRegionStep(source: TownSource, isChangeCartPoint: Boolean = false, countryRegionTown: CountryRegionTown? = null, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)
    fun showScreenDeliveryPickPointDetails(pickPoint: PointOfService, isChangeCartPoint: Boolean = false, isAutoOrder: Boolean = false, isNotEdit: Boolean = false, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)
    fun showScreenDeliveryAddressPoint(currentPoint: PointOfServiceAddress?, isChangeCartPoint: Boolean = false, isNotEdit: Boolean = false, isFullNameObligation: Boolean = false, isAutoOrder: Boolean = false)
    fun showScreenUserProfile(showImmediately: Boolean = false)
    fun showScreenSettings()
    /**
     * All three flags default to false, so a bare `showScreenCart()` neither clears the back
     * stack, shows the no-point toast, nor uses a cart id.
     */
    fun showScreenCart(clearBackStack: Boolean = false, isShowNoPointToast: Boolean = false, isUseCartId: Boolean = false)
    /**
     * `hostView` is required alongside the order, while `isShowSubtitleDate` is the only flag that
     * defaults to true.
     */
    fun showScreenOrderSheet(hostView: BaseView, source: GAEvents.Source, item: Order?, title: String?, point: DeliveryPoint? = null, isFromSuccess: Boolean = false, isShowSubtitleDate: Boolean = true, initOrderCode: String? = null, isFromAutoOrderCart: Boolean = false)
    fun showScreenFavorites(source: GAEvents.Source = GAEvents.Source.Favorites)
    fun showScreenOrderList(isClearBackStack: Boolean = false)
    fun showScreenSplit(cart: Cart)
    fun showScreenPromosList()
    fun showScreenSeriesProducts(title: String?, seriesId: String?, category: SeriesCategory? = null)
    /**
     * `type` and `categoryName` have no defaults yet follow two defaulted parameters, so a call
     * that omits `categoryId` or `promoId` must pass them by name.
     */
    fun showScreenCategoriesProducts(categoryId: String? = null, promoId: String? = null, type: String?, categoryName: String?, source: GAEvents.Source = GAEvents.Source.ProductList)
    /**
     * `searchSource` is required and nullable and comes after defaulted parameters, so callers
     * skipping `shield`, `isDoubleBack` or `source` must name it; `isDoubleBack` defaults to true.
     */
    fun showScreenSearchResult(title: String?, queryString: String?, shield: String? = null, isDoubleBack: Boolean = true, source: GAEvents.Source = GAEvents.Source.SearchResults, searchSource: GAEvents.Source?)
    fun showScreenCatalogPages(catalogId: String?, name: String? = null, targetPage: Int = 0, isGoToPage: Boolean = false, isNotCheckHistory: Boolean = false, isClearBackStack: Boolean = false)
    /**
     * `catalogId` trails the defaulted `source`, so it must be named whenever `source` is left at
     * `GAEvents.Source.Catalog`.
     */
    fun showScreenCatalogPageProducts(products: List<Product>, page: Int, source: GAEvents.Source = GAEvents.Source.Catalog, catalogId: String?)
    /**
     * `productCode` is the only non-null required argument; variant, shield and promo price
     * default to null and `isPromo` to false.
     */
    fun showScreenProductDetails(productCode: String, selectedVariant: String? = null, isPromo: Boolean = false, source: GAEvents.Source = GAEvents.Source.ProductDetails, promoShield: Shield? = null, promoPrice: PromoPrice? = null)
    fun showScreenProductPhotos(product: Product, selectedPosition: Int)
    fun showScreenProductDescription(productCode: String)
    fun showScreenProductPreview(productCode: String, isImmediately: Boolean)
    fun showScreenAddressCorrection(isFromCorrection: Boolean)
    fun showScreenRegistration(showImmediately: Boolean = false, source: GAEvents.Source = GAEvents.Source.Login, regType: String? = null)
    fun showScreenConstructor(skipAllPromo: Boolean?)
    /**
     * Buttons are typed as `List<Any>`, so the implementation decides what element types it
     * accepts. Both `isAutoHide` and `isHandleHtml` default to true, and the two icon/image
     * resource ids are optional.
     */
    fun showToast(message: String?, whiteIconResId: Int? = null, imageResId: Int? = null, buttons: List<Any>? = null, isAutoHide: Boolean = true, isHandleHtml: Boolean = true)
    fun hideKeyboard()
    /**
     * Only the first parameter has a default, so positional calls still have to supply
     * `isChangeCartPoint` before the two target strings.
     */
    fun showScreenDeliveryTypes(isChangeCartPoint: Boolean = false, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    fun showScreenSearch(source: GAEvents.Source)
    /**
     * Returns a non-null `String` for an integer id, so implementations must produce text even
     * when they have none to look up.
     */
    fun getString2(id: Int): String
    fun showProductCard(source: GAEvents.Source, isAddToCart: Boolean, product: Product)
    fun showScreenPayOnline(title: String?, url: String?, isBackAfter: Boolean = true)
    fun showScreenProductFilter(filter: ProductFilter)
    fun showRegionStep(isAddress: Boolean, country: Country)
    fun showCityStep(source: TownSource, isChangeCartPoint: Boolean, country: Country?, region: Region?, province: Region?, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    fun showDistrictStep(isAddress: Boolean, region: Region)
    fun showTownStep(isChangeCartPoint: Boolean, town: Town?, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    fun showAlertVerifyPassword()
    fun showSortScreen(sorts: List<Any>)
    /**
     * Defaults to index 0 and a non-immediate clear; the meaning of the index is left to the
     * implementation.
     */
    fun clearBackStack(index: Int = 0, immediately: Boolean = false)
    /**
     * Takes an Android `Rect` to anchor the showcase, plus a placement that defaults to
     * `ShowcaseAlertPosition.BOTH` and a `requestCode` that defaults to 0.
     */
    fun showScreenShowcase(rect: Rect, position: ShowcaseAlertPosition = ShowcaseAlertPosition.BOTH, title: String?, message: String?, immediately: Boolean = false, requestCode: Int = 0)
    fun setText(text: String)
    fun hideIndicator()

    fun showHomeBottomSection()
    fun showCatalogBottomSection()
    fun showPersonalBottomSection()
    fun showFavoriteBottomSection()

    fun showCartIcon()

    fun showPaymentReport()
    fun showHelpScreen()

    fun showTopMenu()

    fun showTariffs()
    fun showGateWay()
    fun exitApp()

    /**
     * Nullable, so callers must handle the case where no view is current.
     */
    fun getCurrentView(): BaseView?

    fun openUrl(url: String)
    fun clearSearch()
    fun switchTheme()
    fun showVip()

    fun showScreenSeriesList(series: List<Any>)
    fun showAlertCarriers(modes: List<Carrier>, currentValue: Carrier?)
    fun showScreenVideoInList(videos: List<Any>, position: Int = 0)
    fun showScreenOrderRecipient(recipient: OrderRecipient)
    fun showScreenReview(product: Product, selectedReview: Review?)
    fun showCatalogPage(page: Int)
    fun showScreenUserInfo(user: User)
    fun showScreenReport(report: ReportShort)
    fun showScreenCountries(countries: List<Country>)
    /**
     * `AlertResultPaymentPresenter.ScreenType` resolves without an import because that presenter
     * shares this package; the same holds for `VersionsPresenter.Type` and
     * `AlertResultRefillPresenter.ScreenType`.
     */
    fun showAlertResultPayment(type: AlertResultPaymentPresenter.ScreenType, isShowMessage: Boolean, immediately: Boolean = false)
    fun showScreenOrderFilter(orderFilter: OrderFilter?, states: List<Any>)
    fun showScreenWebView(title: String?, url: String?)
    /**
     * Saves as JPEG unless `isJpeg` is false; `onSaved` defaults to a no-op lambda, so callers may
     * omit it.
     */
    fun saveImage(bitmap: Bitmap, isJpeg: Boolean = true, onSaved: () -> Unit = {})
    /**
     * `pk` is a `Long` defaulting to `0L`; both flags default to false.
     */
    fun showScreenPromotionProductsList(promoSummary: UpsalePromotionSummary, isFromSplit: Boolean = false, isReplace: Boolean = false, pk: Long = 0L)
    fun showScreenReviews(source: GAEvents.Source, product: Product)
    fun showScreenCatalogContent(content: List<Any>, catalogId: String?)
    fun showAlertResult(isSuccess: Boolean, immediately: Boolean)
    fun showScreenOrderStatus(status: String?, isPaymentRequire: Boolean)
    fun showScreenTopCategory(category: TopCategory)
    fun showScreenOrderDetails(orderId: String?, generalCode: String?)
    /**
     * The default `resultKey` is the enum constant name of `ScreenAction.Action.SBP_DIALOG`, so
     * callers that keep the default share that one key.
     */
    fun showSbp(url: String?, resultKey: String = ScreenAction.Action.SBP_DIALOG.name)
    /**
     * Takes an Android `Uri` rather than a string, alongside the file name to save under.
     */
    fun downloadFile(url: Uri, fileName: String)
    fun showScreenOrderStates(title: String?, states: List<Any>, orderFilter: OrderFilter?)
    fun showScreenFilters(filters: List<ProductFilter>, filtersSwitch: List<ProductFilter>, filterPrices: FilterPricesWrapper?)
    fun showScreenUserSettings(user: User)
    fun showAlertChangeTown(country: Country?, town: Town?, isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    /**
     * `country` is required but nullable and sits between defaulted parameters, so named arguments
     * are the practical way to call this.
     */
    fun showCities(source: TownSource, isChangeCartPoint: Boolean = false, country: Country?, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)
    fun showScreenHomePage(showImmediately: Boolean = false)
    /**
     * `orders` and `autoOrders` are required but nullable lists; `isFromSplit` defaults to true
     * while the other flags default to false.
     */
    fun showScreenSuccessOrder(isClearBackStack: Boolean = false, isFromAutoOrderCart: Boolean = false, orders: List<Order>?, autoOrders: List<Order>?, isFromSplit: Boolean = true, actions: OrderActions?, targetOrderCode: String? = null, initOrderCode: String? = null)
    /**
     * Unlike `saveImage`, `onSaved` has no default here; as the last parameter it can be passed as
     * a trailing lambda. By default no scan is requested and a success toast is shown.
     */
    fun saveBitmap(bitmap: Bitmap, file: File, path: File, format: Bitmap.CompressFormat, isScan: Boolean = false, isShowSuccessToast: Boolean = true, onSaved: () -> Unit)
    fun showScreenDeliveryPointsList(isChangeCartPoint: Boolean = false, isAutoOrder: Boolean = false, deliveryPoints: CustomersDeliveryPoint?, currentPoint: DeliveryPoint? = null, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)
    fun showAlertResultRefill(type: AlertResultRefillPresenter.ScreenType)
    fun showScreenTransaction(transaction: AccountTransaction)
    fun showScreenPromoConstructorDetail(promoId: String?, category: Category? = null, endDate: String? = "", sharingUrl: String? = "", source: GAEvents.Source = GAEvents.Source.PromoRulesProductList)
    fun showScreenRecruit(recruit: Recruit)
    /**
     * Every parameter has a default: a 100 ms delay, no queue clearing, a no-op `postBack`,
     * `BackButtonType.Other` and no target fragment. A bare `back()` is therefore valid, and named
     * arguments select individual overrides.
     */
    fun back(delay: Long = 100L, clearQueue: Boolean = false, postBack: () -> Unit = {}, backButtonType: BackButtonType = BackButtonType.Other, targetFragment: String? = null)
    fun showScreenFeedback(subject: String?)
    fun showScreenProductsList(products: List<Product>)
    fun showScreenReportForm(reportFormItem: ReportFormItem)
    fun showAlertVersions(type: VersionsPresenter.Type, message: String = "")
    fun showScreenPeriods(periodsOfThisYear: PeriodsOfYear)
    fun showScreenPaymentTypes(paymentTypes: List<PaymentSystem>, targetSbpFragment: String?)
    fun showScreenDeliveryPickPoints(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    fun showScreenDeliveryAddresses(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)
    fun showScreenRestorePassword(messageRestorePassword: String?, isRestoreByPhone: Boolean)
    /**
     * Returns a non-null `HeaderView`, so implementations must always be able to supply one.
     */
    fun getHeaderView(): HeaderView
    fun showScreenFilterPrices(filterPrices: FilterPricesWrapper?)
    fun showAutoOrderCart(initOrderCode: String? = null)
    fun showScreenPaymentSystem(payment: PaymentSystem, targetSbpFragment: String?)
    fun showScreenPartner(userId: String?)
    fun showScreenDescription(hostView: BaseView, description: String?)
    /**
     * Returns a non-null `FooterView`, mirroring `getHeaderView`.
     */
    fun getFooterView(): FooterView

    /** Which control triggered a back navigation. */
    enum class BackButtonType {
        Header,
        Footer,
        /**
         * Default passed by `back` when the caller does not specify the source control.
         */
        Other
    }
}
