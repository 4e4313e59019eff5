/*
 * Declares the contract through which presenters open screens, dialogs and overlays, move back
 * through the stack and control shared chrome such as the toolbar, header, footer, bottom bar and
 * status bar. Screens are requested either by model objects (orders, products, towns, delivery
 * points) or by string identifiers and deep links. Many calls also take a GAEvents.Source so the
 * receiving screen can attribute its analytics to where it was opened from. The cart
 * delivery-point change is threaded through the town, region, delivery-type and delivery-point
 * screens by passing the same isChangeCartPoint flag and the success and error target strings from
 * one call to the next. The contract also covers image and bitmap saving, file loading, clipboard
 * copying and string lookup.
 */
package com.zaldelin.arch.presenters.contract

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.GAEvents
import com.braretra.models.contract.data.Recruit
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Category
import com.braretra.models.contract.data.gate.ConsInStructure
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.models.contract.data.gate.PaymentOnline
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
import com.braretra.models.contract.data.screenhelper.BottomMenu
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneWrapper
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.models.contract.data.screenhelper.ScreenTypes
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.models.contract.data.screenhelper.StructureSortDirectionType
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.views.contract.FooterView
import com.braretra.views.contract.HeaderView
import java.io.File

/**
 * Default argument values declared here apply to every call made through this interface, and
 * Kotlin does not let an overriding implementation declare its own defaults, so changing a default
 * here changes it for every caller at once.
 */
interface NavigationPresenter {
    fun setBottomBarVisible(visible: Boolean)

    fun setSkipAllPromo(skipAllPromo: Boolean?)

    /**
     * targetSbpFragment is passed through with the payment system, the same way showPayment passes
     * it alongside its list of payment types.
     */
    fun showPaymentSystem(payment: PaymentSystem, targetSbpFragment: String)

    /**
     * isClearBackStack defaults to false, so a plain call handles the link on top of the existing
     * back stack.
     */
    fun handleDeepLink(deepLink: String, isClearBackStack: Boolean = false)

    fun showMainMenu()

    fun selectBottomMenuItem(item: BottomMenu)

    fun showCart(cart: Cart)

    fun showOrderDetails(orderId: String)

    fun showDiploma(diplomaUrl: String)

    fun showSupport()

    /**
     * Every parameter is optional, so a bare call asks for the login screen with no deep link and
     * both cart flags false.
     */
    fun showScreenUserLogin(deepLink: String? = null, isFromCart: Boolean = false, isGoToCart: Boolean = false)

    fun showUserProfile(userId: String)

    /**
     * The two target strings are nullable here, while showScreenTownChange and the cart point
     * screens require non-null targets, so a null must be resolved before it is forwarded to those
     * screens.
     */
    fun showTownChange(
        country: Country,
        town: Town,
        isChangeCartPoint: Boolean,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    )

    fun showReport(report: ReportShort)

    fun showRecruitDetails(recruit: Recruit)

    fun showPeriodsOfYear(periodsOfThisYear: PeriodsOfYear)

    fun showScreenHomePage(clearBackStack: Boolean = false, showImmediately: Boolean = false)

    fun showScreenFavorites(source: GAEvents.Source = GAEvents.Source.Favorites)

    fun showProductDetailsByCode(productCode: String, isImmediately: Boolean)

    /**
     * Only productCode is required; the promo shield and promo price default to null and isPromo
     * to false.
     */
    fun showScreenProductDetails(productCode: String, selectedVariant: String? = null, isPromo: Boolean = false, source: GAEvents.Source = GAEvents.Source.ProductDetails, promoShield: Shield? = null, promoPrice: PromoPrice? = null)

    /**
     * targetPage defaults to 0 and has no stated effect on its own; isGoToPage defaults to false
     * alongside it.
     */
    fun showScreenCatalogPages(catalogId: String, name: String? = null, targetPage: Int = 0, isGoToPage: Boolean = false, isNotCheckHistory: Boolean = false, isClearBackStack: Boolean = false)

    /**
     * catalogId has no default but follows the defaulted source, so a caller that wants the
     * default source must name catalogId, for example catalogId = id.
     */
    fun showScreenCatalogPageProducts(products: List<Product>, page: Int, source: GAEvents.Source = GAEvents.Source.Catalog, catalogId: String)

