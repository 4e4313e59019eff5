/*
 * Declares the contract for a presenter that owns screen navigation and shared chrome. It exposes
 * the active and current views, the header, the footer and a navigator. Its members move between
 * screens, show dialogs, overlays and toasts, open links and files, and toggle system UI. Callers
 * pass ids, domain objects and flags, and most options have defaults, so a bare showScreenCart()
 * means clearBackStack = false and addBatch = null. Only saveBitmapToFile is suspend and must run
 * inside a coroutine. Every other member is an ordinary call.
 */
package com.alvatra.arch.presenters.contract

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.alvatra.GAEvents
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.Recruit
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.models.contract.data.gate.ArtSearchResultData
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.PointOfServiceAddress
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.ProductFilter
import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.gate.ReportFormItem
import com.alvatra.models.contract.data.gate.ReportShort
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.models.contract.data.screenhelper.BottomMenu
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneWrapper
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.FilterPricesWrapper
import com.alvatra.models.contract.data.screenhelper.OrderFilter
import com.alvatra.models.contract.data.screenhelper.PromoHelper
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType
import com.alvatra.views.contract.FooterView
import com.alvatra.views.contract.HeaderView
import java.io.File

/**
 * Every member is abstract, so all behaviour, including what the back-stack and immediacy flags
 * do, comes from the implementing class.
 */
interface NavigationPresenter {
    /**
     * Both view properties are nullable, so callers must handle the case where no view is present;
     * the interface alone does not set out how activeView and currentView differ.
     */
    val activeView: BaseView?
    val currentView: BaseView?
    val footerView: FooterView
    val headerView: HeaderView
    val navigator: Navigator

    /**
     * The states list is nullable and untyped (List<*>), so the implementation has to accept null
     * and cast its elements itself.
     */
    fun applyOrderFilter(orderFilter: OrderFilter, states: List<*>?)

    /**
     * The sort fields come as an untyped list with no null allowed, paired with a single direction
     * for all of them.
     */
    fun applySortOrder(sortDirection: StructureSortDirectionType, sortFields: List<*>)

    /**
     * A bare back() uses delay 100L, no queue clearing, a no-op postBack callback,
     * BackButtonType.Other and no target fragment; pass targetFragment to name a destination.
     */
    fun back(
        delay: Long = 100L, clearQueue: Boolean = false, postBack: () -> Unit = {},
        backButtonType: BackButtonType = BackButtonType.Other,
        targetFragment: String? = null,
    )

    /**
     * With no arguments, clearBackStack() uses index 0 and immediately = false.
     */
    fun clearBackStack(index: Int = 0, immediately: Boolean = false)
    fun clearShowcase()
    fun dismissToast()
    fun getStringResource(resId: Int): String
    fun handleDeepLink(deepLink: String, isClearBackStack: Boolean = false)
    fun hideScreen()
    fun hideScreenLoader()
    /**
     * This is the only suspend member, and it takes a target file, a path, a compression format
     * and a scan flag, all with no defaults.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap, file: File, path: File, format: Bitmap.CompressFormat, isScan: Boolean)

    /**
     * Cart point selection is queried through a function, while overlay visibility just below is a
     * read-only property.
     */
    fun isCartPointSelected(): Boolean
    val isOverlayShown: Boolean

    fun openLink(link: String, title: String? = null)
    /**
     * Only url, fileName and action are required; paramFB and internal = false can be left out.
     */
    fun load(url: Uri, fileName: String, action: String, paramFB: String = "", internal: Boolean = false)
    /**
     * This variant is not suspend and defaults to JPEG with a no-op onSaved callback, so callers
     * that need to know when the save ends must pass onSaved.
     */
    fun saveImage(bitmap: Bitmap, isJpeg: Boolean = true, onSaved: () -> Unit = {})
    fun setBottomBarVisible(visible: Boolean)
    fun setFooterVisible(visible: Boolean)
    fun setNavigationVisible(value: Boolean)
    /**
     * Calling setProgressVisible(true) alone also passes isShowBack = true.
     */
    fun setProgressVisible(isVisible: Boolean, isShowBack: Boolean = true)
    fun setResizeMode(isResize: Boolean)
    /**
     * Unlike setResizeMode, this takes a default, so setSoftInputMode() means isResize = true.
     */
    fun setSoftInputMode(isResize: Boolean = true)
    fun setStatusBarColor(color: Int)

