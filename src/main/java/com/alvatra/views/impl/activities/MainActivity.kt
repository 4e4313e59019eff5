/*
 * Runs the app's single activity. It starts the app behind the splash screen, turns deep links,
 * widget extras and push extras into screens, and opens each screen by pairing a new fragment with
 * a new presenter. It then hands that fragment to showFragment, showOverlay or a host fragment's
 * bottom sheet. onCreate starts the localization and authorization observers and an async startup;
 * a successful startup on a fresh launch, or a failed one in any case, calls launchApp, which
 * shows the home page or, on first run, sets the profile status and calls startApp. An intent that
 * comes with a fresh launch is held back by intentPending until launchApp has shown the home page;
 * handleIntent then reads its extras and data and sends most link cases to handleDeepLink, which
 * maps the URI authority to a LinkWrapper and dispatches on the ordinal of its screen. The
 * footer's tabs go through a NavController whose single navigator forwards each destination to
 * showScreenBottomMenu.
 */
package com.alvatra.views.impl.activities

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.BasePlayer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import cloud.galvenor.mobile_sdk.Galvenor
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.ExpertApp
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.utils.LinkUtils
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.colorCompat
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.LinkWrapper
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.Recruit
import com.alvatra.models.contract.data.gate.AccountTransaction
import com.alvatra.models.contract.data.gate.ArtSearchResultData
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.models.contract.data.gate.CatalogChapter
import com.alvatra.models.contract.data.gate.ConsInStructure
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderStatus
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
import com.alvatra.models.contract.data.gate.Series
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.models.contract.data.gate.SeriesList
import com.alvatra.models.contract.data.gate.Shield
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.VideoData
import com.alvatra.models.contract.data.gate.body.ProductFilterSwitch
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper
import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem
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
import com.alvatra.models.contract.data.screenhelper.StructureSortOptionType
import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.presenters.contract.AddReviewXmlPresenter
import com.alvatra.presenters.contract.AwardsPresenter
import com.alvatra.presenters.contract.CalendarPresenter
import com.alvatra.presenters.contract.CatalogsListPresenter
import com.alvatra.presenters.contract.CategoriesSubPresenter
import com.alvatra.presenters.contract.ConfirmPhonePresenter
import com.alvatra.presenters.contract.GuidesPresenter
import com.alvatra.presenters.contract.InvitePresenter
import com.alvatra.presenters.contract.LadderPresenter
import com.alvatra.presenters.contract.LeaderCartsPresenter
import com.alvatra.presenters.contract.MentorsPresenter
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.presenters.contract.ProductsSearchPresenter
import com.alvatra.presenters.contract.PromoRuleProductsPresenter
import com.alvatra.presenters.contract.PromoRulesPresenter
import com.alvatra.presenters.contract.RegionSettingsCitiesSearchPresenter
import com.alvatra.presenters.contract.ReportsPresenter
import com.alvatra.presenters.contract.SeriesListPresenter
import com.alvatra.presenters.contract.SimpleWebViewPresenter
import com.alvatra.presenters.contract.SystemSettingsPresenter
import com.alvatra.presenters.contract.TopCategoriesPresenter
import com.alvatra.presenters.contract.WebinarsPresenter
import com.alvatra.presenters.impl.AboutPresenterImpl
import com.alvatra.presenters.impl.AccountHistoryPresenterImpl
import com.alvatra.presenters.impl.AddReviewPresenterImpl
import com.alvatra.presenters.impl.AddReviewXmlPresenterImpl
import com.alvatra.presenters.impl.AlertAddReviewPresenterImpl
import com.alvatra.presenters.impl.AlertAutoOrderPresenterImpl
import com.alvatra.presenters.impl.AlertCountryChangePresenterImpl
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl
import com.alvatra.presenters.impl.AlertLocationPresenterImpl
import com.alvatra.presenters.impl.AlertPromoArticlePresenterImpl
import com.alvatra.presenters.impl.AlertRestorePasswordPresenterImpl
import com.alvatra.presenters.impl.AlertResultPaymentPresenterImpl
import com.alvatra.presenters.impl.AlertResultRefillPresenterImpl
import com.alvatra.presenters.impl.AlertSelectionTypePresenterImpl
import com.alvatra.presenters.impl.AlertViewedCatalogPresenterImpl
import com.alvatra.presenters.impl.AlertWarningPresenterImpl
import com.alvatra.presenters.impl.ArtSearchResultOrderPresenterImpl
import com.alvatra.presenters.impl.AwardsPresenterImpl
import com.alvatra.presenters.impl.CalendarPresenterImpl
import com.alvatra.presenters.impl.CartPresenterImpl
import com.alvatra.presenters.impl.CatalogChaptersSheetPresenterImpl
import com.alvatra.presenters.impl.CatalogPageProductsPresenterImpl
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl
import com.alvatra.presenters.impl.CatalogsListPresenterImpl
import com.alvatra.presenters.impl.CategoriesProductsPresenterImpl
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.presenters.impl.ConsultantPresenterImpl
import com.alvatra.presenters.impl.CountriesCodesPresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.presenters.impl.DeliveryPointsListPresenterImpl
import com.alvatra.presenters.impl.DiscardedProductsPresenterImpl
import com.alvatra.presenters.impl.GuidesPresenterImpl
import com.alvatra.presenters.impl.HelpPresenterImpl
import com.alvatra.presenters.impl.HomepagePresenterImpl
import com.alvatra.presenters.impl.InfographicsPresenterImpl
import com.alvatra.presenters.impl.InvitePresenterImpl
import com.alvatra.presenters.impl.LadderPresenterImpl
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.presenters.impl.MentorsPresenterImpl
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl
import com.alvatra.presenters.impl.MyBusinessPresenterImpl
import com.alvatra.presenters.impl.NotificationReminderPresenterImpl
import com.alvatra.presenters.impl.NotificationsPresenterImpl
import com.alvatra.presenters.impl.OrderSheetPresenterImpl
import com.alvatra.presenters.impl.OrderStatusesSheetPresenterImpl
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
import com.alvatra.presenters.impl.OrdersListFiltersPresenterImpl
import com.alvatra.presenters.impl.OrdersListPresenterImpl
import com.alvatra.presenters.impl.PDFEduPresenterImpl
import com.alvatra.presenters.impl.PDFGuidePresenterImpl
import com.alvatra.presenters.impl.PDFInvoicePresenterImpl
import com.alvatra.presenters.impl.PartnershipPresenterImpl
import com.alvatra.presenters.impl.PatchNotePresenterImpl
import com.alvatra.presenters.impl.PayOnlinePresenterImpl
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl
import com.alvatra.presenters.impl.ProductDetailsSheetPresenterImpl
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl
import com.alvatra.presenters.impl.ProductFilterPricesPresenterImpl
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.presenters.impl.ProductFiltersPresenterImpl
import com.alvatra.presenters.impl.ProductPhotosPresenterImpl
import com.alvatra.presenters.impl.ProductsFavouritesPresenterImpl
import com.alvatra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsRecommendationPresenterImpl
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsSearchResultPresenterImpl
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl
import com.alvatra.presenters.impl.ProductsVipPresenterImpl
import com.alvatra.presenters.impl.PromoCategoriesSheetPresenterImpl
import com.alvatra.presenters.impl.PromoRuleProductsPresenterImpl
import com.alvatra.presenters.impl.PromoRulesPresenterImpl
import com.alvatra.presenters.impl.PromotionProductsListPresenterImpl
import com.alvatra.presenters.impl.PromotionsListPresenterImplV4
import com.alvatra.presenters.impl.RankDiplomaPresenterImpl
import com.alvatra.presenters.impl.RefillPresenterImpl
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsCitiesSearchAddressPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsCitiesSearchPointsPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsCitiesSearchRegisterPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsLanguagesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCitiesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCountiesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepCountriesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepProvincesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsStepsPresenterImpl
import com.alvatra.presenters.impl.RegisterToPresenterImpl
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.presenters.impl.ReportParamsPresenterImpl
import com.alvatra.presenters.impl.ReportSettingsPresenterImpl
import com.alvatra.presenters.impl.ReportSheetPresenterImpl
import com.alvatra.presenters.impl.ReportsPresenterImpl
import com.alvatra.presenters.impl.RestorePasswordPresenterImpl
import com.alvatra.presenters.impl.ResultSbpPresenterImpl
import com.alvatra.presenters.impl.ReviewsPresenterImpl
import com.alvatra.presenters.impl.ReviewsXmlPresenterImpl
import com.alvatra.presenters.impl.SSReportsPresenterImpl
import com.alvatra.presenters.impl.SeriesListPresenterImpl
import com.alvatra.presenters.impl.SheetTransactionPresenterImpl
import com.alvatra.presenters.impl.ShowcasePresenterImpl
import com.alvatra.presenters.impl.SimpleWebViewPresenterImpl
import com.alvatra.presenters.impl.SortsPresenterImpl
import com.alvatra.presenters.impl.StatusFilterPresenterImpl
import com.alvatra.presenters.impl.StoriesCollectionPresenterImpl
import com.alvatra.presenters.impl.StructurePresenterImpl
import com.alvatra.presenters.impl.StructureSortPresenterImpl
import com.alvatra.presenters.impl.SubCategoriesPresenterImpl
import com.alvatra.presenters.impl.SuccessRegisterToPresenterImpl
import com.alvatra.presenters.impl.SuperPromoProductsPresenterImpl
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl
import com.alvatra.presenters.impl.UsConsultantPresenterImpl
import com.alvatra.presenters.impl.UserBalancePresenterImpl
import com.alvatra.presenters.impl.UserLoginPresenterImpl
import com.alvatra.presenters.impl.UserProfilePresenterImpl
import com.alvatra.presenters.impl.VideoInListPresenterImpl
import com.alvatra.presenters.impl.WebViewGatePresenterImpl
import com.alvatra.presenters.impl.WebViewStackPresenterImpl
import com.alvatra.presenters.impl.WebinarsPresenterImpl
import com.alvatra.selectLanguage
import com.alvatra.utils.areNotificationsEnabled
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment
import com.alvatra.views.composeimpl.fragments.AlertAddReviewComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterPricesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFilterValuesComposeFragment
import com.alvatra.views.composeimpl.fragments.ProductFiltersComposeFragment
import com.alvatra.views.composeimpl.fragments.ReviewsComposeFragment
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment
import com.alvatra.views.contract.CartView
import com.alvatra.views.contract.CatalogsListView
import com.alvatra.views.contract.HomepageView
import com.alvatra.views.contract.MainView
import com.alvatra.views.contract.OrdersListView
import com.alvatra.views.contract.ProductDetailsView
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.contract.TopCategoriesView
import com.alvatra.views.impl.fragments.AboutFragment
import com.alvatra.views.impl.fragments.AccountHistoryFragment
import com.alvatra.views.impl.fragments.AddReviewFragment
import com.alvatra.views.impl.fragments.AlertAddReviewFragment
import com.alvatra.views.impl.fragments.AlertAutoOrderFragment
import com.alvatra.views.impl.fragments.AlertCountryChangeFragment
import com.alvatra.views.impl.fragments.AlertFeedbackFragment
import com.alvatra.views.impl.fragments.AlertLocationFragment
import com.alvatra.views.impl.fragments.AlertPromoArticleFragment
import com.alvatra.views.impl.fragments.AlertRestorePasswordFragment
import com.alvatra.views.impl.fragments.AlertResultPaymentFragment
import com.alvatra.views.impl.fragments.AlertResultRefillFragment
import com.alvatra.views.impl.fragments.AlertSelectionTypeFragment
import com.alvatra.views.impl.fragments.AlertViewedCatalogFragment
import com.alvatra.views.impl.fragments.AlertWarningFragment
import com.alvatra.views.impl.fragments.ArtSearchResultFragment
import com.alvatra.views.impl.fragments.AwardsFragment
import com.alvatra.views.impl.fragments.BaseAlertFragment
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.BottomSheetFragment
import com.alvatra.views.impl.fragments.CalendarFragment
import com.alvatra.views.impl.fragments.CartFragment
import com.alvatra.views.impl.fragments.CatalogChaptersSheetFragment
import com.alvatra.views.impl.fragments.CatalogPagesFragment
import com.alvatra.views.impl.fragments.CatalogsListFragment
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment
import com.alvatra.views.impl.fragments.ConsultantFragment
import com.alvatra.views.impl.fragments.CountriesCodesFragment
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsListFragment
import com.alvatra.views.impl.fragments.DeliveryPointsListFragment
import com.alvatra.views.impl.fragments.DiscardedProductsFragment
import com.alvatra.views.impl.fragments.FooterFragment
import com.alvatra.views.impl.fragments.GuidesFragment
import com.alvatra.views.impl.fragments.HelpFragment
import com.alvatra.views.impl.fragments.HomepageFragment
import com.alvatra.views.impl.fragments.InfographicsFragment
import com.alvatra.views.impl.fragments.InviteFragment
import com.alvatra.views.impl.fragments.LadderFragment
import com.alvatra.views.impl.fragments.LeaderCartsFragment
import com.alvatra.views.impl.fragments.MentorsFragment
import com.alvatra.views.impl.fragments.MessengerListSheetFragment
import com.alvatra.views.impl.fragments.MyBusinessFragment
import com.alvatra.views.impl.fragments.NotificationReminderFragment
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.views.impl.fragments.OrderSheetFragment
import com.alvatra.views.impl.fragments.OrderStatusesSheetFragment
import com.alvatra.views.impl.fragments.OrderSuccessFragment
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.alvatra.views.impl.fragments.PDFEduFragment
import com.alvatra.views.impl.fragments.PDFInvoiceFragment
import com.alvatra.views.impl.fragments.PartnershipFragment
import com.alvatra.views.impl.fragments.PatchNoteFragment
import com.alvatra.views.impl.fragments.PayOnlineFragment
import com.alvatra.views.impl.fragments.ProductDetailsFragment
import com.alvatra.views.impl.fragments.ProductDetailsFromArtSearchFragment
import com.alvatra.views.impl.fragments.ProductDetailsFromPromoFragment
import com.alvatra.views.impl.fragments.ProductDetailsSheetFragment
import com.alvatra.views.impl.fragments.ProductFastBuyFragment
import com.alvatra.views.impl.fragments.ProductFilterPricesFragment
import com.alvatra.views.impl.fragments.ProductFilterValuesFragment
import com.alvatra.views.impl.fragments.ProductFiltersFragment
import com.alvatra.views.impl.fragments.ProductPhotosFragment
import com.alvatra.views.impl.fragments.ProductsFavouritesFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsListWithBannerFragment
import com.alvatra.views.impl.fragments.ProductsQuickSearchFragment
import com.alvatra.views.impl.fragments.ProductsSearchFragment
import com.alvatra.views.impl.fragments.ProductsSearchResultFragment
import com.alvatra.views.impl.fragments.ProductsSeriesFragment
import com.alvatra.views.impl.fragments.ProductsShoppingFragment
import com.alvatra.views.impl.fragments.PromoCategoriesSheetFragment
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.PromotionProductsListFragment
import com.alvatra.views.impl.fragments.PromotionsListFragmentV4
import com.alvatra.views.impl.fragments.RefillFragment
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import com.alvatra.views.impl.fragments.RegionSettingsFragment
import com.alvatra.views.impl.fragments.RegionSettingsLanguagesFragment
import com.alvatra.views.impl.fragments.RegionSettingsStepsFragment
import com.alvatra.views.impl.fragments.RegisterToFragment
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.views.impl.fragments.ReportParamsFragment
import com.alvatra.views.impl.fragments.ReportSettingsFragment
import com.alvatra.views.impl.fragments.ReportSheetFragment
import com.alvatra.views.impl.fragments.ReportsFragment
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import com.alvatra.views.impl.fragments.ResultSbpFragment
import com.alvatra.views.impl.fragments.ReviewsFragment
import com.alvatra.views.impl.fragments.SSReportsFragment
import com.alvatra.views.impl.fragments.SeriesListFragment
import com.alvatra.views.impl.fragments.SheetTransactionFragment
import com.alvatra.views.impl.fragments.ShowcaseFragment
import com.alvatra.views.impl.fragments.SimpleWebViewFragment
import com.alvatra.views.impl.fragments.SortsFragment
import com.alvatra.views.impl.fragments.StatusFilterFragment
import com.alvatra.views.impl.fragments.StoriesCollectionFragment
import com.alvatra.views.impl.fragments.StructureFragment
import com.alvatra.views.impl.fragments.StructureSortFragment
import com.alvatra.views.impl.fragments.SubCategoriesFragment
import com.alvatra.views.impl.fragments.SuccessRegisterToFragment
import com.alvatra.views.impl.fragments.SuperPromoProductsFragment
import com.alvatra.views.impl.fragments.SystemSettingsFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.alvatra.views.impl.fragments.UsConsultantFragment
import com.alvatra.views.impl.fragments.UserBalanceFragment
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.alvatra.views.impl.fragments.UserProfileFragment
import com.alvatra.views.impl.fragments.VideoInListFragment
import com.alvatra.views.impl.fragments.WebViewGateFragment
import com.alvatra.views.impl.fragments.WebViewStackFragment
import com.alvatra.views.impl.fragments.WebinarsFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorlador.icekick.IceKick
import com.zaldelin.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import telvoro.sbp.sdk.android.SbpRedirectFragment
import timber.log.Timber
import unnamed.MainActivityObserver
import unnamed.OrderLoadCallback

