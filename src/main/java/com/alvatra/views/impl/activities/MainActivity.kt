package com.alvatra.views.impl.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.BasePlayer
import cloud.galvenor.mobile_sdk.Galvenor
import com.alvatra.ApiBuilder
import com.alvatra.ComposeStrings
import com.alvatra.DataStore
import com.alvatra.ExpertApp
import com.alvatra.GAEvents
import com.alvatra.arch.utils.LinkUtils
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.arch.views.impl.utils.colorCompat
import com.alvatra.models.contract.data.LinkWrapper
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.Localization
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SeriesCategory
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.TopCategory
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.presenters.contract.AddReviewXmlPresenter
import com.alvatra.presenters.contract.AwardsPresenter
import com.alvatra.presenters.contract.CalendarPresenter
import com.alvatra.presenters.contract.CatalogsListPresenter
import com.alvatra.presenters.contract.CategoriesSubPresenter
import com.alvatra.presenters.contract.ConfirmPhonePresenter
import com.alvatra.presenters.contract.CountriesCodesPresenter
import com.alvatra.presenters.contract.GuidesPresenter
import com.alvatra.presenters.contract.InvitePresenter
import com.alvatra.presenters.contract.LadderPresenter
import com.alvatra.presenters.contract.LeaderCartsPresenter
import com.alvatra.presenters.contract.MentorsPresenter
import com.alvatra.presenters.contract.OrderSuccessPresenter
import com.alvatra.presenters.contract.OrdersListPresenter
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
import com.alvatra.presenters.contract.WebViewStackPresenter
import com.alvatra.presenters.contract.WebinarsPresenter
import com.alvatra.presenters.impl.AddReviewPresenterImpl
import com.alvatra.presenters.impl.AddReviewXmlPresenterImpl
import com.alvatra.presenters.impl.AlertAddReviewPresenterImpl
import com.alvatra.presenters.impl.AlertCountryChangePresenterImpl
import com.alvatra.presenters.impl.AwardsPresenterImpl
import com.alvatra.presenters.impl.CalendarPresenterImpl
import com.alvatra.presenters.impl.CatalogsListPresenterImpl
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.presenters.impl.CountriesCodesPresenterImpl
import com.alvatra.presenters.impl.GuidesPresenterImpl
import com.alvatra.presenters.impl.InfographicsPresenterImpl
import com.alvatra.presenters.impl.InvitePresenterImpl
import com.alvatra.presenters.impl.LadderPresenterImpl
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl
import com.alvatra.presenters.impl.MentorsPresenterImpl
import com.alvatra.presenters.impl.NotificationsPresenterImpl
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl
import com.alvatra.presenters.impl.OrdersListPresenterImpl
import com.alvatra.presenters.impl.PartnershipPresenterImpl
import com.alvatra.presenters.impl.PatchNotePresenterImpl
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl
import com.alvatra.presenters.impl.ProductsRecommendationPresenterImpl
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl
import com.alvatra.presenters.impl.ProductsVipPresenterImpl
import com.alvatra.presenters.impl.PromoRuleProductsPresenterImpl
import com.alvatra.presenters.impl.PromoRulesPresenterImpl
import com.alvatra.presenters.impl.RegionSettingsCitiesSearchRegisterPresenterImpl
import com.alvatra.presenters.impl.ReportsPresenterImpl
import com.alvatra.presenters.impl.SeriesListPresenterImpl
import com.alvatra.presenters.impl.SimpleWebViewPresenterImpl
import com.alvatra.presenters.impl.SortsPresenterImpl
import com.alvatra.presenters.impl.SubCategoriesPresenterImpl
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl
import com.alvatra.presenters.impl.TopCategoriesPresenterImpl
import com.alvatra.presenters.impl.WebViewStackPresenterImpl
import com.alvatra.presenters.impl.WebinarsPresenterImpl
import com.alvatra.selectLanguage
import com.alvatra.utils.areNotificationsEnabled
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment
import com.alvatra.views.composeimpl.fragments.AlertAddReviewComposeFragment
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment
import com.alvatra.views.contract.CartView
import com.alvatra.views.contract.CatalogsListView
import com.alvatra.views.contract.HomepageView
import com.alvatra.views.contract.OrdersListView
import com.alvatra.views.contract.ProductDetailsView
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.contract.TopCategoriesView
import com.alvatra.views.impl.fragments.AddReviewFragment
import com.alvatra.views.impl.fragments.AlertAddReviewFragment
import com.alvatra.views.impl.fragments.AlertCountryChangeFragment
import com.alvatra.views.impl.fragments.AlertFeedbackFragment
import com.alvatra.views.impl.fragments.AwardsFragment
import com.alvatra.views.impl.fragments.BaseAlertFragment
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment
import com.alvatra.views.impl.fragments.CalendarFragment
import com.alvatra.views.impl.fragments.CatalogsListFragment
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment
import com.alvatra.views.impl.fragments.CountriesCodesFragment
import com.alvatra.views.impl.fragments.GuidesFragment
import com.alvatra.views.impl.fragments.InfographicsFragment
import com.alvatra.views.impl.fragments.InviteFragment
import com.alvatra.views.impl.fragments.LadderFragment
import com.alvatra.views.impl.fragments.LeaderCartsFragment
import com.alvatra.views.impl.fragments.MentorsFragment
import com.alvatra.views.impl.fragments.NotificationsFragment
import com.alvatra.views.impl.fragments.OrderSuccessFragment
import com.alvatra.views.impl.fragments.OrdersListFragment
import com.alvatra.views.impl.fragments.PartnershipFragment
import com.alvatra.views.impl.fragments.PatchNoteFragment
import com.alvatra.views.impl.fragments.ProductFastBuyFragment
import com.alvatra.views.impl.fragments.ProductsListFragment
import com.alvatra.views.impl.fragments.ProductsSearchFragment
import com.alvatra.views.impl.fragments.ProductsSeriesFragment
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment
import com.alvatra.views.impl.fragments.PromoRulesFragment
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment
import com.alvatra.views.impl.fragments.ReportsFragment
import com.alvatra.views.impl.fragments.SeriesListFragment
import com.alvatra.views.impl.fragments.SimpleWebViewFragment
import com.alvatra.views.impl.fragments.SortsFragment
import com.alvatra.views.impl.fragments.SubCategoriesFragment
import com.alvatra.views.impl.fragments.SystemSettingsFragment
import com.alvatra.views.impl.fragments.TopCategoriesFragment
import com.alvatra.views.impl.fragments.WebViewStackFragment
import com.alvatra.views.impl.fragments.WebinarsFragment
import com.zaldelin.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorlador.icekick.IceKick
import kotlinx.coroutines.launch
import telvoro.sbp.sdk.android.SbpRedirectFragment
import timber.log.Timber