    fun showAlertRefillResult(type: ScreenTypes.AlertRefillResult)
    fun showAlertResultPayment(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean, immediately: Boolean = false)
    /**
     * Country has no default but follows a defaulted flag, so a call that leaves out
     * isChangeCartPoint must name country, as in showCities(country = c).
     */
    fun showCities(
        isChangeCartPoint: Boolean = false, country: Country?, targetSuccessChangeCartPoint: String? = null,
        targetErrorChangeCartPoint: String? = null,
    )
    /**
     * This has the same parameters and defaults as showOverlay: a view, backStack = true and
     * immediately = false.
     */
    fun showFragment(view: BaseView, backStack: Boolean = true, immediately: Boolean = false)
    fun showInvoice(paymentOnline: PaymentOnline, orderId: String? = null)
    fun showMessageDialog(title: String, message: String)
    fun showOverlay(view: BaseView, backStack: Boolean = true, immediately: Boolean = false)
    /**
     * The result key defaults to "SBP_DIALOG" when the caller gives none.
     */
    fun showSbp(url: String, resultKey: String = "SBP_DIALOG")
    fun showScreenAbout()
    fun showScreenAccount()
    /**
     * The local cart is nullable here and in showScreenYandexProduct, which takes the same
     * product, maxCount and cart arguments.
     */
    fun showScreenAddToCartDialog(source: GAEvents.Source, isAddToCart: Boolean, product: Product, maxCount: Int, localCart: LocalCart?)
    fun showScreenAfterPayment()
    fun showScreenArtSearch(data: ArtSearchResultData, maxCount: Int)
    fun showScreenBanner()
    fun showScreenBottomMenu(item: BottomMenu)
    fun showScreenBrowse()
    /**
     * All four options have defaults, so showScreenCart() opens the cart with no back-stack
     * clearing, no toasts and no batch.
     */
    fun showScreenCart(
        clearBackStack: Boolean = false, isShowNoPointToast: Boolean = false, isShowOrderRemoveToast: Boolean = false,
        addBatch: AddBatchWrapper? = null,
    )
    /**
     * Nothing here has a default, so every cart-point target must be passed, even when it is null.
     */
    fun showScreenCarriers(
        town: Town?, carriers: List<*>?, isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?,
    )
    fun showScreenCatalog()
    /**
     * A trailing catalogId with no default follows the defaulted source, so callers that skip
     * source must pass catalogId by name.
     */
    fun showScreenCatalogPageProducts(products: List<*>, page: Int, source: GAEvents.Source = GAEvents.Source.Catalog, catalogId: String?)
    /**
     * A bare showScreenCatalogPages(id) uses targetPage 0 with isGoToPage, isNotCheckHistory and
     * isClearBackStack all false.
     */
    fun showScreenCatalogPages(
        catalogId: String?, name: String? = null, targetPage: Int = 0, isGoToPage: Boolean = false,
        isNotCheckHistory: Boolean = false, isClearBackStack: Boolean = false,
    )
    fun showScreenCategories(categories: List<*>)
    /**
     * Type and categoryName have no defaults and sit after the defaulted ids, so those ids have to
     * be given by position or the later ones named.
     */
    fun showScreenCategoriesProducts(
        categoryId: String? = null, promoId: String? = null, tags: String? = null, type: String?, categoryName: String?,
        source: GAEvents.Source = GAEvents.Source.ProductList,
    )
    fun showScreenCheckout()
    fun showScreenConfirmPhone(confirmStep: ConfirmPhoneStep, phone: String?, confirmedPhone: String = "", isVerifyByPassword: Boolean = false)
    fun showScreenConsultant(consultant: ConsInStructure)
    fun showScreenConsultantContact(consName: String, consPhone: String)
    fun showScreenContentList(content: List<*>, catalogId: String?)
    fun showScreenCorrection(isFromCorrection: Boolean)
    fun showScreenCountriesPhones(countriesPhones: List<*>)
    fun showScreenCountryTown(
        country: Country?, town: Town?, isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?,
    )
    /**
     * Both flags default to false, so only the current point is required.
     */
    fun showScreenDeliveryAddressPoint(currentPoint: PointOfServiceAddress?, isChangeCartPoint: Boolean = false, isNotEdit: Boolean = false)
    fun showScreenDeliveryPoints(
        isChangeCartPoint: Boolean, countryCode: String?, town: Town?, pointTypes: List<*>?,
        targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?,
    )
    /**
     * The deliveryPoints argument has no default and sits between defaulted parameters, so it must
     * be named whenever isChangeCartPoint is left out.
     */
    fun showScreenDeliveryPointsList(
        isChangeCartPoint: Boolean = false, deliveryPoints: CustomersDeliveryPoint?, currentPoint: DeliveryPoint? = null,
        targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null,
    )
    /**
     * The change flag defaults to false, but both targets are required, so a short call still
     * needs named targets.
     */
    fun showScreenDeliveryTypes(isChangeCartPoint: Boolean = false, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?)