/**
 * The MainView overrides below build a new fragment and a new presenter on every call, so calling
 * one twice stacks two copies of the screen. Only the deep-link branches that test contentFragment
 * first reuse a screen that is already shown.
 */
class MainActivity : BaseActivity(), MainView {
    /**
     * Set to true at the top of launchApp, before the stopped check, and again in onDestroy; this
     * file writes it but never reads it. Its value is delegated through IceKick, starting from
     * false.
     */
    var isStart: Boolean by IceKick.b(this, false)
    /**
     * Starts as false and is never assigned in this file. handleDeepLink, handleIntent, showHDE
     * and setProfileStatus read it to choose between the requested screen and the login screen, or
     * between the two stored profile statuses.
     */
    var isAuthorized: Boolean by IceKick.b(this, false)
    /**
     * Reset in onCreate and set by onKeyDown on the first volume-up press during product video
     * playback. The fragment's player listener is therefore added once per activity instance, not
     * on every press.
     */
    var volumeKeyHandled = false
    /**
     * Never assigned here. When true, launchApp takes the first-run branch, onNewIntent stops
     * passing intents to handleIntent, and onResume skips setProfileStatus, because that branch of
     * launchApp sets the status itself.
     */
    var isFirstRun = false
    /**
     * Set by a fresh onCreate and cleared by the non-first-run path of launchApp. While it is set,
     * onNewIntent only stores the intent, so launchApp handles just the latest one, after the home
     * page is shown. The first-run branch returns before the reset, so the flag stays true on that
     * path.
     */
    var intentPending = false

    /**
     * openSbpRedirect shows the SBP dialog under this tag and sdkHashCodeCallback finds it by the
     * same tag, so both rely on this one value.
     */
    private val sbpRedirectTag = "SbpRedirect"

    override fun onCreate(inputBundle: Bundle?) {
        // The AndroidX splash screen API must be installed before super.onCreate, so this call
        // stays first.
        installSplashScreen()
        super.onCreate(inputBundle)
        Timber.d("onCreate")
        volumeKeyHandled = false
        // A null bundle means a fresh start, not a recreation after a configuration change or
        // process death. On a recreation the flag stays false, so launchApp, if it runs, skips
        // handleIntent.
        if (inputBundle == null) intentPending = true

        // keep the splash screen until the app has started
        val contentView = requireViewById<View>(android.R.id.content)
        // Registered before any coroutine is launched, so the listener is already in place for the
        // first draw pass; it gets both the activity and the content view it is attached to.
        contentView.viewTreeObserver.addOnPreDrawListener(StartupPreDrawListener(this, contentView))
        // Both observers run in lifecycleScope, so they end with the activity. They run alongside
        // the startup coroutine below, not after it.
        lifecycleScope.launch { observeLocalizations(this@MainActivity) }
        lifecycleScope.launch { observeAuthorization(this@MainActivity) }
        // Startup runs onCreateStartup and then updateLocalizationCall in one coroutine. On
        // success launchApp runs only for a fresh start, since a recreated activity has its
        // fragments restored by the fragment manager. On failure launchApp runs in every case and
        // the handler returns false.
        launchCo(true, { if (inputBundle == null) launchApp() }, { launchApp(); false }) {
            onCreateStartup(this@MainActivity, inputBundle)
            updateLocalizationCall()
        }
    }

    /** Launch application */
    fun launchApp() {
        // Set before the stopped check, so it becomes true even when the launch ends at the next
        // line.
        isStart = true
        // While the activity is stopped nothing below runs, and this method does not retry on its
        // own.
        if (stopped) return
        setStatusBarColor(R.color.white.colorCompat)
        applyBackgroundColor(R.color.background.colorCompat)
        setSystemBarsVisible(true)

        // The back stack is emptied first, so the home page or the first-run screen becomes the
        // bottom entry. canNavigateBack and the MAIN_SCREEN and REGISTRATION links count on that
        // by testing for more than one entry.
        clearBackStack()
        // Remote configs load in their own coroutine, alongside the rest of the launch rather than
        // before it; the result goes to MainActivityObserver with code 5.
        launchCo(true, { MainActivityObserver(this, 5).invoke(it) }) { getRemoteConfigs() }
        // On first run the region settings open instead of the home page
        if (isFirstRun) {
            // On first run, setProfileStatus finishes before startApp in the same coroutine. The
            // method then returns without the home page and without handleIntent, so a pending
            // link is not opened on this path.
            launchCo(true, { MainActivityObserver(this, 10).invoke(it) }) {
                setProfileStatus()
                startApp()
            }
            return
        }
        // The home page is shown at once and before handleIntent, so a screen opened from a link
        // lands on top of it.
        showScreenHomePage(showImmediately = true)
        if (intentPending) handleIntent()
        intentPending = false
        // showHomepage starts in its own coroutine after the home screen is already on the stack
        // and the intent has been dealt with.
        launchCo(true) { showHomepage() }
    }

    /** Update localization info */
    suspend fun updateLocalizationCall() {
        // Runs inside the startup coroutine right after onCreateStartup, so the stored language is
        // applied before a successful startup reaches launchApp.
        selectLanguage(DataStore.getLanguage(), true)
    }

    /** Set profile status (stored value, authorized or anonymous) */
    suspend fun setProfileStatus() {
        // A stored status takes precedence over isAuthorized. The first call that finds none
        // stores "authorized" or "anonymous", and later calls only send that stored text again.
        // For example, a user who was anonymous at first start still reports "anonymous" after
        // logging in, for as long as that key holds it.
        val status = DataStore.getProfileStatus()
        if (status != null) {
            ExpertApp.instance.setUserProperty("profilestatus", status)
            return
        }
        // Both branches set the analytics user property and store the same text under
        // GA_PROFILE_STATUS, so the next call returns early at the stored-value check.
        if (isAuthorized) {
            ExpertApp.instance.setUserProperty("profilestatus", "authorized")
            DataStore.setString(
                DataStore.PreferencesKeys.GA_PROFILE_STATUS,
                "authorized",
            )
        } else {
            ExpertApp.instance.setUserProperty("profilestatus", "anonymous")
            DataStore.setString(DataStore.PreferencesKeys.GA_PROFILE_STATUS, "anonymous")
        }
    }

    /** Handle onBackPress event on the last screen: the feedback dialog first, when it is due */
    override fun exitScreen() {
        // When the feedback alert shown by showScreenFinish is the overlay, a back press closes
        // the activity at once instead of going through tryFinish again.
        if (isOverlayShown && overlayFragment is AlertFeedbackFragment) {
            finish()
            return
        }
        // tryFinish runs in a coroutine, and its result goes to MainActivityObserver with code 6.
        launchCo(true, { MainActivityObserver(this, 6).invoke(it) }) { tryFinish() }
    }

    /** The activity is the screen on top: resumed, with no other activity over it */
    fun isTopScreen() = resumed