class MainActivity : BaseActivity() {
    private var isStart: Boolean by IceKick.b(this, false)
    var isAuthorized: Boolean by IceKick.b(this, false)
    var volumeKeyHandled = false
    var isFirstRun = false
    var intentPending = false

    private val sbpRedirectTag = "SbpRedirect"

    override fun onCreate(inputBundle: Bundle?) {
        installSplashScreen()
        super.onCreate(inputBundle)
        Timber.Forest.a("onCreate")
        volumeKeyHandled = false
        if (inputBundle == null) intentPending = true

        val contentView = findViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // keep the splash screen until the app has started
                    val isReady = isStart
                    if (isReady) contentView.viewTreeObserver.removeOnPreDrawListener(this)
                    return isReady
                }
            },
        )
        lifecycleScope.launch {
            DataStore.currentActivity = this@MainActivity
        }
        lifecycleScope.launch {
            setProfileStatus()
        }
        launchCo(true, { if (inputBundle == null) launchApp() }, { launchApp() }) {
            updateLocalizationCall()
        }
    }

    /** Launch application */
    fun launchApp() {
        isStart = true
        if (isLaunchBlocked) return
        statusBarColor = R.color.white.colorCompat
        currentBackgroundColor = R.color.background.colorCompat
        setSystemBarsVisible(true)

        clearBackStack()
        launchCo(true, { }, { }) {
            ApiBuilder.gateService().getRemoteConfigs()
        }
        if (isFirstRun) {
            launchTask({ handleIntent() }) { setProfileStatus() }
            return
        }
        popBackStack()
        if (intentPending) handleIntent()
        intentPending = false
        launchTask { DataStore.getHomepage() }
    }

    /** Update localization info */
    suspend fun updateLocalizationCall() {
        val localization: Localization = ApiBuilder.gateService().getLocalization()
        ComposeStrings.localization = localization.baseProperties.associate { it.keySafe to it.formattedValue }
        val language: Language = DataStore.getSelectedLanguage()
        language.selectLanguage(true)
    }

    /** Set profile status (stored value, authorized or anonymous) */
    suspend fun setProfileStatus() {
        val status = DataStore.getProfileStatus()
        if (status != null) {
            ExpertApp.instance.setUserProperty("profilestatus", status)
            return
        }
        if (isAuthorized) {
            ExpertApp.instance.setUserProperty("profilestatus", "authorized")
            DataStore.set(
                DataStore.PreferencesKeys.GA_PROFILE_STATUS,
                "authorized",
            )
        } else {
            ExpertApp.instance.setUserProperty("profilestatus", "anonymous")
            DataStore.set(DataStore.PreferencesKeys.GA_PROFILE_STATUS, "anonymous")
        }
    }

    /** Handle onBackPress event */
    override fun tryFinish() {
        if (isOverlayShown() && getOverlayFragment() is AlertFeedbackFragment) {
            finish()
            return
        }
        launchTask({ finish() }) { DataStore.isFeedbackRequested() }
    }

    /** Logout user */
    fun clearUserData() = launchTask { DataStore.clearUserData() }

    /** Handle incoming deeplink */
    fun handleDeepLink(url: String, disablePrompt: Boolean) {
        Timber.Forest.a("handleDeepLink $url")
        val uri = Uri.parse(if (url.startsWith("/")) url.removePrefix("/") else url)

        val wrapper = when (uri.authority) {
            "recommendations" -> LinkWrapper(LinkUtils.Screen.RECOMMENDATIONS)

            "productbyseries" -> {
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
                LinkWrapper(LinkUtils.Screen.CATEGORY_PRODUCTS, params = newParams)
            }

            // the search query is Base64 encoded
            "search" -> {
                val query = if (uri.isHierarchical) uri.getQueryParameter("query") else null
                if (!query.isNullOrBlank()) {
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
                        LinkWrapper(LinkUtils.Screen.HOMEPAGE_PRODUCTS, type, title)
                    }
                } else {
                    LinkWrapper(LinkUtils.Screen.MAIN_SCREEN)
                }
            }

            "promorulesproducts" -> {
                val promoId = if (uri.isHierarchical) uri.getQueryParameter("promoId") else null
                if (!promoId.isNullOrBlank() && promoId.toLongOrNull() != null) {
                    LinkWrapper(LinkUtils.Screen.PROMO_RULES_PRODUCTS, promoId)
                } else {
                    LinkWrapper(LinkUtils.Screen.PROMO_RULES)
                }
            }

            "courses" -> {
                val courseId = if (uri.isHierarchical) uri.getQueryParameter("courseid") else null
                LinkWrapper(LinkUtils.Screen.COURSE, courseId ?: "")
            }

            "partnership" -> LinkWrapper(LinkUtils.Screen.PARTNERSHIP)

            "promorules" -> LinkWrapper(LinkUtils.Screen.PROMO_RULES)

            "reports" -> LinkWrapper(LinkUtils.Screen.REPORTS)

            "notifications" -> LinkWrapper(LinkUtils.Screen.NOTIFICATIONS)

            "productDetails" -> {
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
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = AwardsPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<AwardsPresenter> = AwardsFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // BROWSER
            1 -> IntentUtils.openCustomTab(wrapper.firstQuery)
            2 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                launchTask({ }) { DataStore.getBalance() }
            }
            3 -> {
                showProgress(true)
                launchTask({ showProgress(false) }) { ApiBuilder.gateService().getPeriodsOfYear() }
            }
            // CATALOG_PAGES
            4 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val secondQuery = wrapper.secondQuery
                val page = if (!secondQuery.isNullOrBlank()) secondQuery.toInt() - 1 else 0
                openCatalogPages(
                    wrapper.firstQuery,
                    GAEvents.Source.Catalog,
                    null,
                    page.coerceAtLeast(0),
                    !secondQuery.isNullOrBlank(),
                    disablePrompt,
                )
            }
            // CATALOG_LIST
            5 -> {
                if (contentFragment !is CatalogsListView) openCatalogsList()
            }
            // CATEGORY_TREE
            6 -> {
                val category = TopCategory(id = wrapper.firstQuery, name = "")
                val presenter = SubCategoriesPresenterImpl(category)
                val fragment: BaseFragment<CategoriesSubPresenter> = SubCategoriesFragment()
                fragment.attachPresenter(presenter)
                openFragment(fragment)
            }
            // CATEGORY_PRODUCTS
            7 -> {
                if (wrapper.params.isNotEmpty()) {
                    val types = wrapper.params["type"]?.firstOrNull() ?: "CATEGORIES"
                    val promoId = wrapper.params["promoId"]?.firstOrNull()
                    val tags = wrapper.params["tags"] ?: emptyList()
                    val properties = wrapper.params["properties"] ?: emptyList()
                    val categories = wrapper.params["categories"]?.firstOrNull()
                    val sort = wrapper.params["sort"]?.firstOrNull()
                    val text = wrapper.params["text"]?.firstOrNull()
                    val title = getString(R.string.label_goods)
                    val isVirtual = wrapper.params["virtual"]?.firstOrNull()?.toBoolean() ?: false
                    val virtualState = if (isVirtual) VirtualState.ONLY_VIRTUAL else VirtualState.ALL

                    if (types == "SERIES") {
                        navigator.openProducts(properties, promoId, tags, categories, title, sort, text, virtualState)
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
                if (fragment !is CartView) {
                    openCart()
                    return
                }
                fragment.presenter.reload(true)
            }
            // COURSE
            9 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val firstQuery = wrapper.firstQuery
                if (firstQuery.isNotBlank()) {
                    setProgressVisible(true, true)
                    launchCo(true, { }, { }) { ApiBuilder.gateService().getCourse(firstQuery) }
                    return
                }
                navigator.openCourses()
            }
            10 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                navigator.openEducation()
            }
            11 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                openFavorites()
            }
            12 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                showProgress(true)
                launchTask({ showProgress(false) }) { DataStore.getFeedbackInfo() }
            }
            // GUIDES
            13 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = GuidesPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<GuidesPresenter> = GuidesFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // HOMEPAGE_PRODUCTS, the second query is the title
            14 -> {
                openProducts(
                    productSource = wrapper.firstQuery,
                    title = wrapper.secondQuery!!,
                )
            }
            // INVITE
            15 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = InvitePresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<InvitePresenter> = InviteFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // LADDER
            16 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = LadderPresenterImpl()
                val fragment: BaseFragment<LadderPresenter> = LadderFragment()
                fragment.attachPresenter(presenter)
                openFragment(fragment)
            }
            // MAIN_SCREEN
            17 -> {
                if (contentFragment !is HomepageView && supportFragmentManager.backStackEntryCount > 1) {
                    popBackStack()
                }
            }
            18 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                launchTask({ }) { DataStore.getBusinessInfo() }
            }
            // MENTORS
            19 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = MentorsPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<MentorsPresenter> = MentorsFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // NOTIFICATIONS
            20 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                openNotifications()
            }
            // ORDER_LIST
            21 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val fragment = contentFragment
                if (fragment !is OrdersListView) {
                    openOrdersList(disablePrompt)
                    return
                }
                fragment.presenter.reload(true)
            }
            // ORDER_DETAIL
            22 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val firstQuery = wrapper.firstQuery
                showProgress(true)
                launchCo(true, { showProgress(false) }, { showProgress(false) }) {
                    ApiBuilder.gateService().getOrder(firstQuery)
                }
            }
            // PARTNERSHIP
            23 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = PartnershipPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<Any> = PartnershipFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // PRODUCT_DETAIL
            24 -> openProductDetails(wrapper.firstQuery, null, null, GAEvents.Source.HomePage)
            // PRODUCT_SERIES
            25 -> {
                val secondQuery = wrapper.secondQuery
                val category = if (!secondQuery.isNullOrBlank()) {
                    SeriesCategory(secondQuery, getString(R.string.label_category_goods), 0)
                } else {
                    null
                }
                val title = getString(R.string.label_goods)
                val presenter = ProductsSeriesPresenterImpl(title, wrapper.firstQuery, category)
                val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsSeriesFragment()
                fragment.attachPresenter(presenter)
                openFragment(fragment)
            }
            // PROMO_PRODUCTS
            26 -> {
                openProducts(
                    promoId = wrapper.firstQuery,
                    productSource = "PROMO",
                    title = getString(R.string.label_goods),
                )
            }
            // PROMO_RULES
            27 -> {
                val presenter = PromoRulesPresenterImpl()
                val fragment: BaseFragment<PromoRulesPresenter> = PromoRulesFragment()
                fragment.attachPresenter(presenter)
                openFragment(fragment)
            }
            // PROMO_RULES_PRODUCTS
            28 -> openPromoRuleProducts(wrapper.firstQuery.toLong())
            // REPORTS
            29 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = ReportsPresenterImpl()
                val fragment: BaseFragment<ReportsPresenter> = ReportsFragment()
                fragment.attachPresenter(presenter)
                openFragment(fragment)
            }
            // RECOMMENDATIONS
            30 -> openRecommendations(GAEvents.Source.RecommendationsInHome)
            31 -> {
                showProgress(true)
                var isCompose = false
                launchCo(true, { openSeriesList(it, isCompose) }, { showProgress(false) }) {
                    isCompose = DataStore.isComposeEnabled()
                    ApiBuilder.gateService().getSeriesCategories()
                }
            }
            // SEARCH
            32 -> {
                if (wrapper.firstQuery.isNotBlank()) {
                    openSearch(wrapper.firstQuery, wrapper.firstQuery, GAEvents.Source.HomePage)
                    return
                }
                openProductsSearch(GAEvents.Source.HomePage)
            }
            // REGISTRATION
            33 -> {
                val authorized = isAuthorized
                val fragment = contentFragment
                if (!authorized && fragment !is RegistrationView) {
                    openRegistration()
                    return
                }
                if (authorized && fragment !is HomepageView && supportFragmentManager.backStackEntryCount > 1) {
                    popBackStack()
                }
            }
            // TAG_PRODUCTS
            34 -> {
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
                val presenter = ProductsVipPresenterImpl()
                val activity = navigator.activity
                val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsListFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            // WEB_VIEW_STACK
            37 -> launchTask({ openWebViewStack(it, wrapper.firstQuery) }) { DataStore.getBlogUrl() }
            38 -> openInfographics()
            // LEADERS_CARTS
            39 -> {
                val category = wrapper.params["category"]?.firstOrNull()
                val cartCode = wrapper.params["cartCode"]?.firstOrNull()
                val presenter = LeaderCartsPresenterImpl(category, cartCode)
                val activity = navigator.activity
                val fragment: BaseFragment<LeaderCartsPresenter> = LeaderCartsFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            40 -> openInfographics()
            // WEBINARS
            41 -> {
                if (!isAuthorized) {
                    openUrl(url)
                    return
                }
                val presenter = WebinarsPresenterImpl(false)
                val activity = navigator.activity
                val fragment: BaseFragment<WebinarsPresenter> = WebinarsFragment()
                fragment.attachPresenter(presenter)
                activity.openFragment(fragment)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Handle potential deep link for freshly opened application */
    fun handleIntent() {
        Timber.Forest.a("handleIntent")
        val intent = intent
        if (intent.extras?.getString("ACTION_WIDGET") == "EXTRA_BUSINESS") {
            setProgressVisible(true, true)
            launchCo(true, { }, { }) { DataStore.getBusinessInfo() }
            return
        }
        val galvenorKey = intent.getStringExtra("com.braretra.galvenor.key")
        val galvenorLink = intent.getStringExtra("com.braretra.galvenor.deeplink")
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

        if (isExpertPush && !messageId.isNullOrBlank()) {
            launchTask { ApiBuilder.gateService().markMessageRead(messageId) }
        }

        if (isExpertPush && !link.isNullOrBlank()) {
            handleDeepLink(link, false)
            return
        }
        if (isExpertPush && isAuthorized) {
            openNotifications()
            return
        }

        if (getIntent().data?.scheme == "faberlicapp") {
            val deepLink = intent.data!!.toString()
            handleDeepLink(deepLink, false)
        }
    }

    /** Close the SBP redirect dialog if it is shown */
    fun sdkHashCodeCallback() {
        val fragment = supportFragmentManager.findFragmentByTag(sbpRedirectTag) as? SbpRedirectFragment
        if (fragment != null) {
            val dialog = fragment.dialog
            if (dialog is BottomSheetDialog) {
                val isDraggable = dialog.behavior.J
            }
            fragment.dismiss()
        }
    }

    fun sendFeedback(rating: Int) = launchTask { ApiBuilder.gateService().sendFeedback(rating) }

    fun showAlertAddReview(isAfterOrder: Boolean) {
        val presenter = AlertAddReviewPresenterImpl(isAfterOrder)
        val fragment: BaseAlertFragment<Any> = if (presenter.isCompose) {
            AlertAddReviewComposeFragment()
        } else {
            AlertAddReviewFragment()
        }
        fragment.attachPresenter(presenter)
        showOverlay(fragment)
    }

    override fun onDestroy() {
        isStart = true
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && !volumeKeyHandled) {
            val fragment = contentFragment
            if (fragment is ProductDetailsView) {
                val detailsFragment = fragment as BaseProductDetailsFragment
                val videoPlayer = detailsFragment.videoPlayer
                if (videoPlayer != null) {
                    val player = videoPlayer.c
                    if (player != null && (player as BasePlayer).c0()) {
                        (detailsFragment.baseActivity as MainActivity).volumeKeyHandled = true
                        player.s(detailsFragment.playerListener)
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        Timber.Forest.a("onNewIntent data: " + intent.data)
        if (!intentPending) {
            Timber.Forest.a("onNewIntent isFirstRun: $isFirstRun")
            if (!isFirstRun) handleIntent()
        }
    }

    override fun onPause() {
        super.onPause()
        DataStore.currentActivity = null
    }

    override fun onRestart() {
        super.onRestart()
        launchTask(null, { }) { setProfileStatus() }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstRun) {
            launchTask(null, { }) { setProfileStatus() }
        }
        val pushState = if (areNotificationsEnabled(this)) "enable" else "disable"
        ExpertApp.instance.setUserProperty("push_receive", pushState)
    }

    fun showAlertCountryChange() {
        val presenter = AlertCountryChangePresenterImpl()
        val fragment = AlertCountryChangeFragment()
        fragment.attachPresenter(presenter)
        showOverlay(fragment)
    }

    fun openRegionCitiesSearch(fromRegistration: Boolean, country: Country, city: String?, region: String?) {
        val presenter = RegionSettingsCitiesSearchRegisterPresenterImpl(country)
        val fragment: BaseFragment<RegionSettingsCitiesSearchPresenter> = RegionSettingsCitiesSearchFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun showHDE() {
        if (!isAuthorized) {
            openUrl()
            return
        }
        launchTask({ }) { DataStore.getBusinessInfo() }
    }

    fun openInfographics() {
        val presenter = InfographicsPresenterImpl()
        val fragment: BaseFragment<Any> = InfographicsFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openSbpRedirect(link: String, resultKey: String?) {
        val fragment = SbpRedirectFragment()
        val arguments = Bundle()
        arguments.putString("link", link)
        arguments.putString("resultKey", resultKey)
        fragment.arguments = arguments
        fragment.show(supportFragmentManager, sbpRedirectTag)
    }

    fun openAddReview(productCode: String, isAfterOrder: Boolean, isCompose: Boolean) {
        if (isCompose) {
            val presenter = AddReviewPresenterImpl(productCode, isAfterOrder)
            val fragment: BaseFragment<AddReviewPresenter> = AddReviewComposeFragment()
            fragment.attachPresenter(presenter)
            openFragment(fragment, presenter.openAsRoot)
            return
        }
        val presenter = AddReviewXmlPresenterImpl(productCode, isAfterOrder)
        val fragment: BaseFragment<AddReviewXmlPresenter> = AddReviewFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment, presenter.openAsRoot)
    }

    fun openCalendar(year: PeriodsOfYear) {
        val presenter = CalendarPresenterImpl(year)
        val fragment: BaseFragment<CalendarPresenter> = CalendarFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openCatalogsList() {
        val presenter = CatalogsListPresenterImpl()
        val fragment: BaseFragment<CatalogsListPresenter> = CatalogsListFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openConfirmPhone(step: ConfirmPhoneStep, phone: String, countryCode: String, isRegistration: Boolean) {
        val presenter = ConfirmPhonePresenterImpl(step, phone, countryCode, isRegistration)
        val fragment: BaseFragment<ConfirmPhonePresenter> = ConfirmPhoneFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openCountriesCodes(countries: ArrayList<Country>) {
        val presenter = CountriesCodesPresenterImpl(countries)
        val fragment: BaseFragment<CountriesCodesPresenter> = CountriesCodesFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openNotifications() {
        val presenter = NotificationsPresenterImpl()
        val fragment: BaseFragment<Any> = NotificationsFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openOrdersList(disablePrompt: Boolean) {
        val presenter = OrdersListPresenterImpl(disablePrompt)
        if (presenter.resetStack) {
            clearBackStack()
            popBackStack()
            val fragment: BaseFragment<OrdersListPresenter> = OrdersListFragment()
            fragment.attachPresenter(presenter)
            openFragment(fragment, true)
            return
        }
        val fragment: BaseFragment<OrdersListPresenter> = OrdersListFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun showPatchNote() {
        val presenter = PatchNotePresenterImpl()
        val fragment = PatchNoteFragment()
        fragment.attachPresenter(presenter)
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
        val presenter = ProductFastBuyPresenterImpl(
            screen, source, product, quantity, cart, productsFavoriteCodes,
            subscriptionCodes, isOpenedFromHome,
        )
        val fragment = ProductFastBuyFragment()
        fragment.attachPresenter(presenter)
        showOverlay(fragment, true)
    }

    fun openProductsSearch(source: GAEvents.Source) {
        val presenter = ProductsSearchPresenterImpl(source)
        val fragment: BaseFragment<ProductsSearchPresenter> = ProductsSearchFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openPromoRuleProducts(promoRuleId: Long) {
        val presenter = PromoRuleProductsPresenterImpl(promoRuleId)
        val fragment: BaseFragment<PromoRuleProductsPresenter> = PromoRuleProductsFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openRecommendations(source: GAEvents.Source) {
        val presenter = ProductsRecommendationPresenterImpl(source)
        val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsListFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openSeriesList(categories: List<SeriesCategory>, isCompose: Boolean) {
        val presenter = SeriesListPresenterImpl(categories, isCompose)
        val fragment: BaseFragment<SeriesListPresenter> = if (presenter.isCompose) {
            SeriesListComposeFragment()
        } else {
            SeriesListFragment()
        }
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openSimpleWebView(title: String, url: String, screenName: String) {
        val presenter = SimpleWebViewPresenterImpl(title, url, screenName)
        val fragment: BaseFragment<SimpleWebViewPresenter> = SimpleWebViewFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openSorts(sorts: List<String>) {
        val presenter = SortsPresenterImpl(sorts)
        val fragment = SortsFragment()
        fragment.attachPresenter(presenter)
        showOverlay(fragment)
    }

    fun openOrderSuccess(
        order: OrderV2,
        dateFormats: DateFormats,
        message: String?,
        isPaid: Boolean,
        isRepeat: Boolean,
    ) {
        val presenter = OrderSuccessPresenterImpl(order, dateFormats, message, isPaid, isRepeat)
        if (presenter.resetStack) {
            clearBackStack()
            popBackStack()
            setBottomMenuVisible(false)
            val fragment: BaseFragment<OrderSuccessPresenter> = OrderSuccessFragment()
            fragment.attachPresenter(presenter)
            openFragment(fragment, true)
            return
        }
        val fragment: BaseFragment<OrderSuccessPresenter> = OrderSuccessFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openSystemSettings() {
        val presenter = SystemSettingsPresenterImpl()
        presenter.isStandalone = true
        presenter.showLanguage = true
        presenter.showRegion = true
        presenter.requestCode = 10
        val fragment: BaseFragment<SystemSettingsPresenter> = SystemSettingsFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openTopCategories() {
        val presenter = TopCategoriesPresenterImpl()
        val screen = GAEvents.YandexScreen.ArticlesListAddScreen
        val fragment: BaseFragment<TopCategoriesPresenter> = TopCategoriesFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    fun openWebViewStack(mainUrl: String, url: String?) {
        val presenter = WebViewStackPresenterImpl(mainUrl, url)
        val fragment: BaseFragment<WebViewStackPresenter> = WebViewStackFragment()
        fragment.attachPresenter(presenter)
        openFragment(fragment)
    }

    companion object
}