    /**
     * The host view is nullable here, while showScreenOrderSheet requires a non-null host.
     */
    fun showScreenDescription(hostView: BaseView?, description: String)
    fun showScreenDiploma(diplomaUrl: String)
    fun showScreenEmpty()
    fun showScreenExit()
    fun showScreenFaq()
    fun showScreenFavorites(source: GAEvents.Source = GAEvents.Source.Favorites)
    fun showScreenFilterCategories(isCompose: Boolean)
    fun showScreenFilterPrices(filterPrices: FilterPricesWrapper?, isCompose: Boolean)
    fun showScreenFilterSeries(series: List<*>, isCompose: Boolean)
    fun showScreenFilters(filters: List<*>, filtersSwitch: List<*>, filterPrices: FilterPricesWrapper?, isCompose: Boolean)
    fun showScreenFinish()
    fun showScreenGatePayment(title: String?, html: String?, gateUrl: String?)
    fun showScreenHelp()
    fun showScreenHomePage(clearBackStack: Boolean = false, showImmediately: Boolean = false)
    fun showScreenInbox()
    fun showScreenLocationPicker()
    fun showScreenLoginPrompt()
    fun showScreenLogout()
    fun showScreenMainMenu()
    fun showScreenMarketing()
    fun showScreenNotFound()
    fun showScreenNotice()
    fun showScreenNotifications()
    fun showScreenObserver()
    fun showScreenOnboarding()
    fun showScreenOrderDetails(orderId: String)
    fun showScreenOrderFilter(title: String, states: List<*>?, orderFilter: OrderFilter)
    fun showScreenOrderList(isClearBackStack: Boolean = false)
    /**
     * The point defaults to null and isShowSubtitleDate to true, but the trailing dateFormats has
     * no default and must be named when either of those is skipped.
     */
    fun showScreenOrderSheet(
        hostView: BaseView, source: GAEvents.Source, item: Order, title: String?, point: DeliveryPoint? = null,
        isShowSubtitleDate: Boolean = true, dateFormats: DateFormats?,
    )
    fun showScreenPage(page: Int)
    fun showScreenPayOnline(title: String?, url: String, orderId: String? = null, isMadeFirstPayment: Boolean = false)
    fun showScreenPaymentStatus(status: String?, isPaymentRequire: Boolean)

    fun showScreenPaymentSystem(payment: PaymentSystem, targetSbpFragment: String?)
    fun showScreenPaymentTypes(paymentTypes: List<*>, targetSbpFragment: String?)

    fun showScreenProductAdded(productCode: String, isImmediately: Boolean, isCompose: Boolean)
    /**
     * Only productCode is required; variant, pool, promo shield and helper default to null, both
     * flags default to false, and source defaults to ProductDetails.
     */
    fun showScreenProductDetails(
        productCode: String, selectedVariant: String? = null, poolId: String? = null, isPromo: Boolean = false,
        isArtSearch: Boolean = false, source: GAEvents.Source = GAEvents.Source.ProductDetails,
        promoShield: Shield? = null, promoHelper: PromoHelper? = null,
    )
    fun showScreenProductFilter(filter: ProductFilter, isCompose: Boolean)
    fun showScreenProductGallery(product: Product, selectedPosition: Int)
    fun showScreenPromo()
    /**
     * The promo is keyed by a Long here, while showScreenCategoriesProducts takes promoId as a
     * nullable String.
     */
    fun showScreenPromoById(promoId: Long)
    fun showScreenRating(rating: Int)
    fun showScreenRecommendProducts(source: GAEvents.Source = GAEvents.Source.RecommendationsInTopCategory)
    fun showScreenRecruit(recruit: Recruit)
    fun showScreenRegion(region: Region)
    fun showScreenRegionCountry(country: Country)
    fun showScreenRegionPicker(country: Country?, region: Region?, province: Region?)

    fun showScreenRegionSettings(simpleStyle: Boolean = false)