    /** A screen below the current one is left in the back stack */
    fun canNavigateBack() = supportFragmentManager.backStackEntryCount > 1

    /** Logout user */
    fun clearUserData() = launchCo(true) { DataStore.clearUserData() }

    /** Handle incoming deeplink */
    override fun handleDeepLink(url: String, isClearBackStack: Boolean) {
        // Works in two steps. The first when turns the URI's authority and query into a
        // LinkWrapper that holds a screen and either up to two string queries or a map of lists;
        // the second when opens that screen by the wrapper's ordinal. A gated screen hands the
        // original url, not the parsed URI, to the login screen.
        Timber.d("handleDeepLink $url")
        // One leading slash is removed before parsing, and the authority of the parsed result
        // picks the branch below.
        val uri = Uri.parse(if (url.startsWith("/")) url.removePrefix("/") else url)

        // Each branch reads parameters only when the URI is hierarchical, because android.net.Uri
        // throws UnsupportedOperationException on query reads from opaque URIs; an opaque link
        // therefore gets each branch's no-parameter result. A null or unknown authority falls
        // through to MAIN_SCREEN.
        val wrapper = when (uri.authority) {
            "recommendations" -> LinkWrapper(LinkUtils.Screen.RECOMMENDATIONS)

            "productbyseries" -> {
                // categoryId goes along only with a non-blank seriesId. Without a seriesId the
                // link opens the series list and categoryId is dropped.
                val seriesId = if (uri.isHierarchical) uri.getQueryParameter("seriesId") else null
                val categoryId = if (uri.isHierarchical) uri.getQueryParameter("categoryId") else null
                if (!seriesId.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.PRODUCT_SERIES, seriesId, categoryId)
                } else {
                    LinkWrapper(LinkUtils.Screen.SERIES)
                }
            }

            "favorites" -> LinkWrapper(LinkUtils.Screen.FAVORITES)

            "my_business" -> LinkWrapper(LinkUtils.Screen.MY_BUSINESS)

            "my_profit" -> LinkWrapper(LinkUtils.Screen.MY_PROFIT)

            "referral_links" -> LinkWrapper(LinkUtils.Screen.INVITE)

            "awards" -> LinkWrapper(LinkUtils.Screen.AWARDS)

            "registration" -> LinkWrapper(LinkUtils.Screen.REGISTRATION)

            // list of catalogs or directly the desired catalog
            "editioncatalogs" -> {
                val catalogId = if (uri.isHierarchical) uri.getQueryParameter("catalogId") else null
                // pagenumber stays a 1-based string here and is turned into a 0-based page index
                // when ordinal 4 is dispatched.
                val pageNumber = if (uri.isHierarchical) uri.getQueryParameter("pagenumber") else null
                if (!catalogId.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.CATALOG_PAGES, catalogId, pageNumber)
                } else {
                    LinkWrapper(LinkUtils.Screen.CATALOG_LIST)
                }
            }

            "guides" -> LinkWrapper(LinkUtils.Screen.GUIDES)

