/*
 * Hosts the app's single-activity shell. It keeps the launch splash on screen until startup
 * loading ends, then opens region settings on first run or the homepage otherwise, and routes
 * incoming intents and deep links to screens. onCreate starts startAppObservable, and both its
 * success and its failure call startApp. startApp sets isStart, which lets the pre-draw listener
 * release the first frame. The isStart flag, pendingIntent and Prefs values such as isFirstRun and
 * stored credentials decide which branches run. Most other methods are navigation callbacks that
 * build a presenter from their arguments and hand it this activity as host, and handleDeepLink
 * maps a resolved link onto those callbacks.
 */
package com.braretra.views.impl.activities

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.zaldelin.R
import com.zaldelin.arch.views.contract.BaseView
import com.zaldelin.arch.views.impl.activities.BaseActivity
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.zaldelin.arch.views.impl.utils.LinkUtils
import com.zaldelin.arch.views.impl.utils.LinkUtils.Screen.*
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.zaldelin.arch.views.impl.utils.getColor as getAppColor
import com.zaldelin.arch.views.impl.utils.isAuthorValid
import com.zaldelin.arch.views.impl.utils.isFeedbackAllowed
import com.braretra.ApiBuilder
import com.braretra.ZaldelinApp
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.getCart
import com.braretra.getPeriodsDecorated
import com.braretra.loadAuthorizedData
import com.braretra.loadLocalizations
import com.braretra.startAppObservable
import com.braretra.updateUserData
import com.braretra.models.contract.data.Recruit
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.AccountTransaction
import com.braretra.models.contract.data.gate.Banner
import com.braretra.models.contract.data.gate.BooleanFilterItem
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.CatalogPageItem
import com.braretra.models.contract.data.gate.Category
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderActions
import com.braretra.models.contract.data.gate.PartnerSite
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.models.contract.data.gate.PersonalDataType
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.PointOfServiceAddress
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportShort
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.SeriesCategory
import com.braretra.models.contract.data.gate.Shield
import com.braretra.models.contract.data.gate.TopCategory
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.UpsalePromotionSummary
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.gate.Video
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.CountryRegionTown
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.AlertResultPaymentPresenter
import com.braretra.presenters.contract.AlertResultRefillPresenter
import com.braretra.presenters.contract.VersionsPresenter
import com.braretra.presenters.impl.AboutPresenterImpl
import com.braretra.presenters.impl.AccountHistoryPresenterImpl
import com.braretra.presenters.impl.AddReviewPresenterImpl
import com.braretra.presenters.impl.AlertAddReviewPresenterImpl
import com.braretra.presenters.impl.AlertAutoOrderPresenterImpl
import com.braretra.presenters.impl.AlertCashOnDeliveryPresenterImpl
import com.braretra.presenters.impl.AlertCountryChangePresenterImpl
import com.braretra.presenters.impl.AlertFeedbackPresenterImpl
import com.braretra.presenters.impl.AlertFullNamePresenterImpl
import com.braretra.presenters.impl.AlertLocationPresenterImpl
import com.braretra.presenters.impl.AlertPromoArticlePresenterImpl
import com.braretra.presenters.impl.AlertPromoCodePresenterImpl
import com.braretra.presenters.impl.AlertRestorePasswordPresenterImpl
import com.braretra.presenters.impl.AlertResultCreateOrderPresenterImpl
import com.braretra.presenters.impl.AlertResultPaymentPresenterImpl
import com.braretra.presenters.impl.AlertResultRefillPresenterImpl
import com.braretra.presenters.impl.AlertSelectionTypePresenterImpl
import com.braretra.presenters.impl.AlertTimerPresenterImpl
import com.braretra.presenters.impl.AlertVersionsPresenterImpl
import com.braretra.presenters.impl.AlertViewedCatalogPresenterImpl
import com.braretra.presenters.impl.AlertWarningPresenterImpl
import com.braretra.presenters.impl.AutoOrderCartPresenterImpl
import com.braretra.presenters.impl.BaseRegionSettingsCitiesSearchPresenterImpl
import com.braretra.presenters.impl.CalendarPresenterImpl
import com.braretra.presenters.impl.CartPresenterImpl
import com.braretra.presenters.impl.CatalogPageProductsPresenterImpl
import com.braretra.presenters.impl.CatalogPagesPresenterImpl
import com.braretra.presenters.impl.CatalogsListPresenterImpl
import com.braretra.presenters.impl.CategoriesProductsPresenterImpl
import com.braretra.presenters.impl.ChangeMentorPresenterImpl
import com.braretra.presenters.impl.ConfirmPhonePresenterImpl
import com.braretra.presenters.impl.CountriesCodesPresenterImpl
import com.braretra.presenters.impl.DeliveryAddressModesPresenterImpl
import com.braretra.presenters.impl.DeliveryAddressNewPointPresenterImpl
import com.braretra.presenters.impl.DeliveryAddressPointPresenterImpl
import com.braretra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.braretra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.braretra.presenters.impl.DeliveryPickPointsMapPresenterImpl
import com.braretra.presenters.impl.DeliveryPointsListPresenterImpl
import com.braretra.presenters.impl.DeliveryTypesPresenterImpl
import com.braretra.presenters.impl.FavouritesPresenterImplProducts
import com.braretra.presenters.impl.HomepagePresenterImpl
import com.braretra.presenters.impl.MyBusinessPresenterImpl
import com.braretra.presenters.impl.NotificationReminderPresenterImpl
import com.braretra.presenters.impl.NotificationsPresenterImpl
import com.braretra.presenters.impl.OrderCorrectionPresenterImpl
import com.braretra.presenters.impl.OrderRecipientPresenterImpl
import com.braretra.presenters.impl.OrderSheetPresenterImpl
import com.braretra.presenters.impl.OrderStatusesSheetPresenterImpl
import com.braretra.presenters.impl.OrderSuccessPresenterImpl
import com.braretra.presenters.impl.OrdersListFiltersPresenterImpl
import com.braretra.presenters.impl.OrdersListPresenterImpl
import com.braretra.presenters.impl.PartnershipPresenterImpl
import com.braretra.presenters.impl.PayOnlinePresenterImpl
import com.braretra.presenters.impl.PayPresenterImpl
import com.braretra.presenters.impl.ProductDetailsPresenterImpl
import com.braretra.presenters.impl.ProductDetailsSheetPresenterImpl
import com.braretra.presenters.impl.ProductFastBuyPresenterImpl
import com.braretra.presenters.impl.ProductFilterPricesPresenterImpl
import com.braretra.presenters.impl.ProductFilterValuesPresenterImpl
import com.braretra.presenters.impl.ProductFiltersPresenterImpl
import com.braretra.presenters.impl.ProductPhotosPresenterImpl
import com.braretra.presenters.impl.ProductsQuickSearchPresenterImpl
import com.braretra.presenters.impl.ProductsSearchPresenterImpl
import com.braretra.presenters.impl.ProductsSeriesPresenterImpl
import com.braretra.presenters.impl.ProductsSortsPresenterImpl
import com.braretra.presenters.impl.PromotionProductsListPresenterImpl
import com.braretra.presenters.impl.PromotionsListPresenterImpl
import com.braretra.presenters.impl.RefillPresenterImpl
import com.braretra.presenters.impl.RefillTypesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsCitiesSearchAddressPresenterImpl
import com.braretra.presenters.impl.RegionSettingsCitiesSearchPointsPresenterImpl
import com.braretra.presenters.impl.RegionSettingsCitiesSearchRegisterPresenterImpl
import com.braretra.presenters.impl.RegionSettingsLanguagesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsPresenterImpl
import com.braretra.presenters.impl.RegionSettingsStepCitiesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsStepCountiesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsStepCountriesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsStepProvincesPresenterImpl
import com.braretra.presenters.impl.RegionSettingsStepsPresenterImpl
import com.braretra.presenters.impl.RegisterToPresenterImpl
import com.braretra.presenters.impl.RegistrationPresenterImpl
import com.braretra.presenters.impl.ReportParamsPresenterImpl
import com.braretra.presenters.impl.ReportSettingsPresenterImpl
import com.braretra.presenters.impl.ReportSheetPresenterImpl
import com.braretra.presenters.impl.ReportWebViewPresenterImpl
import com.braretra.presenters.impl.ReportsPresenterImpl
import com.braretra.presenters.impl.RestorePasswordPresenterImpl
import com.braretra.presenters.impl.ResultSbpPresenterImpl
import com.braretra.presenters.impl.ReviewsPresenterImpl
import com.braretra.presenters.impl.SearchResultPresenterImplProducts
import com.braretra.presenters.impl.SeriesListPresenterImpl
import com.braretra.presenters.impl.SheetTransactionPresenterImpl
import com.braretra.presenters.impl.ShowcasePresenterImpl
import com.braretra.presenters.impl.SimpleUrlWebViewPresenterImpl
import com.braretra.presenters.impl.SplitPresenterImpl
import com.braretra.presenters.impl.StatusFilterPresenterImpl
import com.braretra.presenters.impl.SubCategoriesPresenterImpl
import com.braretra.presenters.impl.SuccessRegisterToPresenterImpl
import com.braretra.presenters.impl.SystemSettingsPresenterImpl
import com.braretra.presenters.impl.TopCategoriesPresenterImpl
import com.braretra.presenters.impl.UsConsultantPresenterImpl
import com.braretra.presenters.impl.UserBalancePresenterImpl
import com.braretra.presenters.impl.UserDataPresenterImpl
import com.braretra.presenters.impl.UserLoginPresenterImpl
import com.braretra.presenters.impl.UserProfilePresenterImpl
import com.braretra.presenters.impl.VideoInListPresenterImpl
import com.braretra.utils.ZendeskUtils
import com.braretra.utils.areNotificationsEnabled
import com.braretra.views.contract.CartView
import com.braretra.views.contract.CatalogsListView
import com.braretra.views.contract.HomepageView
import com.braretra.views.contract.OrdersListView
import com.braretra.views.contract.RegistrationView
import com.braretra.views.contract.TopCategoriesView
import com.braretra.views.impl.fragments.AlertFeedbackFragment
import com.braretra.views.impl.providers.CampaignWidgetProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.lorlador.icekick.extension.state
import dev.b3nedikt.restring.Restring
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import telvoro.sbp.sdk.android.SbpRedirectFragment
import timber.log.Timber
import cloud.galvenor.mobile_sdk.Galvenor
import java.util.Calendar
import java.util.Locale