    fun showScreenRegionSettingsCountriesStep(isSaveCountry: Boolean = false)
    fun showScreenRegionSettingsLanguages(isSelfHandle: Boolean = true)
    /**
     * Every parameter is optional, so showScreenRegionStep() opens the step with no preselected
     * location and no cart-point targets.
     */
    fun showScreenRegionStep(
        isChangeCartPoint: Boolean = false, countryRegionTown: CountryRegionTown? = null,
        targetSuccessChangeCartPoint: String? = null, targetErrorChangeCartPoint: String? = null,
    )
    /**
     * By default the registration screen is not shown immediately, uses source Login and has no
     * registration type.
     */
    fun showScreenRegistration(showImmediately: Boolean = false, source: GAEvents.Source = GAEvents.Source.Login, regType: String? = null)
    fun showScreenReport(report: ReportShort)
    fun showScreenReportForm(reportFormItem: ReportFormItem)
    fun showScreenReportList()
    fun showScreenRestorePassword(countryPhone: CountryPhone? = null, phoneString: String? = null)
    fun showScreenRestorePasswordMessage(messageRestorePassword: String, isRestoreByPhone: Boolean)
    fun showScreenReviewForm(product: Product, selectedReview: Review?, isCompose: Boolean)
    fun showScreenReviews(productCode: String)
    fun showScreenSearch(source: GAEvents.Source)
    fun showScreenSearchHistory()
    /**
     * The search source has no default and comes after two defaulted parameters, so it must be
     * named whenever isDoubleBack or source is left out.
     */
    fun showScreenSearchResult(
        title: String?, queryString: String, isDoubleBack: Boolean = true,
        source: GAEvents.Source = GAEvents.Source.SearchResults, searchSource: GAEvents.Source?,
    )
    fun showScreenSeriesProducts(title: String?, seriesId: String, category: SeriesCategory? = null)
    fun showScreenSettings()
    /**
     * Title and message have no defaults and sit between defaulted parameters, so they must be
     * named if position is skipped; requestCode defaults to 0.
     */
    fun showScreenShowcase(
        rect: Rect?, position: ShowcaseAlertPosition = ShowcaseAlertPosition.BOTH, title: String?, message: String?,
        immediately: Boolean = false, requestCode: Int = 0,
    )
    fun showScreenSorts(sorts: List<*>)
    fun showScreenSplash()
    fun showScreenStoriesCollection(categoryId: String? = null)
    fun showScreenStructure(consultant: ConsInStructure? = null)
    /**
     * Order, dateFormats and isFromSplit have no defaults and come after two defaulted parameters,
     * so a call that relies on those defaults must name the last three.
     */
    fun showScreenSuccessOrder(
        targetFragment: String? = null, isClearBackStack: Boolean = false, order: OrderV2?, dateFormats: DateFormats?,
        isFromSplit: Boolean,
    )
    fun showScreenTextInfo(text: String)
    fun showScreenTopCategory(category: TopCategory)
    fun showScreenTransaction(isRu: Boolean, transaction: AccountTransaction)
    fun showScreenUpsale(promoSummary: UpsalePromotionSummary)

    fun showScreenUserCard(userId: String)

    fun showScreenUserDetails(user: User)
    fun showScreenUserInfo(user: User)
    /**
     * All defaults are off: no deep link, and both cart flags are false.
     */
    fun showScreenUserLogin(deepLink: String? = null, isFromCart: Boolean = false, isGoToCart: Boolean = false)
    /**
     * A bare call means the profile was opened neither after registration nor after logout, with
     * no phone confirmation data.
     */
    fun showScreenUserProfile(isAfterRegistration: Boolean = false, isAfterLogout: Boolean = false, confirmPhone: ConfirmPhoneWrapper? = null)

    /**
     * Both positions default to 0, so only the video list is required.
     */
    fun showScreenVideoInList(
        videos: List<*>, separatorPosition: Int = 0, position: Int = 0,
    )

    fun showScreenWebUrl(url: String)
    fun showScreenWebViewStack(url: String, title: String? = null)
    fun showScreenYandexProduct(screen: GAEvents.YandexScreen, source: GAEvents.Source, product: Product, maxCount: Int, localCart: LocalCart?)
    fun showScreenYearPeriods(periodsOfThisYear: PeriodsOfYear)
    /**
     * A plain showToast(text) has no icon, image or buttons, hides itself and handles HTML.
     */
    fun showToast(
        message: String, whiteIconResId: Int? = null, imageResId: Int? = null, buttons: List<*>? = null,
        isAutoHide: Boolean = true, isHandleHtml: Boolean = true,
    )
    fun showWebUrl(url: String)
    fun showScreenRegionSettingsStartStep()
    /**
     * This enum is what back() receives as backButtonType, with Other as the default for calls
     * that do not name a source.
     */
    enum class BackButtonType {
        Header,
        Footer,
        Other
    }
}