            "listgoods" -> {
                val categoryId = if (uri.isHierarchical) uri.getQueryParameter("categoryId") else null
                val promoId = if (uri.isHierarchical) uri.getQueryParameter("promoId") else null
                val tags = if (uri.isHierarchical) uri.getQueryParameter("tags") else null
                // The first non-blank parameter wins, in the order categoryId, promoId, tags: a
                // link with promoId=7 and tags=x opens PROMO_PRODUCTS with "7". tags stays one
                // string and becomes a one-element list at ordinal 34.
                if (!categoryId.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.CATEGORY_PRODUCTS, categoryId)
                } else if (!promoId.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.PROMO_PRODUCTS, promoId)
                } else if (!tags.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.TAG_PRODUCTS, tags)
                } else {
                    LinkWrapper(LinkUtils.Screen.TOP_CATEGORIES)
                }
            }

            "report_events" -> LinkWrapper(LinkUtils.Screen.REPORT_EVENTS)

            "periods_calendar" -> LinkWrapper(LinkUtils.Screen.CALENDAR)

            "orders" -> {
                val orderCode = if (uri.isHierarchical) uri.getQueryParameter("orderCode") else null
                if (!orderCode.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.ORDER_DETAIL, orderCode)
                } else {
                    LinkWrapper(LinkUtils.Screen.ORDER_LIST)
                }
            }

            "products" -> {
                // every query parameter may be repeated, so all of them are kept as lists
                val types = if (uri.isHierarchical) uri.getQueryParameters("type") else emptyList()
                val tags = if (uri.isHierarchical) uri.getQueryParameters("tag") else emptyList()
                val properties = if (uri.isHierarchical) uri.getQueryParameters("property") else emptyList()
                val categories = if (uri.isHierarchical) uri.getQueryParameters("category") else emptyList()
                val sort = if (uri.isHierarchical) uri.getQueryParameters("sort") else emptyList()
                val text = if (uri.isHierarchical) uri.getQueryParameters("text") else emptyList()
                val promoId = if (uri.isHierarchical) uri.getQueryParameters("promoId") else emptyList()
                val virtual = if (uri.isHierarchical) uri.getQueryParameters("virtual") else emptyList()

                // Keys are renamed from the link's names "tag", "property" and "category" to the
                // plural names that ordinal 7 reads. All eight keys are put in even when their
                // lists are empty, so ordinal 7 sees a non-empty map for every products link and
                // falls back to "CATEGORIES" when no type was given.
                val newParams = mapOf(
                    "type" to types,
                    "tags" to tags,
                    "properties" to properties,
                    "categories" to categories,
                    "sort" to sort,
                    "text" to text,
                    "promoId" to promoId,
                    "virtual" to virtual,
                )
                // No firstQuery is set here. The listgoods CATEGORY_PRODUCTS case sets firstQuery
                // and leaves params at the wrapper's default, so ordinal 7 tells the two apart by
                // the map alone.
                LinkWrapper(LinkUtils.Screen.CATEGORY_PRODUCTS, params = newParams)
            }

            // the search query is Base64 encoded
            "search" -> {
                val query = if (uri.isHierarchical) uri.getQueryParameter("query") else null
                if (!query.isNullOrBlank()) {
                    // Base64.decode throws IllegalArgumentException on malformed input, which
                    // gives an empty string here. That empty query reaches ordinal 32, where a
                    // blank firstQuery opens the plain search screen instead of a result list. The
                    // decoded bytes are read with the platform default charset.
                    val search = try {
                        String(Base64.decode(query, Base64.DEFAULT))
                    } catch (_: IllegalArgumentException) {
                        ""
                    }
                    LinkWrapper(LinkUtils.Screen.SEARCH, search)
                } else {
                    LinkWrapper(LinkUtils.Screen.MAIN_SCREEN)
                }
            }

            "leadersCarts" -> {
                val category = if (uri.isHierarchical) uri.getQueryParameter("category") else null
                val cartCode = if (uri.isHierarchical) uri.getQueryParameter("cartCode") else null
                // Only parameters present in the link become keys, in insertion order. An empty
                // value such as category= is kept, because only null is tested; ordinal 39 turns a
                // missing key into an empty string.
                val params = LinkedHashMap<String, List<String>>()
                if (category != null) params["category"] = listOf(category)
                if (cartCode != null) params["cartCode"] = listOf(cartCode)
                LinkWrapper(LinkUtils.Screen.LEADERS_CARTS, params = params)
            }

            "webinars" -> LinkWrapper(LinkUtils.Screen.WEBINARS)

            "my_mentors" -> LinkWrapper(LinkUtils.Screen.MENTORS)

            "my_ranks" -> LinkWrapper(LinkUtils.Screen.LADDER)

            "education" -> LinkWrapper(LinkUtils.Screen.EDUCATION)

            "feedback" -> LinkWrapper(LinkUtils.Screen.FEEDBACK)

            "subcategories" -> {
                val categoryCode = if (uri.isHierarchical) uri.getQueryParameter("categoryCode") else null
                if (!categoryCode.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.CATEGORY_TREE, categoryCode)
                } else {
                    LinkWrapper(LinkUtils.Screen.TOP_CATEGORIES)
                }
            }

            "blog" -> {
                val subcategory = if (uri.isHierarchical) uri.getQueryParameter("subcategory") else null
                val content = if (uri.isHierarchical) uri.getQueryParameter("content") else null
                // subcategory takes precedence over content, and with neither a fixed article page
                // is used. Each value goes into the address as getQueryParameter decoded it, and
                // the address opens in the web view stack at ordinal 37.
                val blogServerUrl = when {
                    !subcategory.isNullOrBlank() -> "https://shop.example/index2.php?option=com_content&layout=newsfeed&view=service&category=beautyblog&subcategory=$subcategory"
                    !content.isNullOrBlank() -> "https://shop.example/index2.php?option=com_content&view=service&layout=content&content=$content"
                    else -> "https://shop.example/index2.php?option=com_content&view=article&id=235030"
                }
                LinkWrapper(LinkUtils.Screen.WEB_VIEW_STACK, blogServerUrl)
            }

            "cart" -> LinkWrapper(LinkUtils.Screen.CART)

            "browser" -> {
                val parameter = if (uri.isHierarchical) uri.getQueryParameter("url") else null
                if (!parameter.isNullOrBlank()) {
                    // The url parameter only decides whether this branch opens a browser. The
                    // target passed on is the whole link with the fixed scheme-and-host prefix cut
                    // off, so an unencoded url value keeps its own & parameters, where
                    // getQueryParameter would stop at the first &. A link that does not start with
                    // exactly that prefix is passed on whole.
                    val deepLink = uri.toString()
                    val formattedDeepLink = deepLink.removePrefix("faberlicapp://browser?url=")
                    LinkWrapper(LinkUtils.Screen.BROWSER, formattedDeepLink)
                } else {
                    LinkWrapper(LinkUtils.Screen.MAIN_SCREEN)
                }
            }

            "listhomepageproducts" -> {
                val type = if (uri.isHierarchical) uri.getQueryParameter("type") else null
                if (!type.isNullOrBlank()) {
                    // PROMO and VIP open their own screens with no title. Any other non-blank type
                    // becomes the product source of HOMEPAGE_PRODUCTS: NEW and HIT get their own
                    // localized titles and any other type gets the generic goods label.
                    if (type == "PROMO") {
                        LinkWrapper(LinkUtils.Screen.PROMO_RULES)
                    } else if (type == "VIP") {
                        LinkWrapper(LinkUtils.Screen.VIP)
                    } else {
                        val titleRes = when (type) {
                            "NEW" -> R.string.title_new_products
                            "HIT" -> R.string.title_lead_products
                            else -> R.string.label_goods
                        }
                        val title = ExpertApp.instance.getString(titleRes)
                        // The title travels as secondQuery. Ordinal 14 reads it with !!, and this
                        // is the only place here that builds HOMEPAGE_PRODUCTS, always with a
                        // title.
                        LinkWrapper(LinkUtils.Screen.HOMEPAGE_PRODUCTS, type, title)
                    }
                } else {
                    LinkWrapper(LinkUtils.Screen.MAIN_SCREEN)
                }
            }

            "promorulesproducts" -> {
                val promoId = if (uri.isHierarchical) uri.getQueryParameter("promoId") else null
                // The id must parse as a Long, because ordinal 28 converts firstQuery with
                // toLong(), which throws on non-numeric text. "12" opens that promo's products;
                // "abc" or a blank id opens the promo rules list.
                if (!promoId.isNullOrBlank() && promoId.toLongOrNull() != null) {
                    LinkWrapper(LinkUtils.Screen.PROMO_RULES_PRODUCTS, promoId)
                } else {
                    LinkWrapper(LinkUtils.Screen.PROMO_RULES)
                }
            }

            "courses" -> {
                val courseId = if (uri.isHierarchical) uri.getQueryParameter("courseid") else null
                // A missing courseid becomes an empty firstQuery, which ordinal 9 treats as blank
                // and answers with the course list.
                LinkWrapper(LinkUtils.Screen.COURSE, courseId ?: "")
            }

            "partnership" -> LinkWrapper(LinkUtils.Screen.PARTNERSHIP)

            "promorules" -> LinkWrapper(LinkUtils.Screen.PROMO_RULES)

            "reports" -> LinkWrapper(LinkUtils.Screen.REPORTS)

            "notifications" -> LinkWrapper(LinkUtils.Screen.NOTIFICATIONS)

            "productDetails" -> {
                // A productDetails link without a code opens the top categories, not the main
                // screen.
                val code = if (uri.isHierarchical) uri.getQueryParameter("code") else null
                if (!code.isNullOrBlank()) {
                    LinkWrapper(LinkUtils.Screen.PRODUCT_DETAIL, code)
                } else {
                    LinkWrapper(LinkUtils.Screen.TOP_CATEGORIES)
                }
            }

            "my_account" -> LinkWrapper(LinkUtils.Screen.BALANCE)

            // unknown deep link goes to the main screen
            else -> LinkWrapper(LinkUtils.Screen.MAIN_SCREEN)
        }

        // dispatch by the ordinal of LinkUtils.Screen
        when (wrapper.screen.ordinal) {
            // AWARDS
            0 -> {
                // The numbers in this when must follow the declaration order of LinkUtils.Screen,
                // because the wrapper's ordinal is matched rather than the constant itself. Adding
                // or moving a constant there shifts which branch runs, and an ordinal above 41
                // throws. A gated branch opens the login screen with the original url and returns
                // before building anything.
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = AwardsPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<AwardsPresenter> = AwardsFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // BROWSER
            1 -> IntentUtils.openCustomTab(wrapper.firstQuery)
            // An authorized user is loaded from DataStore in a coroutine and handed to
            // MainActivityObserver with code 2; this branch opens nothing itself before that.
            2 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                launchCo(true, { MainActivityObserver(this, 2).invoke(it) }) { DataStore.getUser() }
            }
            3 -> {
                // Progress is shown before the periods load. Both outcomes go to
                // MainActivityObserver, success with code 8 and failure with code 9, whose result
                // is cast to the Boolean the failure handler returns.
                setProgressVisible(true)
                launchCo(true, { MainActivityObserver(this, 8).invoke(it) }, { MainActivityObserver(this, 9).invoke(it) as Boolean }) {
                    getPeriodsOfYear()
                }
            }
            // CATALOG_PAGES
            4 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val secondQuery = wrapper.secondQuery
                // secondQuery is a 1-based page. "5" gives index 4; "0" gives -1, which
                // coerceAtLeast(0) raises to 0; a non-number counts as page 1 and gives 0; no page
                // gives 0. isGoToPage is true only when the link named a page.
                val page = if (!secondQuery.isNullOrBlank()) (secondQuery.toIntOrNull() ?: 1) - 1 else 0
                showScreenCatalogPages(
                    wrapper.firstQuery,
                    null,
                    page.coerceAtLeast(0),
                    !secondQuery.isNullOrBlank(),
                    isClearBackStack = isClearBackStack,
                )
            }
            // CATALOG_LIST
            5 -> {
                // The catalog list opens only when it is not already the content screen, so
                // repeating the link does not stack a second copy.
                if (contentFragment !is CatalogsListView) openCatalogsList()
            }
            // CATEGORY_TREE
            6 -> {
                // Only the id comes from the link; the category's name is left empty.
                val category = TopCategory(id = wrapper.firstQuery, name = "")
                val presenter = SubCategoriesPresenterImpl(category)
                val fragment: BaseFragment<CategoriesSubPresenter> = SubCategoriesFragment()
                fragment.setPresenter(presenter)
                showFragment(fragment)
            }
            // CATEGORY_PRODUCTS
            7 -> {
                // params is non-empty only for wrappers from the "products" branch. A listgoods
                // link with a categoryId arrives without params and takes the openProducts call at
                // the end of this branch.
                if (wrapper.params.isNotEmpty()) {
                    // Only the first value of each repeated parameter is used, except tags and
                    // properties, which are passed as whole lists; a missing type means
                    // "CATEGORIES".
                    val types = wrapper.params["type"]?.firstOrNull() ?: "CATEGORIES"
                    val promoId = wrapper.params["promoId"]?.firstOrNull()
                    val tags = wrapper.params["tags"] ?: emptyList()
                    val properties = wrapper.params["properties"] ?: emptyList()
                    val categories = wrapper.params["categories"]?.firstOrNull()
                    val sort = wrapper.params["sort"]?.firstOrNull()
                    val text = wrapper.params["text"]?.firstOrNull()
                    val title = getString(R.string.label_goods)
                    // toBoolean is true only for "true" in any letter case, so virtual=1 or
                    // virtual=yes keeps VirtualState.ALL.
                    val isVirtual = wrapper.params["virtual"]?.firstOrNull()?.toBoolean() ?: false
                    val virtualState = if (isVirtual) VirtualState.ONLY_VIRTUAL else VirtualState.ALL

                    // SERIES links go to the navigator's series products, with properties as the
                    // first argument, and return. Any other type opens the filtered list through
                    // openProducts with the same values.
                    if (types == "SERIES") {
                        navigator.openSeriesProducts(properties, title, categories, promoId, tags, sort, text, virtualState)
                        return
                    }
                    openProducts(categories, promoId, tags, properties, types, title, sort, text, virtualState)
                    return
                }
                openProducts(
                    code = wrapper.firstQuery,
                    productSource = "CATEGORIES",
                    title = getString(R.string.label_goods),
                )
            }
            // CART
            8 -> {
                val fragment = contentFragment
                // When the cart is already the content screen it is not opened again; its
                // presenter is switched to interactive instead.
                if (fragment !is CartView) {
                    showScreenCart()
                    return
                }
                fragment.requirePresenter().setInteractive(true)
            }
            // COURSE
            9 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val firstQuery = wrapper.firstQuery
                // A non-blank course id loads that course first; a blank one, as from a link
                // without courseid, opens the course list.
                if (firstQuery.isNotBlank()) {
                    setProgressVisible(true, true)
                    // On success the progress is hidden and the loaded Course opens by its uuid
                    // and title. On failure the progress is hidden first, then the result of
                    // MainActivityObserver with code 11 is returned as the Boolean.
                    launchCo(true, {
                        setProgressVisible(false)
                        val course = it as Course
                        navigator.showCourse(course.uuid, course.title)
                    }, {
                        setProgressVisible(false)
                        MainActivityObserver(this, 11).invoke(it) as Boolean
                    }) { getCourseByQuery(firstQuery) }
                    return
                }
                navigator.showCourses()
            }
            10 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Reached only by authorized users; the dashboard opens through the navigator.
                navigator.showDashboard()
            }
            11 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                showScreenFavorites()
            }
            12 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Progress is shown, then the helpdesk URL is fetched with the same handler pair
                // as showHDE (codes 3 and 0). showHDE does the same fetch without turning progress
                // on.
                setProgressVisible(true)
                launchCo(true, { MainActivityObserver(this, 3).invoke(it) }, { MainActivityObserver(this, 0).invoke(it) as Boolean }) {
                    fetchHelpdeskUrl()
                }
            }
            // GUIDES
            13 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = GuidesPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<GuidesPresenter> = GuidesFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // HOMEPAGE_PRODUCTS, the second query is the title
            14 -> {
                // secondQuery is non-null here because the listhomepageproducts branch always
                // builds this screen with a title. A wrapper for this screen built without one
                // would throw at !!.
                openProducts(
                    productSource = wrapper.firstQuery,
                    title = wrapper.secondQuery!!,
                )
            }
            // INVITE
            15 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = InvitePresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<InvitePresenter> = InviteFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // LADDER
            16 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = LadderPresenterImpl()
                val fragment: BaseFragment<LadderPresenter> = LadderFragment()
                fragment.setPresenter(presenter)
                showFragment(fragment)
            }
            // MAIN_SCREEN
            17 -> {
                // Going to the main screen trims the back stack with clearBackStack(1), but only
                // when home is not the content screen and more than one entry exists. On a stack
                // holding just home the link does nothing.
                if (contentFragment !is HomepageView && supportFragmentManager.backStackEntryCount > 1) {
                    clearBackStack(1)
                }
            }
            18 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Like ordinal 2, an authorized user is loaded and passed on, here to
                // MainActivityObserver with code 1.
                launchCo(true, { MainActivityObserver(this, 1).invoke(it) }) { DataStore.getUser() }
            }
            // MENTORS
            19 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = MentorsPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<MentorsPresenter> = MentorsFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // NOTIFICATIONS
            20 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                openNotifications()
            }
            // ORDER_LIST
            21 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Same reuse as the cart: an orders list already on screen is set interactive.
                // Otherwise isClearBackStack decides whether home is put under a new list.
                val fragment = contentFragment
                if (fragment !is OrdersListView) {
                    showScreenOrderList(isClearBackStack)
                    return
                }
                fragment.requirePresenter().setInteractive(true)
            }
            // ORDER_DETAIL
            22 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // isClearBackStack is passed as the useCache flag of goToOrderDetails.
                goToOrderDetails(wrapper.firstQuery, isClearBackStack)
            }
            // PARTNERSHIP
            23 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                val presenter = PartnershipPresenterImpl()
                val activity = navigator.activity
                val fragment = PartnershipFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // PRODUCT_DETAIL
            24 -> showScreenProductDetails(wrapper.firstQuery, source = GAEvents.Source.HomePage)
            // PRODUCT_SERIES
            25 -> {
                val secondQuery = wrapper.secondQuery
                // With a category id from the link, a SeriesCategory is made with the localized
                // category label and 0. Without one the series opens with a null category.
                val category = if (!secondQuery.isNullOrBlank()) {
                    SeriesCategory(secondQuery, getString(R.string.label_category_goods), 0)
                } else {
                    null
                }
                showScreenSeriesProducts(getString(R.string.label_goods), wrapper.firstQuery, category)
            }
            // PROMO_PRODUCTS
            26 -> {
                // The promo id travels as promoId, and the kind of list as "PROMO".
                openProducts(
                    promoId = wrapper.firstQuery,
                    productSource = "PROMO",
                    title = getString(R.string.label_goods),
                )
            }
            // PROMO_RULES
            27 -> {
                // Unlike most account screens here, the promo rules open without a login check.
                val presenter = PromoRulesPresenterImpl()
                val fragment: BaseFragment<PromoRulesPresenter> = PromoRulesFragment()
                fragment.setPresenter(presenter)
                showFragment(fragment)
            }
            // PROMO_RULES_PRODUCTS
            28 -> showScreenPromoById(wrapper.firstQuery.toLong())
            // REPORTS
            29 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Reports need an authorized user here; showScreenReportList opens the same pair
                // without that check.
                val presenter = ReportsPresenterImpl()
                val fragment: BaseFragment<ReportsPresenter> = ReportsFragment()
                fragment.setPresenter(presenter)
                showFragment(fragment)
            }
            // RECOMMENDATIONS
            30 -> showScreenRecommendProducts(GAEvents.Source.RecommendationsInHome)
            31 -> {
                setProgressVisible(true)
                // loadComposeAndSeries is a separate suspend function, so it gets a Ref.BooleanRef
                // it can set; the success handler reads the value it leaves there. A plain Boolean
                // argument would arrive as a copy.
                val isCompose = Ref.BooleanRef()
                launchCo(true, {
                    setProgressVisible(false)
                    // The first element of the result list is taken as the SeriesList, so
                    // loadComposeAndSeries has to return it first. The failure handler only hides
                    // progress and returns false.
                    showScreenFilterSeries(((it as List<*>)[0] as SeriesList).series, isCompose.element)
                }, {
                    setProgressVisible(false)
                    false
                }) { loadComposeAndSeries(isCompose) }
            }
            // SEARCH
            32 -> {
                // The decoded query serves as both the title and the search text. A blank one,
                // including a failed decode, opens the empty search screen.
                if (wrapper.firstQuery.isNotBlank()) {
                    showScreenSearchResult(wrapper.firstQuery, wrapper.firstQuery, searchSource = GAEvents.Source.HomePage)
                    return
                }
                showScreenSearch(GAEvents.Source.HomePage)
            }
            // REGISTRATION
            33 -> {
                val authorized = isAuthorized
                val fragment = contentFragment
                // There are three outcomes. A guest not already on registration gets the
                // registration screen; an authorized user goes back to home as with MAIN_SCREEN; a
                // guest already on registration sees no change.
                if (!authorized && fragment !is RegistrationView) {
                    showScreenRegistration()
                    return
                }
                if (authorized && fragment !is HomepageView && supportFragmentManager.backStackEntryCount > 1) {
                    clearBackStack(1)
                }
            }
            // TAG_PRODUCTS
            34 -> {
                // The tags string from listgoods becomes a one-element list, so a comma inside it
                // is not split here.
                openProducts(
                    tags = listOf(wrapper.firstQuery),
                    productSource = "TAGS",
                    title = getString(R.string.label_goods),
                )
            }
            // TOP_CATEGORIES
            35 -> {
                if (contentFragment !is TopCategoriesView) openTopCategories()
            }
            // VIP
            36 -> {
                // VIP products reuse the generic ProductsListFragment with a VIP presenter and
                // need no login.
                val presenter = ProductsVipPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsListFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // WEB_VIEW_STACK
            37 -> showScreenWebViewStack(wrapper.firstQuery)
            38 -> openInfographics()
            // LEADERS_CARTS
            39 -> {
                val category = wrapper.params["category"]?.firstOrNull()
                val cartCode = wrapper.params["cartCode"]?.firstOrNull()
                // A key missing from the map gives null, which becomes an empty string for the
                // presenter.
                val presenter = LeaderCartsPresenterImpl(category.orEmpty(), cartCode.orEmpty())
                val activity = navigator.activity
                val fragment: BaseFragment<LeaderCartsPresenter> = LeaderCartsFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            // MY_PROFIT
            40 -> show(SSReportsFragment(), SSReportsPresenterImpl())
            // WEBINARS
            41 -> {
                if (!isAuthorized) {
                    showScreenUserLogin(url)
                    return
                }
                // Webinars need an authorized user; the presenter receives false.
                val presenter = WebinarsPresenterImpl(false)
                val activity = navigator.activity
                val fragment: BaseFragment<WebinarsPresenter> = WebinarsFragment()
                fragment.setPresenter(presenter)
                activity.showFragment(fragment)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Handle potential deep link for freshly opened application */
    fun handleIntent() {
        // Checks the current intent in a fixed order and stops at the first case that opens
        // something: the widget extra, then the Galvenor deeplink extra, then a partner push, then
        // a data URI with the app's own scheme. An intent that matches none of these opens
        // nothing.
        Timber.d("handleIntent")
        val intent = intent
        // The business widget opens the calendar of the year's periods
        if (intent.extras?.getString("ACTION_WIDGET") == "EXTRA_BUSINESS") {
            // The widget case shows progress and loads the periods, and MainActivityObserver with
            // code 4 gets the result. No other extra is read once this case matches.
            setProgressVisible(true, true)
            launchCo(true, { MainActivityObserver(this, 4).invoke(it) }) { getPeriodsForIntent() }
            return
        }
        val galvenorKey = intent.getStringExtra("com.braretra.galvenor.key")
        val galvenorLink = intent.getStringExtra("com.braretra.galvenor.deeplink")
        // The key extra is handed to Galvenor whether or not a deeplink extra comes with it; a key
        // alone does not end the checks below.
        if (galvenorKey != null) {
            Galvenor.h(applicationContext, galvenorKey)
        }
        if (galvenorLink != null) {
            handleDeepLink(galvenorLink, false)
            return
        }

        val isExpertPush = intent.getBooleanExtra("com.braretra.partner", false)
        val link = intent.getStringExtra("com.braretra.partner.deeplink")
        val messageId = intent.getStringExtra("com.braretra.partner.messageId")

        // The message is marked as read in a coroutine that is not awaited, whether or not the
        // push also carries a link.
        if (isExpertPush && !messageId.isNullOrBlank()) {
            launchCo(true) { ApiBuilder.gateService().markMessageRead(messageId) }
        }

        // A partner push with a link opens that link. Without a link, an authorized user gets the
        // notifications list and a guest falls through to the data check below.
        if (isExpertPush && !link.isNullOrBlank()) {
            handleDeepLink(link, false)
            return
        }
        if (isExpertPush && isAuthorized) {
            openNotifications()
            return
        }

        // Only data with the app's own scheme is treated as a deep link. intent.data cannot be
        // null on the next line, because its scheme was just read. intent and getIntent() both
        // read the activity's current intent here.
        if (getIntent().data?.scheme == "faberlicapp") {
            val deepLink = intent.data!!.toString()
            handleDeepLink(deepLink, false)
        }
    }

    /**
     * Loads the order with the date formats and opens its details; with useCache the orders list
     * is returned to first when the order can't be shown.
     */
    fun goToOrderDetails(orderNumber: String, useCache: Boolean) {
        setProgressVisible(true)
        // Progress is shown before loading. Both OrderLoadCallback handlers get useCache and this
        // activity: code 1 handles the loaded data, and code 0 handles a failure and returns a
        // Boolean.
        launchCo(true, { OrderLoadCallback(useCache, this, 1).invoke(it) }, { OrderLoadCallback(useCache, this, 0).invoke(it) as Boolean }) {
            loadDeepLinkData(orderNumber)
        }
    }

    /** Close the SBP redirect dialog if it is shown */
    fun sdkHashCodeCallback() {
        // The as? cast gives null both when no fragment has the tag and when the tagged fragment
        // is of another type; in either case nothing is dismissed.
        val fragment = supportFragmentManager.findFragmentByTag(sbpRedirectTag) as? SbpRedirectFragment
        if (fragment != null) {
            val dialog = fragment.dialog
            if (dialog is BottomSheetDialog) {
                val isDraggable = dialog.behavior.isDraggable
            }
            fragment.dismiss()
        }
    }

    /**
     * Runs in a coroutine that is not awaited. showScreenRating calls it with the rating alone,
     * leaving message, name and email null.
     */
    fun sendFeedback(rating: Int, message: String? = null, name: String? = null, email: String? = null) = launchCo(true) { sendFeedbackRequest(rating, message, name, email) }

    fun showAlertAddReview(isAfterOrder: Boolean) {
        val presenter = AlertAddReviewPresenterImpl(isAfterOrder)
        // The presenter decides between the compose fragment and the view-based one. Either way
        // the fragment is shown as an overlay with the same presenter.
        val fragment: BaseAlertFragment<*> = if (presenter.isCompose) {
            AlertAddReviewComposeFragment()
        } else {
            AlertAddReviewFragment()
        }
        fragment.setPresenter(presenter)
        showOverlay(fragment)
    }

    override fun onDestroy() {
        isStart = true
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first volume-up press after onCreate is examined, and only while a product
        // details screen is the content.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && !volumeKeyHandled) {
            val fragment = contentFragment
            if (fragment is ProductDetailsView) {
                // Any ProductDetailsView shown as content must be a BaseProductDetailsFragment, or
                // this cast throws.
                val detailsFragment = fragment as BaseProductDetailsFragment
                val videoPlayer = detailsFragment.videoPlayer
                if (videoPlayer != null) {
                    val player = videoPlayer.c
                    // The listener is added only while the player is playing, and the flag is then
                    // set so later presses skip this block.
                    if (player != null && (player as BasePlayer).isPlaying) {
                        (detailsFragment.baseActivity as MainActivity).volumeKeyHandled = true
                        player.addListener(detailsFragment.playerListener)
                    }
                }
            }
        }
        // The key is passed on in every case, so the volume still changes after the listener is
        // added.
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so handleIntent, which reads intent, sees this
        // one.
        setIntent(intent)
        Timber.d("onNewIntent data: " + intent.data)
        // While intentPending is true the intent is only stored, and launchApp will handle the
        // latest one. On first run it is not handled here at all.
        if (!intentPending) {
            Timber.d("onNewIntent isFirstRun: $isFirstRun")
            if (!isFirstRun) handleIntent()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The profile status is sent before the cart refresh, in the same coroutine.
        launchCo(true) {
            setProfileStatus()
            refreshCartOnRestart(this@MainActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // On first run, setProfileStatus is left to the first-run branch of launchApp.
        if (!isFirstRun) {
            launchCo(true) { setProfileStatus() }
        }
        // Notification permission is read on every resume, so "enable" or "disable" follows
        // changes made in system settings while the app was in the background.
        val pushState = if (areNotificationsEnabled(this)) "enable" else "disable"
        ExpertApp.instance.setUserProperty("push_receive", pushState)
    }

    fun showAlertCountryChange() {
        val presenter = AlertCountryChangePresenterImpl()
        val fragment = AlertCountryChangeFragment()
        fragment.setPresenter(presenter)
        showOverlay(fragment)
    }

    fun openRegionCitiesSearch(fromRegistration: Boolean, country: Country, city: String?, region: String?) {
        // Opens the registration variant of the cities search for the given country.
        val presenter = RegionSettingsCitiesSearchRegisterPresenterImpl(country)
        val fragment: BaseFragment<RegionSettingsCitiesSearchPresenter> = RegionSettingsCitiesSearchFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun showHDE() {
        // A guest gets the login screen with no return link, unlike the deep-link path, which
        // passes the url.
        if (!isAuthorized) {
            showScreenUserLogin()
            return
        }
        // The same fetch and handler codes as ordinal 12, but without showing progress first.
        launchCo(true, { MainActivityObserver(this, 3).invoke(it) }, { MainActivityObserver(this, 0).invoke(it) as Boolean }) { fetchHelpdeskUrl() }
    }

    fun openInfographics() {
        val presenter = InfographicsPresenterImpl()
        val fragment = InfographicsFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    /**
     * Shown as a dialog fragment under sbpRedirectTag, so sdkHashCodeCallback can find and dismiss
     * it; showSbp forwards here. resultKey may be null and is stored as null.
     */
    fun openSbpRedirect(link: String, resultKey: String?) {
        val fragment = SbpRedirectFragment()
        val arguments = Bundle()
        arguments.putString("link", link)
        arguments.putString("resultKey", resultKey)
        fragment.arguments = arguments
        fragment.show(supportFragmentManager, sbpRedirectTag)
    }

    fun openAddReview(productCode: String, isAfterOrder: Boolean, isCompose: Boolean) {
        // isCompose picks both the fragment and the presenter class. After an order the screen is
        // shown immediately.
        if (isCompose) {
            val presenter = AddReviewPresenterImpl(productCode, isAfterOrder)
            val fragment: BaseFragment<AddReviewPresenter> = AddReviewComposeFragment()
            fragment.setPresenter(presenter)
            showFragment(fragment, immediately = isAfterOrder)
            return
        }
        val presenter = AddReviewXmlPresenterImpl(productCode, isAfterOrder)
        val fragment: BaseFragment<AddReviewXmlPresenter> = AddReviewFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment, immediately = isAfterOrder)
    }

    fun openCalendar(year: PeriodsOfYear) {
        val presenter = CalendarPresenterImpl(year)
        val fragment: BaseFragment<CalendarPresenter> = CalendarFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    /**
     * Called by the CATALOG_LIST link, the footer's catalog tab and showScreenCatalog. It does not
     * check whether a list is already shown; the link branch does that itself.
     */
    fun openCatalogsList() {
        val presenter = CatalogsListPresenterImpl()
        val fragment: BaseFragment<CatalogsListPresenter> = CatalogsListFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openConfirmPhone(step: ConfirmPhoneStep, phone: String, countryCode: String, isRegistration: Boolean) {
        val presenter = ConfirmPhonePresenterImpl(step, phone, countryCode, isRegistration)
        val fragment: BaseFragment<ConfirmPhonePresenter> = ConfirmPhoneFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openCountriesCodes(countries: ArrayList<Country>) = showScreenCountriesPhones(countries)

    /**
     * Reached from the NOTIFICATIONS link, a partner push without a link, and
     * showScreenNotifications.
     */
    fun openNotifications() {
        val presenter = NotificationsPresenterImpl()
        val fragment = NotificationsFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openOrdersList(disablePrompt: Boolean) = showScreenOrderList(disablePrompt)

    /**
     * Shown as an overlay; showScreenOnboarding forwards here.
     */
    fun showPatchNote() {
        val presenter = PatchNotePresenterImpl()
        val fragment = PatchNoteFragment()
        fragment.setPresenter(presenter)
        showOverlay(fragment)
    }

    fun openFastBuyProduct(
        screen: GAEvents.YandexScreen,
        source: GAEvents.Source,
        product: Product?,
        quantity: Int,
        cart: LocalCart?,
        productsFavoriteCodes: FavoriteCodes?,
        subscriptionCodes: SubscriptionCodes?,
        isOpenedFromHome: Boolean,
    ) {
        // The values go to the presenter in this method's parameter order, and the fast-buy screen
        // is shown as an overlay with the immediately flag set.
        val presenter = ProductFastBuyPresenterImpl(
            screen, source, product, quantity, cart, productsFavoriteCodes,
            subscriptionCodes, isOpenedFromHome,
        )
        val fragment = ProductFastBuyFragment()
        fragment.setPresenter(presenter)
        showOverlay(fragment, true)
    }

    fun openProductsSearch(source: GAEvents.Source) {
        val presenter = ProductsSearchPresenterImpl(source)
        val fragment: BaseFragment<ProductsSearchPresenter> = ProductsSearchFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openPromoRuleProducts(promoRuleId: Long) {
        val presenter = PromoRuleProductsPresenterImpl(promoRuleId)
        val fragment: BaseFragment<PromoRuleProductsPresenter> = PromoRuleProductsFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openRecommendations(source: GAEvents.Source) {
        val presenter = ProductsRecommendationPresenterImpl(source)
        val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsListFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openSeriesList(series: List<Series>, isCompose: Boolean) {
        val presenter = SeriesListPresenterImpl(series, isCompose)
        // The compose flag picks the fragment and is also passed to the presenter, so both use the
        // same variant.
        val fragment: BaseFragment<SeriesListPresenter> = if (isCompose) {
            SeriesListComposeFragment()
        } else {
            SeriesListFragment()
        }
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    /** Opens a link that a list hands on: a PDF (a product guide) in the guide's viewer, any other in the web view */
    override fun openLink(link: String, title: String?) =
        if (link.endsWith(".pdf")) showFragment(PDFGuidePresenterImpl(link).setView()) else showScreenWebViewStack(link, title)

    /** Opens a PDF (a webinar attachment or education material) in the PDF viewer */
    fun openPdf(url: String, title: String? = null) = show(PDFEduFragment(), PDFEduPresenterImpl(url, title, false))

    /** Shows html (a content template) with url as its base URL */
    fun openSimpleWebView(title: String, url: String, html: String) {
        val presenter = SimpleWebViewPresenterImpl(title, url, html)
        val fragment: BaseFragment<SimpleWebViewPresenter> = SimpleWebViewFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openSorts(sorts: List<*>) {
        val presenter = SortsPresenterImpl(sorts)
        val fragment = SortsFragment()
        fragment.setPresenter(presenter)
        showOverlay(fragment)
    }

    fun openOrderSuccess(
        order: OrderV2,
        dateFormats: DateFormats,
        message: String?,
        isPaid: Boolean,
        isRepeat: Boolean,
    ) = showScreenSuccessOrder(message, isPaid, order, dateFormats, isRepeat)

    fun openSystemSettings() {
        val presenter = SystemSettingsPresenterImpl()
        presenter.isStandalone = true
        presenter.showLanguage = true
        presenter.showRegion = true
        // All four settings are set on the presenter before it is attached, so the fragment sees
        // them from the start.
        presenter.requestCode = 10
        val fragment: BaseFragment<SystemSettingsPresenter> = SystemSettingsFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openTopCategories() {
        val presenter = TopCategoriesPresenterImpl()
        val fragment: BaseFragment<TopCategoriesPresenter> = TopCategoriesFragment()
        fragment.setPresenter(presenter)
        showFragment(fragment)
    }

    fun openWebViewStack(mainUrl: String, url: String?) = showScreenWebViewStack(mainUrl, url)

    /**
     * The products of a category, promo, tags or properties, listed with filters. productSource
     * names the kind of list.
     */
    fun openProducts(
        code: String? = null,
        promoId: String? = null,
        tags: List<String> = emptyList(),
        properties: List<String> = emptyList(),
        productSource: String,
        title: String,
        sort: String? = null,
        text: String? = null,
        virtualState: VirtualState = VirtualState.ALL,
        source: GAEvents.Source = GAEvents.Source.ProductList,
    ) {
        // CategoriesProductsPresenterImpl takes text before title and sort, unlike this method's
        // parameter order. All arguments go by position, so changing either order would swap
        // values of the same type without a compile error.
        val presenter = CategoriesProductsPresenterImpl(code, promoId, tags, properties, productSource, text, title, sort, source, virtualState)
        // Every kind of product source opens in ProductsListWithBannerFragment.
        show(ProductsListWithBannerFragment(), presenter)
    }

    // The screens below are opened with a presenter of their own
    private fun show(fragment: BaseFragment<*>, presenter: BasePresenter<*>, immediately: Boolean = false) {
        // The presenter is attached before the fragment goes to showFragment, so it is in place
        // when the fragment is shown.
        fragment.setPresenter(presenter)
        showFragment(fragment, immediately = immediately)
    }

    private fun showOver(fragment: BaseFragment<*>, presenter: BasePresenter<*>, immediately: Boolean = false) {
        // Same order as show, for screens laid over the content.
        fragment.setPresenter(presenter)
        showOverlay(fragment, immediately = immediately)
    }

    // A sheet inside the screen that asked for it, or over the content when there is none
    private fun showSheet(hostView: BaseView?, fragment: BottomSheetFragment<*>, presenter: BasePresenter<*>) {
        // A host that is a BaseFragment shows the sheet itself; a null host, or a view of another
        // kind, leaves it to showOverlay.
        fragment.setPresenter(presenter)
        (hostView as? BaseFragment<*>)?.showBottomSheet(fragment) ?: showOverlay(fragment)
    }

    /**
     * A null states list becomes empty, and elements that are not OrderStatus are dropped by
     * filterIsInstance rather than failing.
     */
    override fun applyOrderFilter(orderFilter: OrderFilter, states: List<*>?) =
        show(OrdersListFiltersFragment(), OrdersListFiltersPresenterImpl(orderFilter, states.orEmpty().filterIsInstance<OrderStatus>()))

    /**
     * Sort fields that are not StructureSortOptionType are dropped, and the rest are copied into a
     * new ArrayList for the presenter.
     */
    override fun applySortOrder(sortDirection: StructureSortDirectionType, sortFields: List<*>) =
        show(StructureSortFragment(), StructureSortPresenterImpl(ArrayList(sortFields.filterIsInstance<StructureSortOptionType>()), sortDirection))

    override fun showAlertRefillResult(type: ScreenTypes.AlertRefillResult) =
        showOver(AlertResultRefillFragment(), AlertResultRefillPresenterImpl(type))

    override fun showAlertResultPayment(type: ScreenTypes.AlertPaymentResult, isShowMessage: Boolean, immediately: Boolean) =
        showOver(AlertResultPaymentFragment(), AlertResultPaymentPresenterImpl(type, isShowMessage), immediately)

    override fun showCities(isChangeCartPoint: Boolean, country: Country?, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?) {
        // The ?: return inside the arguments leaves the method before a presenter exists, so a
        // null country shows nothing. Many methods below use the same pattern for their required
        // values.
        val presenter = RegionSettingsCitiesSearchAddressPresenterImpl(
            country ?: return, false, isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint,
        )
        show(RegionSettingsCitiesSearchFragment(), presenter)
    }

    override fun showInvoice(paymentOnline: PaymentOnline, orderId: String?) =
        show(PDFInvoiceFragment(), PDFInvoicePresenterImpl(paymentOnline, orderId))

    override fun showMessageDialog(title: String, message: String) =
        showOver(AlertWarningFragment(), AlertWarningPresenterImpl(title, message))

    override fun showSbp(url: String, resultKey: String) = openSbpRedirect(url, resultKey)

    override fun showScreenAbout() = show(AboutFragment(), AboutPresenterImpl())

    override fun showScreenAccount() = show(AccountHistoryFragment(), AccountHistoryPresenterImpl())

    /**
     * The sheet is built from the product alone.
     */
    override fun showScreenAddToCartDialog(source: GAEvents.Source, isAddToCart: Boolean, product: Product, maxCount: Int, localCart: LocalCart?) =
        showOver(ProductDetailsSheetFragment(), ProductDetailsSheetPresenterImpl(product))

    override fun showScreenAfterPayment() = show(ResultSbpFragment(), ResultSbpPresenterImpl())

    /**
     * Order entries are copied into a new ArrayList, and each article not found is wrapped in an
     * ArtSearchErrorItem.
     */
    override fun showScreenArtSearch(data: ArtSearchResultData, maxCount: Int) =
        show(ArtSearchResultFragment(), ArtSearchResultOrderPresenterImpl(ArrayList(data.orderEntries), data.articlesNotFound.map { ArtSearchErrorItem(it) }))

    override fun showScreenBanner() = show(SuperPromoProductsFragment(), SuperPromoProductsPresenterImpl())

    /** Opens the tab's screen and marks the tab in the footer. */
    override fun showScreenBottomMenu(item: BottomMenu) {
        // The tab's screen opens first and the footer is marked afterwards. Only HOME clears the
        // back stack, and footer must be a FooterFragment or the cast below throws.
        when (item) {
            BottomMenu.HOME -> showScreenHomePage(clearBackStack = true)
            BottomMenu.GOODS -> openTopCategories()
            BottomMenu.CART -> showScreenCart()
            BottomMenu.CATALOG -> openCatalogsList()
            BottomMenu.PROFILE -> showScreenUserProfile()
        }
        (footer as FooterFragment).selectMenu(item)
    }

    override fun showScreenBrowse() = show(ProductsShoppingFragment(), ProductsShoppingPresenterImpl())

    override fun showScreenCart(clearBackStack: Boolean, isShowNoPointToast: Boolean, isShowOrderRemoveToast: Boolean, addBatch: AddBatchWrapper?) {
        // With clearBackStack the stack is emptied and home is put underneath before the cart,
        // which is then shown immediately. The deleted-order toast comes after the screen.
        if (clearBackStack) {
            clearBackStack()
            showScreenHomePage(showImmediately = true)
        }
        show(CartFragment(), CartPresenterImpl(true, isShowNoPointToast, addBatch), clearBackStack)
        if (isShowOrderRemoveToast) showToast(getString(R.string.message_order_is_deleted))
    }

    /**
     * The cast is unchecked, so the list's elements are not checked here and an element of another
     * type fails only where it is used as a Carrier. A null town shows nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showScreenCarriers(
        town: Town?, carriers: List<*>?, isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?,
    ): Unit = show(DeliveryAddressNewPointFragment(), DeliveryAddressNewPointPresenterImpl(carriers.orEmpty() as List<Carrier>, town ?: return, false, "", ""))

    override fun showScreenCatalog() = openCatalogsList()

    @Suppress("UNCHECKED_CAST")
    override fun showScreenCatalogPageProducts(products: List<*>, page: Int, source: GAEvents.Source, catalogId: String?) =
        show(ProductsListFragment(), CatalogPageProductsPresenterImpl(products as List<Product>, page, source, catalogId.orEmpty()))

    override fun showScreenCatalogPages(
        catalogId: String?, name: String?, targetPage: Int, isGoToPage: Boolean, isNotCheckHistory: Boolean, isClearBackStack: Boolean,
    ) {
        // The stack is cleared and home shown before catalogId is checked, so a null id with
        // isClearBackStack leaves just the home page.
        if (isClearBackStack) {
            clearBackStack()
            showScreenHomePage(showImmediately = true)
        }
        val presenter = CatalogPagesPresenterImpl(
            catalogId ?: return, GAEvents.Source.Catalog, name, targetPage, isGoToPage, isNotCheckHistory, isClearBackStack,
        )
        show(CatalogPagesFragment(), presenter, isClearBackStack)
    }

    override fun showScreenCategories(categories: List<*>) = openTopCategories()

    /**
     * A null tags string becomes an empty list, a null type becomes "CATEGORIES", and a null name
     * becomes an empty title.
     */
    override fun showScreenCategoriesProducts(
        categoryId: String?, promoId: String?, tags: String?, type: String?, categoryName: String?, source: GAEvents.Source,
    ) = openProducts(categoryId, promoId, listOfNotNull(tags), emptyList(), type ?: "CATEGORIES", categoryName.orEmpty(), source = source)

    override fun showScreenCheckout() = showOver(AlertAutoOrderFragment(), AlertAutoOrderPresenterImpl())

    /**
     * A null phone becomes an empty string, and the third argument is passed as openConfirmPhone's
     * countryCode.
     */
    override fun showScreenConfirmPhone(confirmStep: ConfirmPhoneStep, phone: String?, confirmedPhone: String, isVerifyByPassword: Boolean) =
        openConfirmPhone(confirmStep, phone.orEmpty(), confirmedPhone, isVerifyByPassword)

    override fun showScreenConsultant(consultant: ConsInStructure) = show(ConsultantFragment(), ConsultantPresenterImpl(consultant))

    override fun showScreenConsultantContact(consName: String, consPhone: String) =
        showOver(MessengerListSheetFragment(), MessengerListSheetPresenterImpl(consName, consPhone))

    /**
     * The chapters are cast unchecked, and a null catalogId becomes an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showScreenContentList(content: List<*>, catalogId: String?) =
        showOver(CatalogChaptersSheetFragment(), CatalogChaptersSheetPresenterImpl(content as List<CatalogChapter>, catalogId.orEmpty()))

    override fun showScreenCorrection(isFromCorrection: Boolean) =
        show(PromotionsListFragmentV4(), PromotionsListPresenterImplV4(isFromCorrection))

    /**
     * Entries that are not CountryPhone are dropped before the copy into an ArrayList.
     */
    override fun showScreenCountriesPhones(countriesPhones: List<*>) =
        show(CountriesCodesFragment(), CountriesCodesPresenterImpl(ArrayList(countriesPhones.filterIsInstance<CountryPhone>())))

    override fun showScreenCountryTown(
        country: Country?, town: Town?, isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?,
    ) {
        // A null country shows nothing; this is the points variant of the cities search.
        val presenter = RegionSettingsCitiesSearchPointsPresenterImpl(
            country ?: return, false, isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint,
        )
        show(RegionSettingsCitiesSearchFragment(), presenter)
    }

    /**
     * A null current point shows nothing.
     */
    override fun showScreenDeliveryAddressPoint(currentPoint: PointOfServiceAddress?, isChangeCartPoint: Boolean, isNotEdit: Boolean): Unit =
        show(DeliveryAddressPointFragment(), DeliveryAddressPointPresenterImpl(currentPoint ?: return, isChangeCartPoint, isNotEdit))

    @Suppress("UNCHECKED_CAST")
    override fun showScreenDeliveryPoints(
        isChangeCartPoint: Boolean, countryCode: String?, town: Town?, pointTypes: List<*>?,
        targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?,
    ) {
        // A null town shows nothing, a null type list becomes empty, and the types are cast
        // unchecked before being copied.
        val presenter = DeliveryPickPointsListPresenterImpl(
            isChangeCartPoint, town ?: return, countryCode, ArrayList(pointTypes.orEmpty() as List<DeliveryPickPointType>),
            targetSuccessChangeCartPoint, targetErrorChangeCartPoint,
        )
        show(DeliveryPickPointsListFragment(), presenter)
    }

    override fun showScreenDeliveryPointsList(
        isChangeCartPoint: Boolean, deliveryPoints: CustomersDeliveryPoint?, currentPoint: DeliveryPoint?,
        targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?,
    ): Unit = show(
        DeliveryPointsListFragment(),
        DeliveryPointsListPresenterImpl(isChangeCartPoint, deliveryPoints ?: return, currentPoint, targetSuccessChangeCartPoint),
    )

    /**
     * Null targets reach the presenter as empty strings.
     */
    override fun showScreenDeliveryTypes(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?) =
        showOver(
            AlertSelectionTypeFragment(),
            AlertSelectionTypePresenterImpl(isChangeCartPoint, targetSuccessChangeCartPoint.orEmpty(), targetErrorChangeCartPoint.orEmpty()),
        )

    /**
     * The host is both where the sheet opens and the presenter's view. A null host therefore shows
     * nothing, rather than reaching showSheet's overlay fallback.
     */
    override fun showScreenDescription(hostView: BaseView?, description: String): Unit =
        showSheet(hostView, ReportSheetFragment(), ReportSheetPresenterImpl(hostView ?: return, description))

    /**
     * The diploma presenter shows itself from this activity instead of going through show.
     */
    override fun showScreenDiploma(diplomaUrl: String) = RankDiplomaPresenterImpl(diplomaUrl).show(this)

    override fun showScreenEmpty() = show(DiscardedProductsFragment(), DiscardedProductsPresenterImpl())

    override fun showScreenExit() = exitScreen()

    override fun showScreenFaq() = show(GuidesFragment(), GuidesPresenterImpl())

    /**
     * Favourites open with empty codes and lists and with all virtual states.
     */
    override fun showScreenFavorites(source: GAEvents.Source) = show(
        ProductsFavouritesFragment(),
        ProductsFavouritesPresenterImpl("", "", emptyList(), emptyList(), "", "", source, VirtualState.ALL),
    )

    override fun showScreenFilterCategories(isCompose: Boolean) =
        showOver(PromoCategoriesSheetFragment(), PromoCategoriesSheetPresenterImpl())

    override fun showScreenFilterPrices(filterPrices: FilterPricesWrapper?, isCompose: Boolean) {
        // Null prices show nothing; the compose flag picks the fragment and is also passed to the
        // presenter.
        val presenter = ProductFilterPricesPresenterImpl(filterPrices ?: return, isCompose)
        show(if (isCompose) ProductFilterPricesComposeFragment() else ProductFilterPricesFragment(), presenter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showScreenFilterSeries(series: List<*>, isCompose: Boolean) = openSeriesList(series as List<Series>, isCompose)

    @Suppress("UNCHECKED_CAST")
    override fun showScreenFilters(filters: List<*>, filtersSwitch: List<*>, filterPrices: FilterPricesWrapper?, isCompose: Boolean) {
        // A null filterPrices shows nothing even when filters are given, and both lists are cast
        // unchecked.
        val presenter = ProductFiltersPresenterImpl(
            filters as List<ProductFilter>, filtersSwitch as List<ProductFilterSwitch>, filterPrices ?: return, isCompose,
        )
        show(if (isCompose) ProductFiltersComposeFragment() else ProductFiltersFragment(), presenter)
    }

    /**
     * This is the overlay exitScreen looks for: a back press while it is shown finishes the
     * activity.
     */
    override fun showScreenFinish() = showOver(AlertFeedbackFragment(), AlertFeedbackPresenterImpl())

    /**
     * A null gateUrl shows nothing.
     */
    override fun showScreenGatePayment(title: String?, html: String?, gateUrl: String?): Unit =
        show(WebViewGateFragment(), WebViewGatePresenterImpl(gateUrl ?: return))

    override fun showScreenHelp() = show(HelpFragment(), HelpPresenterImpl())

    override fun showScreenHomePage(clearBackStack: Boolean, showImmediately: Boolean) {
        // With clearBackStack, home becomes the only entry; showImmediately goes both to the
        // presenter and to show.
        if (clearBackStack) clearBackStack()
        show(HomepageFragment(), HomepagePresenterImpl(showImmediately), showImmediately)
    }

    override fun showScreenInbox() = navigator.showNotificationSubscribe()

    override fun showScreenLocationPicker() = showOver(AlertLocationFragment(), AlertLocationPresenterImpl())

    override fun showScreenLoginPrompt() = showScreenUserLogin()

    /**
     * Home is shown only after DataStore.clearUserData completes, as the success handler, with the
     * stack cleared.
     */
    override fun showScreenLogout() =
        launchCo(true, { showScreenHomePage(clearBackStack = true, showImmediately = true) }) { DataStore.clearUserData() }

    override fun showScreenMainMenu() = showScreenUserProfile()

    override fun showScreenMarketing() = show(PartnershipFragment(), PartnershipPresenterImpl())

    /**
     * Opens the article search result with empty lists.
     */
    override fun showScreenNotFound() = show(ArtSearchResultFragment(), ArtSearchResultOrderPresenterImpl(ArrayList(), emptyList()))

    override fun showScreenNotice() = showOver(NotificationReminderFragment(), NotificationReminderPresenterImpl())

    override fun showScreenNotifications() = openNotifications()

    override fun showScreenObserver() = show(UsConsultantFragment(), UsConsultantPresenterImpl())

    override fun showScreenOnboarding() = showPatchNote()

    override fun showScreenOrderDetails(orderId: String) = goToOrderDetails(orderId, false)

    override fun showScreenOrderFilter(title: String, states: List<*>?, orderFilter: OrderFilter) =
        show(StatusFilterFragment(), StatusFilterPresenterImpl(title, states.orEmpty().filterIsInstance<OrderStatus>(), orderFilter))

    override fun showScreenOrderList(isClearBackStack: Boolean) {
        // Same pattern as the cart: with isClearBackStack, home goes underneath and the list shows
        // immediately.
        if (isClearBackStack) {
            clearBackStack()
            showScreenHomePage(showImmediately = true)
        }
        show(OrdersListFragment(), OrdersListPresenterImpl(isClearBackStack), isClearBackStack)
    }

    /**
     * Without dateFormats, runBlocking loads the country's formats before the sheet is built, so
     * the calling thread waits for that load.
     */
    override fun showScreenOrderSheet(
        hostView: BaseView, source: GAEvents.Source, item: Order, title: String?, point: DeliveryPoint?,
        isShowSubtitleDate: Boolean, dateFormats: DateFormats?,
    ): Unit = showSheet(
        hostView, OrderSheetFragment(),
        OrderSheetPresenterImpl(hostView, item, title.orEmpty(), dateFormats ?: kotlinx.coroutines.runBlocking { getDateFormatsForCountry() }, null),
    )

    override fun showScreenPage(page: Int) = showOver(AlertViewedCatalogFragment(), AlertViewedCatalogPresenterImpl(page))

    override fun showScreenPayOnline(title: String?, url: String, orderId: String?, isMadeFirstPayment: Boolean) =
        show(PayOnlineFragment(), PayOnlinePresenterImpl(title, url, orderId))

    /**
     * The sheet opens inside currentView when that is a BaseFragment, and as an overlay otherwise.
     */
    override fun showScreenPaymentStatus(status: String?, isPaymentRequire: Boolean) =
        showSheet(currentView, OrderStatusesSheetFragment(), OrderStatusesSheetPresenterImpl(status.orEmpty(), isPaymentRequire))

    override fun showScreenPaymentSystem(payment: PaymentSystem, targetSbpFragment: String?) =
        show(RefillFragment(), RefillPresenterImpl(payment, targetSbpFragment.orEmpty()))

    /**
     * The payment types are cast unchecked, and a null target becomes an empty string.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showScreenPaymentTypes(paymentTypes: List<*>, targetSbpFragment: String?) =
        show(RefillTypesFragment(), RefillTypesPresenterImpl(paymentTypes as List<PaymentSystem>, targetSbpFragment.orEmpty()))

    /**
     * isImmediately becomes openAddReview's isAfterOrder, which also makes the screen show
     * immediately.
     */
    override fun showScreenProductAdded(productCode: String, isImmediately: Boolean, isCompose: Boolean) =
        openAddReview(productCode, isImmediately, isCompose)

    /** The promo and the article search have screens of their own. */
    override fun showScreenProductDetails(
        productCode: String, selectedVariant: String?, poolId: String?, isPromo: Boolean, isArtSearch: Boolean,
        source: GAEvents.Source, promoShield: Shield?, promoHelper: PromoHelper?,
    ) {
        val presenter = ProductDetailsPresenterImpl(
            productCode, selectedVariant, poolId, listOfNotNull(promoShield), isPromo, isArtSearch, source, promoHelper,
        )
        // isPromo is checked before isArtSearch, so a product with both flags opens the promo
        // screen. The shield becomes a list of zero or one element.
        val fragment = when {
            isPromo -> ProductDetailsFromPromoFragment()
            isArtSearch -> ProductDetailsFromArtSearchFragment()
            else -> ProductDetailsFragment()
        }
        show(fragment, presenter)
    }

    override fun showScreenProductFilter(filter: ProductFilter, isCompose: Boolean) {
        val presenter = ProductFilterValuesPresenterImpl(filter, isCompose)
        show(if (isCompose) ProductFilterValuesComposeFragment() else ProductFilterValuesFragment(), presenter)
    }

    override fun showScreenProductGallery(product: Product, selectedPosition: Int) =
        show(ProductPhotosFragment(), ProductPhotosPresenterImpl(product, selectedPosition))

    override fun showScreenPromo() = show(PromoRulesFragment(), PromoRulesPresenterImpl())

    override fun showScreenPromoById(promoId: Long) = openPromoRuleProducts(promoId)

    override fun showScreenRating(rating: Int) = sendFeedback(rating)

    override fun showScreenRecommendProducts(source: GAEvents.Source) = openRecommendations(source)

    override fun showScreenRecruit(recruit: Recruit) = show(SuccessRegisterToFragment(), SuccessRegisterToPresenterImpl(recruit))

    /**
     * Provinces of a region and counties of a country share RegionSettingsAreaFragment typed by
     * Region; only the presenter differs.
     */
    override fun showScreenRegion(region: Region) =
        show(RegionSettingsAreaFragment<Region>(), RegionSettingsStepProvincesPresenterImpl(region))

    override fun showScreenRegionCountry(country: Country) =
        show(RegionSettingsAreaFragment<Region>(), RegionSettingsStepCountiesPresenterImpl(country))

    /**
     * Both country and region are required, and either being null shows nothing; province may be
     * null.
     */
    override fun showScreenRegionPicker(country: Country?, region: Region?, province: Region?): Unit =
        show(RegionSettingsAreaFragment<Town>(), RegionSettingsStepCitiesPresenterImpl(country ?: return, region ?: return, province))

    override fun showScreenRegionSettings(simpleStyle: Boolean) =
        show(RegionSettingsFragment(), RegionSettingsPresenterImpl(simpleStyle))

    override fun showScreenRegionSettingsCountriesStep(isSaveCountry: Boolean) =
        show(RegionSettingsAreaFragment<Country>(), RegionSettingsStepCountriesPresenterImpl(isSaveCountry))

    override fun showScreenRegionSettingsLanguages(isSelfHandle: Boolean) =
        show(RegionSettingsLanguagesFragment(), RegionSettingsLanguagesPresenterImpl(isSelfHandle, null))

    /**
     * Uses the defaults of showScreenRegionStep.
     */
    override fun showScreenRegionSettingsStartStep() = showScreenRegionStep()

    override fun showScreenRegionStep(
        isChangeCartPoint: Boolean, countryRegionTown: CountryRegionTown?, targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?,
    ) = show(RegionSettingsStepsFragment(), RegionSettingsStepsPresenterImpl(countryRegionTown))

    /**
     * The presenter gets source together with false and null.
     */
    override fun showScreenRegistration(showImmediately: Boolean, source: GAEvents.Source, regType: String?) =
        show(RegistrationFragment(), RegistrationPresenterImpl(source, false, null), showImmediately)

    override fun showScreenReport(report: ReportShort) = show(ReportSettingsFragment(), ReportSettingsPresenterImpl(report))

    override fun showScreenReportForm(reportFormItem: ReportFormItem) =
        show(ReportParamsFragment(), ReportParamsPresenterImpl(reportFormItem))

    override fun showScreenReportList() = show(ReportsFragment(), ReportsPresenterImpl())

    override fun showScreenRestorePassword(countryPhone: CountryPhone?, phoneString: String?) =
        show(RestorePasswordFragment(), RestorePasswordPresenterImpl(countryPhone, phoneString))

    override fun showScreenRestorePasswordMessage(messageRestorePassword: String, isRestoreByPhone: Boolean) =
        showOver(AlertRestorePasswordFragment(), AlertRestorePasswordPresenterImpl(messageRestorePassword, isRestoreByPhone))

    /**
     * Each variant pairs its fragment with its own presenter class.
     */
    override fun showScreenReviewForm(product: Product, selectedReview: Review?, isCompose: Boolean) {
        if (isCompose) show(ReviewsComposeFragment(), ReviewsPresenterImpl(product, selectedReview))
        else show(ReviewsFragment(), ReviewsXmlPresenterImpl(product, selectedReview))
    }

    /**
     * Opens the view-based add-review form, not after an order, so it is not shown immediately.
     */
    override fun showScreenReviews(productCode: String) = openAddReview(productCode, false, false)

    override fun showScreenSearch(source: GAEvents.Source) = openProductsSearch(source)

    override fun showScreenSearchHistory() = show(ProductsQuickSearchFragment(), ProductsQuickSearchPresenterImpl())

    /**
     * A null title becomes empty, and a null searchSource falls back to source.
     */
    override fun showScreenSearchResult(
        title: String?, queryString: String, isDoubleBack: Boolean, source: GAEvents.Source, searchSource: GAEvents.Source?,
    ) = show(
        ProductsSearchResultFragment(),
        ProductsSearchResultPresenterImpl(title.orEmpty(), queryString, isDoubleBack, source, searchSource ?: source),
    )

    override fun showScreenSeriesProducts(title: String?, seriesId: String, category: SeriesCategory?) =
        show(ProductsSeriesFragment(), ProductsSeriesPresenterImpl(title, seriesId, category))

    override fun showScreenSettings() = openSystemSettings()

    override fun showScreenShowcase(
        rect: Rect?, position: ShowcaseAlertPosition, title: String?, message: String?, immediately: Boolean, requestCode: Int,
    ) = showOver(
        // Over the screen that asked for it, as a bottom sheet: the screen's header stays as it was set.
        ShowcaseFragment().apply { skipPreparing = true },
        ShowcasePresenterImpl(rect, position, title.orEmpty(), message.orEmpty(), immediately, requestCode),
        immediately,
    )

    override fun showScreenSorts(sorts: List<*>) = openSorts(sorts)

    /**
     * Shows home as the only entry, at once.
     */
    override fun showScreenSplash() = showScreenHomePage(clearBackStack = true, showImmediately = true)

    override fun showScreenStoriesCollection(categoryId: String?) =
        show(StoriesCollectionFragment(), StoriesCollectionPresenterImpl(categoryId.orEmpty()))

    override fun showScreenStructure(consultant: ConsInStructure?) = show(StructureFragment(), StructurePresenterImpl(consultant))

    override fun showScreenSuccessOrder(
        targetFragment: String?, isClearBackStack: Boolean, order: OrderV2?, dateFormats: DateFormats?, isFromSplit: Boolean,
    ) {
        // Both order and dateFormats are required. The check comes before the back stack is
        // touched, so a missing one leaves the current stack as it was.
        val presenter = OrderSuccessPresenterImpl(order ?: return, dateFormats ?: return, targetFragment.orEmpty(), isClearBackStack, isFromSplit)
        // With isClearBackStack, home goes under the success screen, the bottom navigation is
        // hidden, and the success screen shows immediately.
        if (isClearBackStack) {
            clearBackStack()
            showScreenHomePage(showImmediately = true)
            setBottomNavigationVisible(false, false)
        }
        show(OrderSuccessFragment(), presenter, isClearBackStack)
    }

    override fun showScreenTextInfo(text: String) = showOver(AlertPromoArticleFragment(), AlertPromoArticlePresenterImpl(text))

    override fun showScreenTopCategory(category: TopCategory) = show(SubCategoriesFragment(), SubCategoriesPresenterImpl(category))

    override fun showScreenTransaction(isRu: Boolean, transaction: AccountTransaction) =
        showOver(SheetTransactionFragment(), SheetTransactionPresenterImpl(transaction, isRu))

    override fun showScreenUpsale(promoSummary: UpsalePromotionSummary) =
        show(PromotionProductsListFragment(), PromotionProductsListPresenterImpl(promoSummary))

    override fun showScreenUserCard(userId: String) = show(UserBalanceFragment(), UserBalancePresenterImpl(userId))

    override fun showScreenUserDetails(user: User) = show(MyBusinessFragment(), MyBusinessPresenterImpl(user))

    override fun showScreenUserInfo(user: User) = show(RegisterToFragment(), RegisterToPresenterImpl(user))

    override fun showScreenUserLogin(deepLink: String?, isFromCart: Boolean, isGoToCart: Boolean) =
        show(UserLoginFragment(), UserLoginPresenterImpl(deepLink, isFromCart, isGoToCart))

    /** A phone still to be confirmed opens its screen over the profile. */
    override fun showScreenUserProfile(isAfterRegistration: Boolean, isAfterLogout: Boolean, confirmPhone: ConfirmPhoneWrapper?) {
        // One presenter flag covers both cases, after registration and after logout.
        show(UserProfileFragment(), UserProfilePresenterImpl(isAfterRegistration || isAfterLogout))
        // The confirm-phone screen opens after the profile, so it sits on top. confirmedPhone is
        // not given here, so the default declared for it in MainView is used.
        confirmPhone?.let { showScreenConfirmPhone(it.confirmStep, it.phone, isVerifyByPassword = it.isVerifyByPassword) }
    }

    /**
     * The videos are cast unchecked, and the activity's current downloadInProgress value is passed
     * in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showScreenVideoInList(videos: List<*>, separatorPosition: Int, position: Int) =
        show(VideoInListFragment(), VideoInListPresenterImpl(videos as List<VideoData>, separatorPosition, position, downloadInProgress))

    override fun showScreenWebUrl(url: String) = showScreenWebViewStack(url, null)

    override fun showScreenWebViewStack(url: String, title: String?) =
        show(WebViewStackFragment(), WebViewStackPresenterImpl(url, title.orEmpty()))

    /**
     * maxCount is passed as the quantity; favourite and subscription codes are null and
     * isOpenedFromHome is false.
     */
    override fun showScreenYandexProduct(screen: GAEvents.YandexScreen, source: GAEvents.Source, product: Product, maxCount: Int, localCart: LocalCart?) =
        openFastBuyProduct(screen, source, product, maxCount, localCart, null, null, false)

    override fun showScreenYearPeriods(periodsOfThisYear: PeriodsOfYear) = openCalendar(periodsOfThisYear)

    // The footer's tabs are its graph's destinations; each opens through showScreenBottomMenu
    private val tabsController by lazy {
        // Built on the first getNavController call. The tab navigator is added before setGraph,
        // because inflating the graph needs a navigator registered under the name its destinations
        // use.
        NavController(this).apply {
            navigatorProvider.addNavigator(TabNavigator())
            // setGraph enters the start destination, which calls TabNavigator.navigate once; that
            // first call only sets graphSet.
            setGraph(R.xml.nav_graph)
        }
    }

    override fun getNavController(): NavController = tabsController

    /**
     * The "fragment" name registers this navigator for destinations of that kind in the graph, so
     * tab navigation reaches it and no fragment transaction happens through the controller.
     */
    @Navigator.Name("fragment")
    private inner class TabNavigator : Navigator<NavDestination>() {
        /**
         * False until the first navigate call and true from then on.
         */
        private var graphSet = false

        override fun createDestination() = NavDestination(this)

        // The start destination is entered when the graph is set; the home page is already shown then
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination? {
            // Any destination id other than the four listed maps to HOME.
            val item = when (destination.id) {
                R.id.productListFragment -> BottomMenu.GOODS
                R.id.newCartFragment -> BottomMenu.CART
                R.id.catalogFragment -> BottomMenu.CATALOG
                R.id.newProfileFragment -> BottomMenu.PROFILE
                else -> BottomMenu.HOME
            }
            if (graphSet) showScreenBottomMenu(item)
            graphSet = true
            // Returning null tells the controller that nothing was added to its back stack, so the
            // stack does not grow as tabs are switched.
            return null
        }

        /**
         * Nothing is ever pushed, so there is nothing to pop, and back presses stay with the
         * activity's fragment stack.
         */
        override fun popBackStack() = false
    }

    companion object
}