    /**
     * endDate and sharingUrl default to empty strings rather than null.
     */
    fun showScreenPromoConstructorDetail(promoId: String, category: Category? = null, endDate: String = "", sharingUrl: String = "", source: GAEvents.Source = GAEvents.Source.PromoRulesProductList)

    /**
     * pk defaults to 0 as a Long; isFromSplit and isReplace both default to false.
     */
    fun showScreenPromotionProductsList(promoSummary: UpsalePromotionSummary, isFromSplit: Boolean = false, isReplace: Boolean = false, pk: Long = 0)

    fun showUpsalePromotion(promoSummary: UpsalePromotionSummary)

    /**
     * hostView is required, so the sheet is requested with an explicit BaseView passed in rather
     * than one the presenter looks up itself.
     */
    fun showScreenOrderSheet(hostView: BaseView, source: GAEvents.Source, item: Order, title: String?, point: DeliveryPoint? = null, isFromSuccess: Boolean = false, isShowSubtitleDate: Boolean = true, initOrderCode: String? = null, isFromAutoOrderCart: Boolean = false)

    fun showConsultant(consultant: ConsInStructure)

    fun showScreenStructure(consultant: ConsInStructure? = null)

    fun showScreenCart(clearBackStack: Boolean = false, isShowNoPointToast: Boolean = false, isUseCartId: Boolean = false)

    /**
     * These two cart point methods take non-null target strings and no defaults, unlike the
     * delivery list and detail screens, where the targets are optional.
     */
    fun showScreenCartPointConfirm(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String, targetErrorChangeCartPoint: String)

    fun showScreenCartPointSelect(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String, targetErrorChangeCartPoint: String)

    fun showScreenOrderList(isClearBackStack: Boolean = false)

    /**
     * deliveryPoints is required but sits after two defaulted flags, so positional calls must also
     * supply isChangeCartPoint and isAutoOrder; named arguments avoid that.
     */
    fun showScreenDeliveryPointsList(isChangeCartPoint: Boolean = false, isAutoOrder: Boolean = false, deliveryPoints: CustomersDeliveryPoint, currentPoint: DeliveryPoint? = null, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)

    fun showScreenDeliveryPickPointDetails(pickPoint: PointOfService, isChangeCartPoint: Boolean = false, isAutoOrder: Boolean = false, isNotEdit: Boolean = false, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)

    fun showScreenDeliveryAddressPoint(currentPoint: PointOfServiceAddress, isChangeCartPoint: Boolean = false, isNotEdit: Boolean = false, isFullNameObligation: Boolean = false, isAutoOrder: Boolean = false)

    /**
     * isChangeCartPoint has a default but the two targets after it do not, so a call has to pass
     * the targets either by name or after an explicit flag.
     */
    fun showScreenDeliveryTypes(isChangeCartPoint: Boolean = false, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)

    fun showScreenRegionSettings(simpleStyle: Boolean = false)

    fun showScreenRegionSettingsCountriesStep(isAddress: Boolean, isSaveCountry: Boolean = false)

    fun showRegionsOfCountry(isAddress: Boolean, country: Country)

    /**
     * region and province are both nullable Region values, so a town change can be requested for a
     * country with no region selected.
     */
    fun showScreenRegionTownChange(source: TownSource, isChangeCartPoint: Boolean, country: Country, region: Region?, province: Region?, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)

    fun showScreenRegionStep(source: TownSource, isChangeCartPoint: Boolean = false, countryRegionTown: CountryRegionTown? = null, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)

    fun showScreenRegionSettingsLanguages(isSelfHandle: Boolean = true)

    /**
     * confirmStep is nullable and confirmedPhone defaults to an empty string, so only phone is
     * always supplied.
     */
    fun showScreenConfirmPhone(confirmStep: ConfirmPhoneStep?, phone: String, confirmedPhone: String = "", isVerifyByPassword: Boolean = false)

    /**
     * orders, autoOrders and actions are required while isFromSplit defaults to true, the opposite
     * of the false default used by showScreenPromotionProductsList.
     */
    fun showScreenSuccessOrder(isClearBackStack: Boolean = false, isFromAutoOrderCart: Boolean = false, orders: List<Order>, autoOrders: List<Order>, isFromSplit: Boolean = true, actions: OrderActions?, targetOrderCode: String? = null, initOrderCode: String? = null)

    fun showScreenTownChange(isChangeCartPoint: Boolean, town: Town, targetSuccessChangeCartPoint: String, targetErrorChangeCartPoint: String)