class MainActivity : BaseActivity() {
    /**
     * Becomes true only inside startApp and is never set back to false here. While it is false,
     * the pre-draw listener in onCreate blocks drawing and onResume skips setUserInfo. It is held
     * through the icekick state delegate, starting at false.
     */
    private var isStart by state(false)
    /**
     * Holds the most recent intent delivered through onNewIntent. handleIntent and
     * isDeepLinkIntent both read it before falling back to the launch intent. Nothing in this
     * class clears it, so a later handleIntent call sees the same intent again.
     */
    private var pendingIntent: Intent? = null
    /**
     * Shared by showSbp, which adds the SBP redirect fragment under this tag, and closeDialog,
     * which looks the fragment up by it. Both must use the same value or closeDialog finds
     * nothing.
     */
    private val sbpFragmentTag = "SbpRedirect"

    /**
     * Read from Prefs on every access rather than cached. The write of Prefs.isFirstRun in
     * startApp is therefore seen at once by onNewIntent, updateData and later startApp calls.
     */
    private val isFirstRun: Boolean
        get() = Prefs.isFirstRun

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen runs before super.onCreate, as the splash screen library expects, so
        // the splash is in place before the base activity sets up its content.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        Timber.a("onCreate")

        val content: View = findViewById(android.R.id.content)
        // Returning false from onPreDraw cancels the frame, so the splash stays visible for as
        // long as isStart is false. On the first pass after startApp sets isStart, the listener
        // removes itself and lets drawing go on, so it costs nothing afterwards.
        content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        return if (!isStart) {
                            false
                        } else {
                            // Check if the initial data is ready.
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        }
                    }
                }
        )
        // When isStart is already true, the rest of onCreate is skipped. No cache is reset, no
        // subscription is added and startAppObservable is not run again.
        if (isStart) return
        // Restring takes its locale from the saved language before any screen is built, so the
        // replaced strings follow Prefs.languageId.
        Restring.locale = Locale(Prefs.languageId.code)
        CampaignWidgetProvider.refreshCampaign()
        // Sets the loading-phase state: footer and bottom bar hidden, refreshing on and the status
        // bar in the background colour. startApp later sets the colours and refreshing again
        // before opening the first screen.
        footerVisible = false
        bottomVisible = false
        refreshing = true
        statusBarColor = getAppColor(R.color.background)
        // Each emission of localizationsLastUpdateChanges calls showSupport on the navigation
        // presenter. An error goes to the second handler, and the subscription is kept in
        // disposables with the others.
        disposables += Prefs.localizationsLastUpdateChanges
            .subscribe({
                asNavigationPresenter().showSupport()
            }, {
                Timber.c(it)
            })

        if (savedInstanceState == null || !isStart) {
            // ApiBuilder.reset and the memory cache clear both run before startAppObservable is
            // subscribed, so startup loading begins only after they are done. The temporary paid
            // order in Prefs is also reset.
            ApiBuilder.reset()
            ApiBuilder.getMemoryCache().clear()
            clearStoredValue()
            // Sets the Crashlytics custom key Login to Prefs.userNumber, or to anon when no number
            // is stored.
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "Login",
                    Prefs.userNumber ?: "anon",
                )
            // Success and failure end the same way: profile status analytics are updated and
            // startApp is called. The splash is therefore released and a first screen opens even
            // when startup loading fails.
            disposables += startAppObservable()
                .o(AndroidSchedulers.mainThread())
                .subscribe({
                    updateProfileStatusAnalytics()
                    startApp()
                }, {
                    Timber.c(it)
                    updateProfileStatusAnalytics()
                    startApp()
                })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.a("onNewIntent data: ${intent.data}")
        // The intent is stored before the first-run check. During first run it is not handled now
        // and stays in pendingIntent for a later handleIntent call.
        pendingIntent = intent
        Timber.a("onNewIntent isFirstRun: $isFirstRun")
        if (isFirstRun.not()) {
            handleIntent()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the cached password in Prefs each time the activity pauses.
        Prefs.clearCachedPassword()
    }

    override fun onRestart() {
        super.onRestart()
        if (Prefs.hasCredentials()) {
            // The cart is reloaded unless the local cart is known to be empty from the user. For
            // example, a null localCart gives null != false, which is true, so it loads.
            // isEmptyFromUser true gives false != false, which is false, so it is skipped.
            // isEmptyFromUser false gives true, so it loads.
            if (Prefs.localCart?.isEmptyFromUser()?.not() != false) {
                // The success handler is empty; getCart is subscribed only for whatever it does
                // itself, and errors go to the second handler.
                disposables += getCart(ApiBuilder.getGateService())
                    .subscribe({
                    }, {
                        Timber.c(it)
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // updateData runs on every resume and setUserInfo only after startApp has set isStart. The
        // push_receive analytics property is sent again on each resume, so it reflects the
        // notification setting at that moment.
        updateData()
        if (isStart) {
            setUserInfo()
        }
        updatePushStatusAnalytics()
    }

    /**
     * Opens the top categories screen through TopCategoriesPresenterImpl, with this activity as
     * host.
     */
    override fun hideSplash() {
        TopCategoriesPresenterImpl()
            .showTopCategories(this)
    }

    private fun clearStoredValue() {
        //clear temp paid order
        Prefs.tempPaidOrder = ""
    }

    /**
     * Reads version and feature keys from the gate service's config map and is called on each
     * startApp that passes the isStarted check. Errors from the request go to the second handler.
     */
    private fun loadRemoteConfigs() {
        disposables += ApiBuilder.getGateService().getConfigs()
            .subscribe({
                // The minimum supported code defaults to 0 when the key is absent, so a missing
                // key never triggers the unavailable alert. The message falls back to an empty
                // JSON object, which parses, and optString picks the entry for the current
                // language code.
                val versionOld = it["app_version_min_supported_code"]?.toLong() ?: 0
                val message =
                    it["app_version_min_supported_message"] ?: "{}"
                // 646 is the version code of this build
                if (646L < versionOld) {
                    val text = JSONObject(message).optString(Prefs.languageId.code)
                    showAlertVersions(
                        type = VersionsPresenter.Type.VERSION_UNAVAILABLE,
                        message = text
                    )
                    // Returning here also skips the promo code flag and the UTM expiry writes
                    // below. Those keep their stored values while this build is below the minimum.
                    return@subscribe
                }
                val newVersion = it["app_version_latest_code"]?.toLong() ?: 0
                val messageNew = it["app_version_latest_message"] ?: ""
                if (646L < newVersion) {
                    // The calendar is cut back to local midnight, and its millis divided by
                    // 86,400,000 give a whole-day number. For example, checks at 09:00 and 21:00
                    // on the same date give the same day number, so the second one does not repeat
                    // the alert.
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.MILLISECOND, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    val currentDay = calendar.timeInMillis / (1000 * 60 * 60 * 24)
                    // The alert shows when none has been recorded for today, or when the server
                    // reports a higher latest code than the one last seen. For example, with the
                    // stored day equal to today and a stored code of 650, a server value of 650
                    // shows nothing, while 651 shows the alert at once.
                    if (Prefs.latestVersionCheckedDay < currentDay ||
                        newVersion > Prefs.latestVersionChecked
                    ) {
                        Prefs.latestVersionCheckedDay = currentDay
                        val text = JSONObject(messageNew).optString(Prefs.languageId.code)
                        showAlertVersions(
                            type = VersionsPresenter.Type.VERSION_AVAILABLE,
                            message = text
                        )
                    }
                    // Stored whether or not the alert showed. A repeat of the same latest code
                    // therefore waits until the next day number.
                    Prefs.latestVersionChecked = newVersion
                }
                // Kotlin's String.toBoolean is true only for "true", ignoring case, so any other
                // value or a missing key turns the promo code off. A missing UTM expiry key stores
                // 0.
                Prefs.showPromocode = it["is_visible_promocode"]?.toBoolean() ?: false
                Prefs.utmExpireTime = (it["utm_expire_time"]?.toInt() ?: 0)

            }, {
                Timber.c(it)
            })
    }

    /**
     * Only the first matching source is handled, checked in this order: the business widget extra,
     * the Galvenor deep link, the partner deep link, a partner push with credentials, the
     * faberlicapp scheme, and then the dynamic-link host. Each branch returns, so a later source
     * is never reached once an earlier one matches. The pending intent from onNewIntent takes
     * priority over the launch intent.
     */
    private fun handleIntent() {
        Timber.a("handleIntent")
        val intent = pendingIntent ?: this.intent
        val extras = intent.extras
        // This extra is set by createIntent in the companion object. For it, the periods are
        // fetched and the calendar opens, with progress shown during the request and hidden on
        // both outcomes.
        val fromBusinessWidget = extras?.getString("ACTION_WIDGET") == "EXTRA_BUSINESS"
        if (fromBusinessWidget) {
            showProgress(true)
            disposables += ApiBuilder.getGateService().getPeriodsDecorated()
                .subscribe({
                    showProgress(false)
                    showPeriods(it)
                }, {
                    showProgress(false)
                    Timber.c(it)
                })
            return
        }
        val messageId = intent.getStringExtra("com.braretra.galvenor.key")
        val deepLinkGalvenor = intent.getStringExtra("com.braretra.galvenor.deeplink")
        // The Galvenor message id is passed to Galvenor.Q whether or not a deep link comes with it,
        // and before that deep link is handled.
        if (messageId != null) {
            Galvenor.Q(applicationContext, messageId, "")
        }
        if (deepLinkGalvenor != null) {
            handleDeepLink(deepLinkGalvenor)
            return
        }

        val isPartner = intent.getBooleanExtra("com.braretra.partner", false)
        val deepLinkPartner = intent.getStringExtra("com.braretra.partner.deeplink")
        val partnerMessageId = intent.getStringExtra("com.braretra.partner.messageId")
        // The partner message is marked read for any partner intent with a non-blank message id.
        // This happens whether or not a deep link or the splash branch follows, and its success
        // result is ignored.
        if (isPartner && !partnerMessageId.isNullOrBlank()) {
            disposables += ApiBuilder.getGateService().markMessageRead(partnerMessageId, isPartner = true)
                .subscribe({ }, { Timber.c(it) })
        }

        if (isPartner && !deepLinkPartner.isNullOrBlank()) {
            handleDeepLink(deepLinkPartner)
            return
        }

        // A partner intent without a deep link goes to showSplash only when credentials exist;
        // showSplash here opens the notifications screen. Without credentials the intent falls
        // through to the checks below.
        if (isPartner && Prefs.hasCredentials()) {
            showSplash()
            return
        }

        if (isDeepLinkIntent()) {
            // The !! holds because isDeepLinkIntent compared this same intent's data scheme with a
            // non-null string, so data is present whenever this line runs.
            val deepLink = intent.data!!.toString()
            handleDeepLink(deepLink)
            return
        }

        // The dynamic link is resolved asynchronously. Both listeners are bound to this activity,
        // and a result without a link does nothing. No other branch follows, so an intent that
        // matches none of the checks is left unhandled.
        if (intent.data?.host == "links.example") {
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    pendingDynamicLinkData.link?.let { linkData ->
                        handleDeepLink(linkData.toString())
                    }
                }
                .addOnFailureListener(this) { e -> Timber.b("getDynamicLink:onFailure $e") }
        }
    }

    /**
     * Reads the same intent as handleIntent, pendingIntent first, so the two always agree on which
     * intent is checked.
     */
    private fun isDeepLinkIntent(): Boolean {
        return (pendingIntent ?: intent).data?.scheme == "faberlicapp"
    }

    /**
     * Once a status is stored it wins, so a new value is written only the first time. For example,
     * a first launch without credentials stores anonymous, and later launches keep sending
     * anonymous from Prefs even after login, unless Prefs.gaProfileStatus is changed elsewhere.
     */
    private fun updateProfileStatusAnalytics() {
        val status = Prefs.gaProfileStatus
        if (status != null) {
            ZaldelinApp.setAnalyticsProperty("profilestatus", status)
        } else if (Prefs.hasCredentials()) {
            ZaldelinApp.setAnalyticsProperty("profilestatus", "authorized")
            Prefs.gaProfileStatus = "authorized"
        } else {
            ZaldelinApp.setAnalyticsProperty("profilestatus", "anonymous")
            Prefs.gaProfileStatus = "anonymous"
        }
    }

    /**
     * Maps the result of areNotificationsEnabled to enable or disable for the push_receive
     * analytics property.
     */
    private fun updatePushStatusAnalytics() {
        ZaldelinApp.setAnalyticsProperty(
            "push_receive",
            areNotificationsEnabled(this).let { enable ->
                if (enable) "enable" else "disable"
            }
        )
    }

    private fun setUserInfo() {
        val currentMs = System.currentTimeMillis()
        val last = Prefs.userInfoLastUpdate
        val oneDay = 24 * 60 * 60 * 1000
        // Refreshes user data at most once per oneDay window, and only with credentials. For
        // example, a last update at 1,000,000 ms and a current time of 87,400,001 ms give a gap of
        // 86,400,001, just over oneDay (86,400,000), so updateUserData runs. Its success result is
        // ignored.
        if (currentMs - last > oneDay && Prefs.hasCredentials()) {
            disposables += updateUserData().subscribe(
                { },
                { Timber.c(it) }
            )
        }
    }

    /**
     * Decides whether a back press is used to ask for feedback instead of going back. Returning
     * true makes onBackClicked skip the normal back action.
     */
    private fun showFeedbackIfNeeded(): Boolean {
        if (isFeedbackAllowed().not()) return false
        if (Prefs.isRated()) return false
        // Не показываем дважды фидбэк диалог
        val isFeedback = isOverlayVisible && overlayView is AlertFeedbackFragment
        if (isFeedback) return false
        // The counter is raised on every back press that gets past the checks above, and the
        // prompt shows when the old value is a multiple of 3. For example, tryCount 0 shows it and
        // stores 1, 1 and 2 only count, and 3 shows it again and stores 4.
        val tryCount = Prefs.rateTryCount
        Prefs.rateTryCount = tryCount + 1
        val needShow = tryCount % 3 == 0
        if (needShow) {
            showCartEmpty()
        }
        return needShow
    }

    /**
     * Skipped during first run. Otherwise localizations are loaded on every call, and authorized
     * data is added only with credentials, so the list is never empty when zipped.
     */
    private fun updateData() {
        if (isFirstRun) return
        val list = mutableListOf<Single<*>>()
        list += ApiBuilder.getGateService().loadLocalizations(Prefs.languageId).r {
            Timber.c(it)
        }
        if (Prefs.hasCredentials()) {
            list += ApiBuilder.getGateService().loadAuthorizedData()
        }
        // Single.zip waits for every request and discards the combined result. A failure of any
        // one of them reaches the error handler.
        disposables += Single.zip(list) {
        }
            .subscribe({
            }, {
                Timber.c(it)
            })
    }

    override fun showScreenHomePage(showImmediately: Boolean) {
        HomepagePresenterImpl(showImmediately)
            .showHomepage(this)
    }

    override fun showScreenCatalogPages(
        catalogId: String,
        name: String?,
        targetPage: Int,
        isGoToPage: Boolean,
        isNotCheckHistory: Boolean,
        isClearBackStack: Boolean
    ) {
        // isGoToPage is passed on as isNeedMoveToTarget and isNotCheckHistory as
        // cleanCatalogCache. handleDeepLink sets isNotCheckHistory only when the link carries a
        // page number.
        CatalogPagesPresenterImpl(
            catalogId = catalogId,
            catalogName = name,
            targetPageInCatalog = targetPage,
            isNeedMoveToTarget = isGoToPage,
            cleanCatalogCache = isNotCheckHistory,
            clearBackStack = isClearBackStack,
        ).showFragment(this)
    }

    override fun showSeriesList(series: List<Series>) {
        SeriesListPresenterImpl(seriesList = series)
            .navigateToSeries(this)
    }

    override fun showScreenSearchResult(
        title: String,
        queryString: String,
        shield: String?,
        isDoubleBack: Boolean,
        source: GAEvents.Source,
        searchSource: GAEvents.Source
    ) {
        // isDoubleBack is passed on as isBolid and searchSource as screenSource; the other
        // arguments keep their names.
        SearchResultPresenterImplProducts(
            title = title,
            queryString = queryString,
            shield = shield,
            isBolid = isDoubleBack,
            source = source,
            screenSource = searchSource
        ).navigateToProducts(this)
    }

    override fun showCarrierModes(modes: List<Carrier>, currentValue: Carrier?) {
        DeliveryAddressModesPresenterImpl(carriers = modes, currentValue = currentValue)
            .show(this)
    }

    override fun showScreenOrderSheet(
        hostView: BaseView,
        source: GAEvents.Source,
        item: Order,
        title: String,
        point: DeliveryPoint?,
        isFromSuccess: Boolean,
        isShowSubtitleDate: Boolean,
        initOrderCode: String?,
        isFromAutoOrderCart: Boolean
    ) {
        // The arguments are renamed on the way in: title becomes shortPaymentType, point becomes
        // customerPoint, isFromSuccess becomes hideContactClick, isShowSubtitleDate becomes
        // isMultiMode and initOrderCode becomes targetOrderToSplit.
        OrderSheetPresenterImpl(
            hostView = hostView,
            source = source,
            order = item,
            shortPaymentType = title,
            customerPoint = point,
            hideContactClick = isFromSuccess,
            isMultiMode = isShowSubtitleDate,
            targetOrderToSplit = initOrderCode,
            isAutoOrderCart = isFromAutoOrderCart
        ).showSheetFragment(this)
    }

    override fun closeDialog() {
        // Finds the fragment that showSbp added under sbpFragmentTag. When none is attached, or
        // the fragment is of another type, nothing happens.
        supportFragmentManager.findFragmentByTag(sbpFragmentTag)?.also {
            (it as? SbpRedirectFragment)?.t1()
        }
    }

    override fun showRegionPicker(isAddress: Boolean, region: Region) {
        // isAddress is passed on as isChangeCartPoint, and the region is passed as the country
        // argument.
        RegionSettingsStepProvincesPresenterImpl(
            isChangeCartPoint = isAddress,
            country = region
        ).openFragment(this)
    }

    override fun showScreenVideoInList(videos: List<Video>, position: Int) {
        // The current isDownloading value is passed along with the videos and the start position.
        VideoInListPresenterImpl(videos, position, isDownloading())
            .showInNavigation(this)
    }

    override fun showScreenProductFilter(filter: ProductFilter) {
        ProductFilterValuesPresenterImpl(filter)
            .showOn(this)
    }

    override fun showProductReview(product: Product, selectedReview: Review?) {
        ReviewsPresenterImpl(product, selectedReview)
            .showReviews(this)
    }

    override fun showSorts(sorts: List<String>) {
        ProductsSortsPresenterImpl(sorts)
            .navigate(this)
    }

    override fun showScreenRegionStep(
        source: TownSource,
        isChangeCartPoint: Boolean,
        countryRegionTown: CountryRegionTown?,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    ) {
        RegionSettingsStepsPresenterImpl(
            source = source,
            isChangeCartPoint = isChangeCartPoint,
            item = countryRegionTown,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).showStepsScreen(this)
    }

    override fun showUserInfo(user: User) {
        // Opens the register-to screen for the given user.
        RegisterToPresenterImpl(user)
            .openRegisterScreen(this)
    }

    override fun showReport(report: ReportShort) {
        ReportSettingsPresenterImpl(report)
            .showReportSettings(this)
    }

    override fun showCountries(countries: List<PersonalDataType>) {
        CountriesCodesPresenterImpl(countries)
            .show(this)
    }

    override fun showAlertResultPayment(
        type: AlertResultPaymentPresenter.ScreenType,
        isShowMessage: Boolean,
        immediately: Boolean
    ) {
        // isShowMessage is passed on as clearTimerData and immediately as skipCartCheck.
        AlertResultPaymentPresenterImpl(
            screenType = type,
            clearTimerData = isShowMessage,
            skipCartCheck = immediately
        ).showIn(this)
    }

    override fun showText(text: String) {
        AlertPromoArticlePresenterImpl(text)
            .showIn(this)
    }

    override fun showOrderFilter(orderFilter: OrderFilter, states: List<PartnerSite>) {
        OrdersListFiltersPresenterImpl(
            orderFilter = orderFilter,
            partnerSites = states,
        ).openFiltersScreen(this)
    }

    override fun showWebPage(title: String, url: String) {
        SimpleUrlWebViewPresenterImpl(title, url).navigateToWebView(this)
    }

    override fun showScreenCart(
        clearBackStack: Boolean,
        isShowNoPointToast: Boolean,
        isUseCartId: Boolean
    ) {
        CartPresenterImpl(clearBackStack, isShowNoPointToast, isUseCartId)
            .showCart(this)
    }

    override fun showScreenPromotionProductsList(
        promoSummary: UpsalePromotionSummary,
        isFromSplit: Boolean,
        isReplace: Boolean,
        pk: Long
    ) {
        PromotionProductsListPresenterImpl(
            upsalePromotionSummary = promoSummary,
            isSplit = isFromSplit,
            isReplace = isReplace,
            targetToReplace = pk
        ).openPromotionScreen(this)
    }

    override fun showScreenShowcase(
        rect: Rect?,
        position: ShowcaseAlertPosition,
        title: String,
        message: String,
        immediately: Boolean,
        requestCode: Int
    ) {
        // immediately is passed on as highlightBackground; requestCode goes through unchanged.
        ShowcasePresenterImpl(
            rect = rect,
            position = position,
            title = title,
            message = message,
            highlightBackground = immediately,
            requestCode = requestCode
        ).navigateToShowcase(this)
    }

    override fun showProductCard(source: GAEvents.Source, product: Product) {
        ProductFastBuyPresenterImpl(source = source, product = product)
            .showOn(this)
    }

    override fun showScreenCategoriesProducts(
        categoryId: String?,
        promoId: String?,
        type: String,
        categoryName: String,
        source: GAEvents.Source
    ) {
        // The arguments are renamed on the way in: categoryId becomes categoryName, promoId
        // becomes shield, type becomes openHomepageItem and categoryName becomes screenTitle.
        // handleDeepLink uses type CATEGORIES, PROMO or a value taken from the link.
        CategoriesProductsPresenterImpl(
            categoryName = categoryId,
            shield = promoId,
            openHomepageItem = type,
            screenTitle = categoryName,
            source = source
        ).openProductsScreen(this)
    }

    override fun showSearch(source: GAEvents.Source) {
        ProductsSearchPresenterImpl(source)
            .navigate(this)
    }

    override fun showResultScreen(isSuccess: Boolean, immediately: Boolean) {
        AlertResultCreateOrderPresenterImpl(isSuccess, immediately)
            .showIn(this)
    }

    override fun showScreenDeliveryAddressPoint(
        currentPoint: PointOfServiceAddress,
        isChangeCartPoint: Boolean,
        isNotEdit: Boolean,
        isFullNameObligation: Boolean,
        isAutoOrder: Boolean
    ) {
        // isNotEdit is passed on as isDeliveryPoint, isFullNameObligation as isPhoneRequired and
        // isAutoOrder as isShortPaymentCash.
        DeliveryAddressPointPresenterImpl(
            point = currentPoint,
            isChangeCartPoint = isChangeCartPoint,
            isDeliveryPoint = isNotEdit,
            isPhoneRequired = isFullNameObligation,
            isShortPaymentCash = isAutoOrder
        ).openFragment(this)
    }

    override fun showScreenPayOnline(title: String, url: String, isBackAfter: Boolean) {
        PayOnlinePresenterImpl(title, url, isBackAfter)
            .openPayOnlineScreen(this)
    }

    override fun showPaymentStatus(status: String, isPaymentRequire: Boolean) {
        OrderStatusesSheetPresenterImpl(status, isPaymentRequire)
            .showSheet(this)
    }

    override fun showTopCategory(category: TopCategory) {
        SubCategoriesPresenterImpl(category)
            .openSubCategories(this)
    }

    override fun showOrderCode(orderId: String, generalCode: String) {
        PayPresenterImpl(orderId, generalCode)
            .openPayScreen(this)
    }

    override fun showSbp(url: String, resultKey: String) {
        // The redirect fragment is added under sbpFragmentTag so that closeDialog can find it
        // later.
        SbpRedirectFragment.v.a(url, resultKey)
            .F1(supportFragmentManager, sbpFragmentTag)
    }

    override fun showScreenRegistration(showImmediately: Boolean, source: GAEvents.Source, regType: String?) {
        // showImmediately is passed on as isCanChange.
        RegistrationPresenterImpl(
            isCanChange = showImmediately,
            source = source,
            regType = regType,
        ).showRegistration(this)
    }

    override fun showStatesFilter(title: String, states: MutableList<String>, orderFilter: OrderFilter) {
        // The whole orderFilter is passed on as checked.
        StatusFilterPresenterImpl(
            title = title,
            states = states,
            checked = orderFilter,
        ).openStatusFilter(this)
    }

    override fun showFilters(
        filters: MutableList<ProductFilter>,
        filtersSwitch: MutableList<BooleanFilterItem?>,
        filterPrices: FilterPricesWrapper
    ) {
        ProductFiltersPresenterImpl(filters, filtersSwitch, filterPrices)
            .showOn(this)
    }

    override fun showUserCard(user: User) {
        // Opens the my-business screen for the given user.
        MyBusinessPresenterImpl(user)
            .showMyBusiness(this)
    }

    override fun showTownPicker(
        country: Country,
        town: Town,
        isChangeCartPoint: Boolean,
        targetSuccessChangeCartPoint: String,
        targetErrorChangeCartPoint: String
    ) {
        DeliveryPickPointsMapPresenterImpl(
            country = country,
            startTown = town,
            isChangeCartPoint = isChangeCartPoint,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).showMap(this)
    }

    override fun showTownRegion(
        source: TownSource,
        isChangeCartPoint: Boolean,
        country: Country,
        region: Region,
        province: Region?,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    ) {
        RegionSettingsStepCitiesPresenterImpl(
            source = source,
            isChangeCartPoint = isChangeCartPoint,
            country = country,
            region = region,
            province = province,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).openFragment(this)
    }

    override fun showScreenUserLogin(deepLink: String?, isFromCart: Boolean, isGoToCart: Boolean) {
        // User data in Prefs is cleared on every call, before the login screen opens.
        // handleDeepLink takes this path when a link needs credentials and passes the link on to
        // the login presenter.
        Prefs.clearUserData()
        UserLoginPresenterImpl(deepLink, isFromCart, isGoToCart)
            .showUserLogin(this)
    }

    override fun showCities(
        source: TownSource,
        isChangeCartPoint: Boolean,
        country: Country,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    ) {
        // The when is an expression over TownSource, so it must cover every entry; a new
        // TownSource value fails to compile until it gets a branch here. All three presenters
        // start with openMap false.
        val impl: BaseRegionSettingsCitiesSearchPresenterImpl = when (source) {
            TownSource.REGISTRATION -> RegionSettingsCitiesSearchRegisterPresenterImpl(
                country = country,
                openMap = false,
                isChangeCartPoint = isChangeCartPoint,
                targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
                targetErrorChangeCartPoint = targetErrorChangeCartPoint
            )
            TownSource.ADDRESS -> RegionSettingsCitiesSearchAddressPresenterImpl(
                country = country,
                openMap = false,
                isChangeCartPoint = isChangeCartPoint,
                targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
                targetErrorChangeCartPoint = targetErrorChangeCartPoint
            )
            TownSource.PICK_POINT -> RegionSettingsCitiesSearchPointsPresenterImpl(
                country = country,
                openMap = false,
                isChangeCartPoint = isChangeCartPoint,
                targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
                targetErrorChangeCartPoint = targetErrorChangeCartPoint
            )
        }
        impl.openFragment(this)
    }

    override fun showTownStep(
        isChangeCartPoint: Boolean,
        town: Town,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    ) {
        DeliveryPickPointsListPresenterImpl(isChangeCartPoint, town, targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            .showPickPointsList(this)
    }

    override fun showScreenSuccessOrder(
        isClearBackStack: Boolean,
        isFromAutoOrderCart: Boolean,
        orders: List<Order>,
        autoOrders: List<Order>,
        isFromSplit: Boolean,
        actions: OrderActions?,
        targetOrderCode: String?,
        initOrderCode: String?
    ) {
        // Both lists are copied into new mutable lists, so the presenter can change them without
        // touching the caller's lists.
        val mutableCreation = orders.toMutableList()
        val mutableAutoOrders = autoOrders.toMutableList()
        OrderSuccessPresenterImpl(
            clearBackStack = isClearBackStack,
            isAutoOrderCart = isFromAutoOrderCart,
            creation = mutableCreation,
            autoOrders = mutableAutoOrders,
            isSplitSuccess = isFromSplit,
            actionsPromotion = actions,
            multiOrderId = targetOrderCode,
            targetOrderToSplit = initOrderCode
        ).navigateToScreen(this)
    }

    override fun showProductAt(
        product: Product,
        selectedPosition: Int
    ) {
        ProductPhotosPresenterImpl(product, selectedPosition)
            .showOn(this)
    }

    override fun showScreenDeliveryPointsList(
        isChangeCartPoint: Boolean,
        isAutoOrder: Boolean,
        deliveryPoints: CustomersDeliveryPoint,
        currentPoint: DeliveryPoint?, targetSuccessChangeCartPoint: String?, targetErrorChangeCartPoint: String?
    ) {
        // isAutoOrder is passed on as isDeliveryPoint; the other arguments keep their names.
        DeliveryPointsListPresenterImpl(
            isChangeCartPoint = isChangeCartPoint,
            isDeliveryPoint = isAutoOrder,
            pointsList = deliveryPoints,
            currentPoint = currentPoint,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).showList(this)
    }

    override fun showAlertResultRefill(type: AlertResultRefillPresenter.ScreenType) {
        AlertResultRefillPresenterImpl(type)
            .showIn(this)
    }

    override fun showTransaction(transaction: AccountTransaction) {
        SheetTransactionPresenterImpl(transaction)
            .navigateToSheet(this)
    }

    override fun showScreenDeliveryTypes(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String, targetErrorChangeCartPoint: String) {
        DeliveryTypesPresenterImpl(
            isChangeCartPoint = isChangeCartPoint,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).showDeliveryTypes(this)
    }

    override fun showRecruit(recruit: Recruit) {
        SuccessRegisterToPresenterImpl(recruit)
            .openSuccessScreen(this)
    }

    override fun addProductToCart(source: GAEvents.Source, isAddToCart: Boolean, product: Product) {
        // Opens the product details sheet with the isAddToCart flag rather than changing the cart
        // here.
        ProductDetailsSheetPresenterImpl(source, isAddToCart, product)
            .showSheet(this)
    }

    override fun openUrl(url: String) {
        // Opens the report web view on the given URL.
        ReportWebViewPresenterImpl(url)
            .showWebView(this)
    }

    override fun showSubject(subject: String) {
        // Requires Prefs.userNumber to be non-null, since the !! throws otherwise. The user
        // identity is set before the request screen is built with the given subject.
        ZendeskUtils.setUserIdentity(
            Prefs.userNumber!!,
            Prefs.country.orgUnit,
        )
        ZendeskRequestActivity.createRequestBuilder().apply {
            withRequestSubject(subject)
            show(this@MainActivity)
        }
    }

    override fun showProducts(products: MutableList<Product>) {
        // Opens the order correction screen with the given products.
        OrderCorrectionPresenterImpl(products)
            .showOrderCorrection(this)
    }

    override fun showReportItem(reportFormItem: ReportFormItem) {
        ReportParamsPresenterImpl(reportFormItem)
            .showParams(this)
    }

    override fun showAlertVersions(type: VersionsPresenter.Type, message: String) {
        AlertVersionsPresenterImpl(type, message)
            .navigateToVersions(this)
    }

    /**
     * Opens the calendar for the given periods; the business widget branch of handleIntent ends
     * here.
     */
    override fun showPeriods(periodsOfThisYear: PeriodsOfYear) {
        CalendarPresenterImpl(periodsOfThisYear)
            .openFragment(this)
    }

    override fun showCountryStep(isAddress: Boolean, country: Country) {
        RegionSettingsStepCountiesPresenterImpl(isChangeCartPoint = isAddress, country = country)
            .openFragment(this)
    }

    override fun showScreenRegionSettingsCountriesStep(
        isAddress: Boolean,
        isSaveCountry: Boolean
    ) {
        // isSaveCountry is passed on as isBotNavigation and isAddress as isChangeCartPoint.
        RegionSettingsStepCountriesPresenterImpl(isChangeCartPoint = isAddress, isBotNavigation = isSaveCountry).openFragment(this)
    }

    override fun showRefillTypes(paymentTypes: List<PaymentSystem>, targetSbpFragment: String?) {
        RefillTypesPresenterImpl(paymentTypes, targetSbpFragment)
            .show(this)
    }

    override fun showScreenDeliveryAddressNewPoint(
        isChangeCartPoint: Boolean,
        targetSuccessChangeCartPoint: String,
        targetErrorChangeCartPoint: String
    ) {
        DeliveryAddressNewPointPresenterImpl(isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            .showNewPoint(this)
    }

    override fun showScreenConfirmPhone(
        confirmStep: ConfirmPhoneStep,
        phone: String,
        confirmedPhone: String,
        isVerifyByPassword: Boolean
    ) {
        ConfirmPhonePresenterImpl(confirmStep, phone, confirmedPhone, isVerifyByPassword)
            .show(this)
    }

    override fun showScreenUserProfile(showImmediately: Boolean) {
        UserProfilePresenterImpl(showImmediately)
            .showInNavigation(this)
    }

    override fun showRate() {
        // Starts the Play services SMS Retriever client. Success is not handled here, and only
        // failures reach Timber.c.
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
            .addOnFailureListener {
                Timber.c(it)
            }
    }

    override fun showCartPointStep(isChangeCartPoint: Boolean, targetSuccessChangeCartPoint: String, targetErrorChangeCartPoint: String) {
        AlertSelectionTypePresenterImpl(isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            .showIn(this)
    }

    override fun showProductSubsection(productCode: String, isImmediately: Boolean) {
        // Opens the add-review screen for the product code.
        AddReviewPresenterImpl(productCode, isImmediately)
            .showAddReviewScreen(this)
    }

    override fun showRestorePassword(messageRestorePassword: String, isRestoreByPhone: Boolean) {
        AlertRestorePasswordPresenterImpl(messageRestorePassword, isRestoreByPhone)
            .showIn(this)
    }

    override fun showScreenProductDetails(
        productCode: String,
        selectedVariant: String?,
        isPromo: Boolean,
        source: GAEvents.Source,
        promoShield: Shield?,
        promoPrice: PromoPrice?
    ) {
        // promoShield is passed before isPromo, an order that differs from this method's own
        // parameter list.
        ProductDetailsPresenterImpl(productCode, selectedVariant, promoShield, isPromo, source, promoPrice)
            .showFragment(this)
    }

    override fun showScreenCatalogPageProducts(
        products: List<CatalogPageItem>,
        page: Int,
        source: GAEvents.Source,
        catalogId: String
    ) {
        CatalogPageProductsPresenterImpl(products, page, source, catalogId)
            .openFragment(this)
    }

    override fun showScreenFavorites(source: GAEvents.Source) {
        FavouritesPresenterImplProducts(source)
            .showFavourites(this)
    }

    override fun startApp(skipRegionSettings: Boolean) {
        // Set before the isStarted check, so the pre-draw listener releases the splash even when
        // the rest of this call is skipped.
        isStart = true
        // isStarted comes from the base activity; when it is false, nothing more happens in this
        // call.
        if (isStarted.not()) return
        backgroundColor = getAppColor(R.color.white)
        statusBarColor = getAppColor(R.color.background)
        refreshing = true
        // The back stack is cleared before the first screen opens, so each startApp that gets this
        // far starts from an empty stack.
        clearBackStack()
        loadRemoteConfigs()
        // First run without skipRegionSettings opens region settings and then sets isFirstRun
        // false, so later startApp and onNewIntent calls take the normal path. A pending intent is
        // not handled on this path.
        if (skipRegionSettings.not() && isFirstRun) {
            showScreenRegionSettings()
            asNavigationPresenter().showSupport()
            Prefs.isFirstRun = false
        } else {
            showScreenHomePage(showImmediately = true)
            // handleIntent runs after the homepage is shown, so a screen opened from a link sits
            // on top of it.
            handleIntent()
            // The second isAuthorValid call runs only when the first returns false; both results
            // are discarded.
            if (!isAuthorValid("j.doe")) {
                isAuthorValid("a.tester")
            }
            GAEvents.reportAppOpen()
        }
    }

    override fun showMessage(title: String, message: String) {
        AlertWarningPresenterImpl(title, message)
            .navigateToWarning(this)
    }

    override fun showScreenSeriesProducts(
        title: String,
        seriesId: String,
        category: SeriesCategory?
    ) {
        ProductsSeriesPresenterImpl(title, seriesId, category)
            .navigate(this)
    }

    override fun handleDeepLink(deepLink: String, isClearBackStack: Boolean) {
        Timber.a("handleDeepLink")
        // resolveLink turns the link into a screen and up to two query values. firstQuery is used
        // as a non-null string, while secondQuery may be null. Screens not listed below fall into
        // else and do nothing.
        val wrapper = LinkUtils.resolveLink(deepLink)
        when (wrapper.screen) {
            MAIN_SCREEN -> {
                // Does nothing when the homepage is already current, or when the back stack holds
                // one entry or none.
                if (currentView is HomepageView || supportFragmentManager.backStackEntryCount <= 1) return
                asNavigationPresenter().showScreenHomePage()
            }
            // Opens firstQuery in a custom tab.
            BROWSER -> IntentUtils.openInCustomTab(wrapper.firstQuery)
            TOP_CATEGORIES -> {
                if (currentView is TopCategoriesView) return
                asNavigationPresenter().hideSplash()
            }
            // Opens the sub-categories screen for the category whose id is firstQuery.
            CATEGORY_TREE -> asNavigationPresenter().showTopCategory(
                TopCategory(
                    name = "",
                    id = wrapper.firstQuery
                )
            )
            // Both product links use the label_goods title. CATEGORY_PRODUCTS passes firstQuery as
            // categoryId with type CATEGORIES, and PROMO_PRODUCTS passes it as promoId with type
            // PROMO.
            CATEGORY_PRODUCTS -> asNavigationPresenter().showScreenCategoriesProducts(
                categoryId = wrapper.firstQuery,
                type = "CATEGORIES",
                categoryName = getString(R.string.label_goods)
            )
            PROMO_PRODUCTS -> asNavigationPresenter().showScreenCategoriesProducts(
                promoId = wrapper.firstQuery,
                type = "PROMO",
                categoryName = getString(R.string.label_goods)
            )
            PRODUCT_DETAIL -> asNavigationPresenter().showScreenProductDetails(
                productCode = wrapper.firstQuery,
                source = GAEvents.Source.HomePage
            )
            CATALOG_PAGES -> {
                // Catalog pages need credentials. Without them the login screen opens and gets
                // this link, and nothing else happens.
                if (Prefs.hasCredentials().not()) {
                    showScreenUserLogin(deepLink)
                    return
                }
                val secondQuery = wrapper.secondQuery
                // The second query is a 1-based page number and is turned into a 0-based index,
                // never below 0. For example, "3" becomes 2, "1" becomes 0, "0" gives -1 and is
                // raised to 0, and a missing, blank or non-numeric value gives 0.
                var page = secondQuery?.takeIf { it.isNotBlank() }?.toIntOrNull()?.minus(1) ?: 0
                if (page < 0) page = 0
                // isNotCheckHistory is true only when a page number came with the link. For
                // example, a second query of "3" opens index 2 with it set, while no second query
                // opens index 0 with it unset.
                asNavigationPresenter().showScreenCatalogPages(
                    catalogId = wrapper.firstQuery,
                    targetPage = page,
                    isGoToPage = true,
                    isNotCheckHistory = !secondQuery.isNullOrBlank(),
                    isClearBackStack = isClearBackStack,
                )
            }
            CATALOG_LIST -> {
                if (currentView is CatalogsListView) return
                asNavigationPresenter().showSubscribe()
            }
            REGISTRATION -> {
                val needRegistration = Prefs.hasCredentials().not()
                val view = currentView

                // A logged-out user goes to registration unless it is already current. A logged-in
                // user goes home unless the homepage is current or the back stack holds one entry
                // or none.
                if (needRegistration && view !is RegistrationView) {
                    showScreenRegistration()
                } else if (!needRegistration && view !is HomepageView) {
                    if (supportFragmentManager.backStackEntryCount <= 1) {
                        return
                    }
                    showScreenHomePage()
                }
            }
            CART -> {
                // When the cart is already current, it reloads through its presenter instead of
                // opening a second cart. The cast requires that CartView to be a BaseFragment and
                // throws otherwise.
                when (val view = currentView) {
                    is CartView -> {
                        (view as BaseFragment<*, *>)
                            .presenter
                            .loadData(true)
                    }
                    else -> showScreenCart()
                }
            }
            ORDER_LIST -> {
                if (Prefs.hasCredentials().not()) {
                    showScreenUserLogin(deepLink)
                    return
                }
                // Same as the cart case for the orders list, after the credential check. Otherwise
                // the list opens with isClearBackStack passed through.
                when (val view = currentView) {
                    is OrdersListView -> {
                        (view as BaseFragment<*, *>)
                            .presenter
                            .loadData(true)
                    }
                    else -> showScreenOrderList(isClearBackStack)
                }
            }
            ORDER_DETAIL -> {
                if (Prefs.hasCredentials().not()) {
                    showScreenUserLogin(deepLink)
                    return
                }

                val orderCode = wrapper.firstQuery
                showProgress(true)
                // The order is fetched first. On success it is shown alone on the success-order
                // screen, with its code as initOrderCode. On failure the orders list opens
                // instead, so the link still lands on a screen.
                disposables += ApiBuilder.getGateService().getOrderDetails(orderCode)
                    .subscribe({ order ->
                        showProgress(false)
                        showScreenSuccessOrder(
                            isClearBackStack,
                            false,
                            listOf(order),
                            emptyList(),
                            false,
                            null,
                            null,
                            orderCode
                        )
                    }, {
                        showProgress(false)
                        Timber.c(it)
                        showScreenOrderList(isClearBackStack)
                    })
            }
            PRODUCT_SERIES -> {
                // Series links open content only with the Russian language. Otherwise they act
                // like MAIN_SCREEN and go home, unless the homepage is current or the back stack
                // holds one entry or none.
                if (Prefs.isRussianLanguage) {
                    val secondQuery = wrapper.secondQuery
                    // A non-blank second query becomes the category id, with the
                    // label_category_goods title and 0 as the third argument. A blank or missing
                    // one leaves the category null.
                    val category = if (secondQuery.isNullOrBlank()) null else SeriesCategory(
                        secondQuery,
                        getString(R.string.label_category_goods),
                        0
                    )
                    showScreenSeriesProducts(
                        title = getString(R.string.label_goods),
                        seriesId = wrapper.firstQuery,
                        category = category
                    )
                } else {
                    if (currentView is HomepageView) return
                    if (supportFragmentManager.backStackEntryCount <= 1) return
                    showScreenHomePage()
                }
            }
            SERIES -> {
                if (Prefs.isRussianLanguage) {
                    showProgress(true)
                    disposables += ApiBuilder.getGateService().listSeries()
                        .subscribe({
                            showProgress(false)
                            asNavigationPresenter().showSeriesList(it.series)
                        }, {
                            showProgress(false)
                            showToast(getString(R.string.toast_error))
                            Timber.c(it)
                        })

                } else {
                    if (currentView is HomepageView) return
                    if (supportFragmentManager.backStackEntryCount <= 1) return
                    showScreenHomePage()
                }
            }
            HOMEPAGE_PRODUCTS -> {
                // The !! requires the link to carry a second query, used as the title; without one
                // this line throws. firstQuery is passed as the type.
                showScreenCategoriesProducts(
                    type = wrapper.firstQuery,
                    categoryName = wrapper.secondQuery!!
                )
            }
            SEARCH -> {
                // A non-blank first query is used as both title and query string. A blank one
                // opens the search screen instead.
                if (wrapper.firstQuery.isNotBlank()) {
                    showScreenSearchResult(
                        title = wrapper.firstQuery,
                        queryString = wrapper.firstQuery,
                        isDoubleBack = false,
                        searchSource = GAEvents.Source.HomePage
                    )
                } else {
                    showSearch(GAEvents.Source.HomePage)
                }
            }
            else -> Unit
        }
    }

    override fun showFilterPrices(filterPrices: FilterPricesWrapper) {
        ProductFilterPricesPresenterImpl(filterPrices)
            .showOn(this)
    }

    override fun showPaymentSystem(payment: PaymentSystem, targetSbpFragment: String?) {
        RefillPresenterImpl(payment, targetSbpFragment)
            .show(this)
    }

    override fun showUserId(userId: String) {
        // Opens the user balance screen for the given id.
        UserBalancePresenterImpl(userId)
            .openScreen(this)
    }

    override fun showScreenDeliveryPickPointDetails(
        pickPoint: PointOfService,
        isChangeCartPoint: Boolean,
        isAutoOrder: Boolean,
        isNotEdit: Boolean,
        targetSuccessChangeCartPoint: String?,
        targetErrorChangeCartPoint: String?
    ) {
        DeliveryPickPointDetailsPresenterImpl(
            pickPoint = pickPoint,
            isChangeCartPoint = isChangeCartPoint,
            isDeliveryPoint = isAutoOrder,
            isPhoneRequired = isNotEdit,
            targetSuccessChangeCartPoint = targetSuccessChangeCartPoint,
            targetErrorChangeCartPoint = targetErrorChangeCartPoint
        ).openMap(this)
    }

    override fun showDescription(hostView: BaseView, description: String) {
        ReportSheetPresenterImpl(hostView, description)
            .showSheet(this)
    }

    /**
     * Opens quick product search for the given cart.
     */
    override fun showCart(cart: Cart) {
        ProductsQuickSearchPresenterImpl(cart)
            .navigate(this)
    }

    override fun showPage(page: Int) {
        // Shows the viewed-catalog alert for the given page.
        AlertViewedCatalogPresenterImpl(page)
            .showAlert(this)
    }

    /**
     * Opens the notifications screen; handleIntent calls it for partner intents that come with
     * credentials.
     */
    override fun showSplash() {
        NotificationsPresenterImpl()
            .navigateToNotifications(this)
    }

    override fun showSbpResult() {
        ResultSbpPresenterImpl()
            .showResult(this)
    }

    override fun showAutoOrderCart(initOrderCode: String?) {
        AutoOrderCartPresenterImpl(initOrderCode)
            .navigateToCart(this)
    }

    override fun showIntro() {
        // Shows the auto-order alert.
        AlertAutoOrderPresenterImpl()
            .showAutoOrderAlert(this)
    }

    override fun showBottomBar() {
        // Shows the cash-on-delivery alert.
        AlertCashOnDeliveryPresenterImpl()
            .showCashOnDeliveryAlert(this)
    }

    override fun showMainMenu() {
        // Shows the location alert.
        AlertLocationPresenterImpl()
            .showIn(this)
    }

    override fun showMainPage() {
        // Opens the partnership screen.
        PartnershipPresenterImpl()
            .openPartnershipScreen(this)
    }

    override fun showProfile() {
        // Opens the reports screen.
        ReportsPresenterImpl()
            .showReports(this)
    }

    override fun showMenu() {
        // Opens the user data screen.
        UserDataPresenterImpl()
            .openScreen(this)
    }

    override fun showSubscribe() {
        CatalogsListPresenterImpl()
            .showCatalogs(this)
    }

    override fun showUserLogin() {
        // Opens the restore-password screen.
        RestorePasswordPresenterImpl()
            .showRestorePassword(this)
    }

    override fun showSplit(skipAllPromo: Boolean?) {
        SplitPresenterImpl(skipAllPromo)
            .openSplitScreen(this)
    }

    override fun showProductByCode(productCode: String) {
        //do nothing
    }

    override fun showFilterPanel() {
        // Shows the add-review alert.
        AlertAddReviewPresenterImpl()
            .showAddReviewAlert(this)
    }

    override fun showNoNetwork() {
        // Shows the country-change alert.
        AlertCountryChangePresenterImpl()
            .showCountryChangeAlert(this)
    }

    override fun hideKeyboard() {
        // Opens the consultant screen.
        UsConsultantPresenterImpl()
            .openScreen(this)
    }

    override fun clearSearch() {
        // Shows the full-name alert.
        AlertFullNamePresenterImpl()
            .showIn(this)
    }

    override fun showScreenRegionSettings(simpleStyle: Boolean) {
        RegionSettingsPresenterImpl(simpleStyle)
            .show(this)
    }

    override fun showScreenRegionSettingsLanguages(isSelfHandle: Boolean) {
        RegionSettingsLanguagesPresenterImpl(isSelfHandle).show(this)
    }

    override fun setProgressVisible(isOn: Boolean) {
        //do nothing
    }

    override fun showScreenPromoConstructorDetail(
        promoId: String,
        category: Category?,
        endDate: String,
        sharingUrl: String,
        source: GAEvents.Source
    ) {
        //do nothing
    }

    override fun showCartIcon() {
        // Shows the notification reminder.
        NotificationReminderPresenterImpl()
            .showNotificationReminder(this)
    }

    /**
     * Shows the feedback alert. showFeedbackIfNeeded calls it, and its overlay check looks for an
     * AlertFeedbackFragment so the alert is not stacked twice.
     */
    override fun showCartEmpty() {
        AlertFeedbackPresenterImpl().showIn(this)
    }

    /**
     * A back press may be taken by the feedback prompt. The base back action runs only when
     * showFeedbackIfNeeded returns false.
     */
    override fun onBackClicked() {
        if (!showFeedbackIfNeeded()) {
            super.onBackClicked()
        }
    }

    override fun showScreenOrderList(isClearBackStack: Boolean) {
        OrdersListPresenterImpl(isClearBackStack)
            .openOrdersScreen(this)
    }

    override fun showRecipient(recipient: OrderRecipient?) {
        OrderRecipientPresenterImpl(recipient)
            .showRecipientFragment(this)
    }

    override fun showCompare() {
        // Opens the about screen.
        AboutPresenterImpl()
            .showAboutScreen(this)
    }

    override fun showHelp() {
        // Shows the timer alert.
        AlertTimerPresenterImpl()
            .showIn(this)
    }

    override fun showAbout() {
        // Opens the change-mentor screen.
        ChangeMentorPresenterImpl()
            .openChangeMentorScreen(this)
    }

    override fun showBanners(content: MutableList<Banner>, catalogId: String) {
        //do nothing
    }

    override fun showTerms() {
        // Opens the account history screen.
        AccountHistoryPresenterImpl()
            .showAccountHistoryScreen(this)
    }

    override fun showSystemSettings() {
        SystemSettingsPresenterImpl()
            .showSettings(this)
    }

    override fun showLoading() {
        // Shows the promo code alert.
        AlertPromoCodePresenterImpl()
            .showIn(this)
    }

    override fun showAddressCorrection(isFromCorrection: Boolean) {
        // Opens the promotions list, passing isFromCorrection through.
        PromotionsListPresenterImpl(isFromCorrection)
            .show(this)
    }

    companion object {
        /**
         * Builds an intent to this activity with the business widget extra. handleIntent checks
         * that extra before anything else and, for it, loads and shows the periods calendar.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("ACTION_WIDGET", "EXTRA_BUSINESS")
            }
        }
    }
}