    fun showCities(source: TownSource, isChangeCartPoint: Boolean = false, country: Country, targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null)

    fun showTransactionDetails(transaction: AccountTransaction)

    fun showScreenUserProfile(isAfterRegistration: Boolean = false, confirmPhone: ConfirmPhoneWrapper? = null)

    /**
     * The list is star-projected, so this contract does not fix its element type; an
     * implementation has to check or cast each item itself. The same holds for every List<*>
     * parameter below.
     */
    fun showScreenVideoInList(videos: List<*>, position: Int = 0)

    fun showScreenRegistration(showImmediately: Boolean = false, source: GAEvents.Source = GAEvents.Source.Login, regType: String? = null)

    fun showScreenSeriesProducts(title: String, seriesId: String, category: SeriesCategory? = null)

    fun showCountryPhones(countriesPhones: List<*>?)

    fun showInvoice(paymentOnline: PaymentOnline, orderId: String? = null)

    fun setToolbarVisible(visible: Boolean)

    fun setSoftInputMode(isResize: Boolean = true)

    fun showCatalogContent(content: List<*>, catalogId: String)

    fun showProductList(products: List<Product>)

    /**
     * searchSource is required yet comes after several defaulted parameters, so in practice the
     * call is written with named arguments.
     */
    fun showScreenSearchResult(
        title: String,
        queryString: String,
        shield: String? = null,
        isDoubleBack: Boolean = true,
        source: GAEvents.Source = GAEvents.Source.SearchResults,
        searchSource: GAEvents.Source
    )

    /**
     * type and categoryName are nullable but have no defaults, so each call must still pass them,
     * even as null.
     */
    fun showScreenCategoriesProducts(
        categoryId: String? = null,
        promoId: String? = null,
        type: String?,
        categoryName: String?,
        source: GAEvents.Source = GAEvents.Source.ProductList
    )

    /**
     * rect marks the screen area the showcase refers to; position defaults to BOTH and requestCode
     * to 0.
     */
    fun showScreenShowcase(rect: Rect, position: ShowcaseAlertPosition = ShowcaseAlertPosition.BOTH, title: String, message: String, immediately: Boolean = false, requestCode: Int = 0)

    fun showCategories(categories: List<Category>)

    fun showTopCategory(category: TopCategory)

    fun showSeriesList(series: List<*>)

    fun showProductImages(product: Product, selectedPosition: Int)

    fun showFilters(filters: List<String>, filtersSwitch: List<*>, filterPrices: FilterPricesWrapper)

    fun showScreenSearch(source: GAEvents.Source)

    fun showReportForm(reportFormItem: ReportFormItem)

    fun showSortOptions(sorts: List<String>)

    fun showDescription(hostView: BaseView, description: String)

    fun applyProductFilter(filter: ProductFilter)

    fun showCorrectionScreen(isFromCorrection: Boolean)

    fun showCorrectionResult(isFromCorrection: Boolean)

    fun showReview(product: Product, selectedReview: Review)

    fun hideFilters()

    fun showPriceFilter(filterPrices: FilterPricesWrapper?)

    fun applyStructureSort(sortDirection: StructureSortDirectionType, sortFields: List<String>)

    fun applyOrderFilter(orderFilter: OrderFilter, states: List<String>)

    fun showOrderFilter(title: String, states: List<String>, orderFilter: OrderFilter)

    fun showProduct(productCode: String)

    fun showMessageDialog(title: String?, message: String)

    fun showRatingDialog(rating: Int)

    /**
     * Only message is required; isAutoHide and isHandleHtml both default to true.
     */
    fun showToast(message: String, whiteIconResId: Int? = null, imageResId: Int? = null, buttons: List<*>? = null, isAutoHide: Boolean = true, isHandleHtml: Boolean = true)

    fun showResultAlert(isSuccess: Boolean, immediately: Boolean)

    fun showEmptyState()

    fun showErrorState()

    fun showDefaultState()

    fun showHtmlDialog(title: String, html: String, isShowButton: Boolean, isShowCart: Boolean)

    /**
     * showOverlay and showFragment share the same defaults: backStack true and immediately false.
     */
    fun showOverlay(view: BaseView, backStack: Boolean = true, immediately: Boolean = false)

    fun showUserInfo(user: User)

    fun updateUser(user: User)

    fun showFragment(view: BaseView, backStack: Boolean = true, immediately: Boolean = false)

    fun showAutoOrderCart(initOrderCode: String? = null)

    fun showScreenHelpNumbers()

    fun showUserCard(recipient: OrderRecipient)

    fun showScreenPayOnline(title: String, url: String, isBackAfter: Boolean = true)

    fun showPayment(paymentTypes: List<PaymentSystem>, targetSbpFragment: String)

    /**
     * resultKey defaults to the literal SBP_DIALOG, so callers that never pass it all share that
     * one key.
     */
    fun showSbp(url: String, resultKey: String = "SBP_DIALOG")

    fun showRestorePasswordMessage(messageRestorePassword: String, isRestoreByPhone: Boolean)

    fun showPaymentStatus(status: String, isPaymentRequire: Boolean)

    fun showAlertRefillResult(type: ScreenTypes.AlertRefillResult)

    fun showAlertResultPayment(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean, immediately: Boolean = false)

    fun showCarrierModes(modes: List<Carrier>, currentValue: Carrier?)

    fun showRegionSelection(isAddress: Boolean, region: Region)

    fun showAdvertisingMark(erid: String)

    /**
     * skipRegionSettings defaults to false.
     */
    fun startApp(skipRegionSettings: Boolean = false)

    fun refreshScreen()

    fun refreshViews()

    /**
     * delay defaults to 100 and postBack to an empty lambda. backButtonType defaults to Other, so
     * calls coming from the header or footer pass Header or Footer explicitly. targetFragment
     * defaults to null.
     */
    fun back(delay: Long = 100L, clearQueue: Boolean = false, postBack: () -> Unit = {}, backButtonType: BackButtonType = BackButtonType.Other, targetFragment: String? = null)

    fun openWebPage(url: String)

    fun showWebView(url: String)

    fun trackProductAddToCart(source: GAEvents.Source, isAddToCart: Boolean, product: Product)

    fun openExternalUrl(url: String)

    fun closeApp()

    fun reloadScreen()

    /**
     * Returns the string for the given Int resId. This lets code that depends only on this
     * contract look up text without holding its own context.
     */
    fun getString(resId: Int): String

    fun copyText(text: String)

    fun trackProductView(source: GAEvents.Source, product: Product)

    fun getNavigator(): Navigator

    /**
     * paramFB defaults to an empty string and internal to false.
     */
    fun load(url: Uri, fileName: String, action: String, paramFB: String = "", internal: Boolean = false)

    /**
     * bitmap is nullable here but required in saveBitmap. onSaved defaults to an empty lambda, and
     * isJpeg defaults to true.
     */
    fun saveImage(bitmap: Bitmap?, isJpeg: Boolean = true, onSaved: () -> Unit = {})

    /**
     * path is nullable while file is required. onSaved has no default, so every caller must supply
     * a completion lambda.
     */
    fun saveBitmap(bitmap: Bitmap, file: File, path: File?, format: Bitmap.CompressFormat, isScan: Boolean = false, isShowSuccessToast: Boolean = true, onSaved: () -> Unit)

    fun getHeaderView(): HeaderView

    fun getFooterView(): FooterView

    /**
     * Returns null when no current view is available, so callers must handle the null case.
     */
    fun getCurrentView(): BaseView?

    fun setLoadingEnabled(isOn: Boolean)

    fun dismissProgress()

    fun hideBottomSheet()

    fun hideKeyboard()

    fun resetNavigation()

    fun clearFilters()

    fun clearHistory()

    fun clearOverlays()

    fun clearSearchHistory()

    /**
     * index defaults to 0 and immediately to false.
     */
    fun clearBackStack(index: Int = 0, immediately: Boolean = false)

    /**
     * Lets a caller check for an open overlay before calling clearOverlays or back.
     */
    fun isOverlayShown(): Boolean

    fun scrollToTop()

    fun scrollToPage(page: Int)

    fun showDefaultScreen()

    fun closeAllScreens()

    fun setFabVisible(visible: Boolean)

    fun setSearchVisible(value: Boolean)

    fun setStatusBarColor(color: Int)

    fun hideBottomNavigation()

    fun hideCartBadge()

    fun hideToolbar()

    fun hideHeader()

    /**
     * Tells back which control started the back navigation: Header, Footer or Other, with Other as
     * the default in back.
     */
    enum class BackButtonType {
        Header, Footer, Other
    }
}
