/*
 * Turns each Navigator request into UI on the single MainActivity it was given and keeps no other
 * state, so every call builds fresh objects. Alerts and sheets go through showOverlay, and full
 * screens go through showFragment. The certificate request is the exception: it hands the activity
 * to its presenter and builds no fragment here. The two pick-point screens choose their map
 * fragment on each call, and a retried order resets the back stack before its screen is added.
 */
package com.alvatra.arch.impl

import com.alvatra.GAEvents
import com.alvatra.Prefs
import com.alvatra.ScreenAction.Action
import com.alvatra.arch.presenters.contract.Navigator
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.NotAddedGoods
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.alvatra.presenters.impl.DeliveryPickPointsMapPresenterImpl
import com.alvatra.presenters.contract.DeliveryPointsPresenter
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment
import com.alvatra.presenters.impl.NotAddedGoodsCartSheetPresenterImpl
import com.alvatra.presenters.impl.SeriesProductsPresenterImplV4
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsGoogleMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsHuawaiMapFragment
import com.alvatra.views.impl.fragments.NotAddedGoodsSheetFragment
import com.alvatra.views.impl.fragments.SeriesProductsFragmentV4
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.models.contract.data.screenhelper.AlertValidationState
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.presenters.impl.AlertKitPresenterImpl
import com.alvatra.presenters.impl.AlertSharingErrorPresenterImpl
import com.alvatra.presenters.impl.AlertUpdatePresenterImpl
import com.alvatra.presenters.impl.AlertValidationErrorPresenterImpl
import com.alvatra.presenters.impl.ArtSearchResultLeaderCartPresenterImpl
import com.alvatra.presenters.impl.CertificatePresenterImpl
import com.alvatra.presenters.impl.CoursePresenterImpl
import com.alvatra.presenters.impl.CoursesPresenterImpl
import com.alvatra.presenters.impl.DashboardPresenterImpl
import com.alvatra.presenters.impl.DeliveryFilterSheetPresenterImpl
import com.alvatra.presenters.impl.KitNameSheetPresenterImpl
import com.alvatra.presenters.impl.LessonPresenterImpl
import com.alvatra.presenters.impl.NotificationSubscribePresenterImpl
import com.alvatra.presenters.impl.ProcessOrderPresenterImpl
import com.alvatra.presenters.impl.WebinarPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertKitFragment
import com.alvatra.views.impl.fragments.AlertSharingErrorFragment
import com.alvatra.views.impl.fragments.AlertUpdateFragment
import com.alvatra.views.impl.fragments.AlertValidationErrorFragment
import com.alvatra.views.impl.fragments.ArtSearchResultLeaderCartFragment
import com.alvatra.views.impl.fragments.CourseFragment
import com.alvatra.views.impl.fragments.CoursesFragment
import com.alvatra.views.impl.fragments.DashboardFragment
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment
import com.alvatra.views.impl.fragments.KitNameSheetFragment
import com.alvatra.views.impl.fragments.LessonFragment
import com.alvatra.views.impl.fragments.NotificationSubscribeFragment
import com.alvatra.views.impl.fragments.ProcessOrderFragment
import com.alvatra.views.impl.fragments.WebinarFragment

/**
 * Every show method builds a presenter, attaches it to a new fragment with setPresenter before
 * handing that fragment to the activity as an overlay or a screen, and returns nothing.
 */
class NavigatorImpl(val activity: MainActivity) : Navigator {

    /**
     * Kit and validation alerts are shown immediately; the other overlays here keep the default
     * delay.
     */
    override fun showKitError(type: KitErrorType) {
        val presenter = AlertKitPresenterImpl(type)
        val fragment = AlertKitFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment, immediately = true)
    }

    override fun showSharingCartError(type: SharingCartErrorType) {
        val presenter = AlertSharingErrorPresenterImpl(type)
        val fragment = AlertSharingErrorFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment)
    }

    /**
     * updateState goes to the presenter unchanged, and the overlay uses showOverlay without the
     * immediately flag.
     */
    override fun showConfigUpdate(updateState: ConfigUpdateState) {
        val presenter = AlertUpdatePresenterImpl(updateState)
        val fragment = AlertUpdateFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment)
    }

    /**
     * state may be null and is passed to the presenter as given, with no check here.
     */
    override fun showValidationError(state: AlertValidationState?) {
        val presenter = AlertValidationErrorPresenterImpl(state)
        val fragment = AlertValidationErrorFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment, immediately = true)
    }

    /**
     * No fragment is created. The presenter is built from fileUrl and shouldDownload and receives
     * the activity through its own show call.
     */
    override fun showCertificate(fileUrl: String, shouldDownload: Boolean) {
        val presenter = CertificatePresenterImpl(fileUrl, shouldDownload)
        presenter.show(activity)
    }

    /**
     * Both deepLink and link reach the presenter unchanged; this method reads neither.
     */
    override fun showCourse(deepLink: String, link: String) {
        val presenter = CoursePresenterImpl(deepLink, link)
        val fragment = CourseFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    override fun showCourses() {
        val presenter = CoursesPresenterImpl()
        val fragment = CoursesFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    /**
     * The deliveryType argument becomes the presenter's kitName, and visible is set to true. Both
     * properties are assigned before the presenter is attached to the fragment.
     */
    override fun showKitNameSheet(deliveryType: String) {
        val presenter = KitNameSheetPresenterImpl()
        presenter.kitName = deliveryType
        presenter.visible = true
        val fragment = KitNameSheetFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment)
    }

    override fun showLesson(
        course: Course,
        courseId: String,
        chapters: ArrayList<LessonHelper>
    ) {
        val presenter = LessonPresenterImpl(course, courseId, chapters)
        val fragment = LessonFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    override fun showDashboard() {
        val presenter = DashboardPresenterImpl()
        val fragment = DashboardFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    /**
     * wrapper and key go to the presenter together and unchanged.
     */
    override fun showDeliveryFilters(wrapper: FiltersWrapper, key: String) {
        val presenter = DeliveryFilterSheetPresenterImpl(wrapper, key)
        val fragment = DeliveryFilterSheetFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment)
    }

    /**
     * All four arguments, including the analytics source, are passed to the presenter in their
     * declared order.
     */
    override fun showArtSearchResults(
        leaderCart: LeaderCart,
        subCartId: Int,
        action: Action,
        source: GAEvents.Source
    ) {
        val presenter = ArtSearchResultLeaderCartPresenterImpl(leaderCart, subCartId, action, source)
        val fragment = ArtSearchResultLeaderCartFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    override fun showNotificationSubscribe() {
        val presenter = NotificationSubscribePresenterImpl()
        val fragment = NotificationSubscribeFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    /**
     * The presenter is created before any back-stack change, whether or not this is a retry;
     * orderId may be null and is passed on as given.
     */
    override fun showProcessOrder(orderId: String?, type: String, retry: Boolean) {
        val presenter = ProcessOrderPresenterImpl(orderId, type, retry)
        // On retry the back stack is cleared down to the home page before the new fragment is
        // created and shown; without retry the existing stack is left as it is.
        if (retry) {
            activity.clearBackStack()
            // The home page is requested with showImmediately = true, so it is put in place before
            // the order fragment below is shown.
            activity.showScreenHomePage(showImmediately = true)
        }
        val fragment = ProcessOrderFragment()
        fragment.setPresenter(presenter)
        // Only a retried order is shown immediately.
        activity.showFragment(fragment, immediately = retry)
    }

    /**
     * url is passed to the presenter as is, with no check here.
     */
    override fun showWebinar(url: String) {
        val presenter = WebinarPresenterImpl(url)
        val fragment = WebinarFragment()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    override fun openDeliveryPickPointDetails(
        pickPoint: DeliveryPoint?,
        orderId: Long,
        isInitPickPoint: Boolean,
        isDetailsOpenedForFirst: Boolean,
        isDetailsOpenedForContract: Boolean,
        providerId: String?,
        pickPointCode: String?,
        source: GAEvents.Source?
    ) {
        // All eight arguments reach the presenter in declared order. Several are nullable and none
        // is checked here, so a null pickPoint with a non-null pickPointCode is passed on as
        // given.
        val presenter = DeliveryPickPointDetailsPresenterImpl(
            pickPoint, orderId, isInitPickPoint, isDetailsOpenedForFirst, isDetailsOpenedForContract,
            providerId, pickPointCode, source,
        )
        // Google map when Google services are present, Huawei map otherwise
        val fragment: BaseFragment<DeliveryPickPointDetailsPresenter> = if (isGoogleServicesAvailable()) {
            // Both branches have the declared type
            // BaseFragment<DeliveryPickPointDetailsPresenter>, so setPresenter accepts the same
            // presenter whichever map is chosen. isGoogleServicesAvailable is checked on every
            // call.
            DeliveryPickPointDetailsGoogleMapFragment()
        } else {
            DeliveryPickPointDetailsHuawaiMapFragment()
        }
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    override fun openPickPointMap(townId: String, townName: String, isChangeCartPoint: Boolean, successTarget: String, errorTarget: String) {
        // The country is read from Prefs at call time, and the Town is built from townId and
        // townName. isChangeCartPoint, successTarget and errorTarget pass through untouched.
        val presenter = DeliveryPickPointsMapPresenterImpl(Prefs.country, Town(townId, townName), isChangeCartPoint, successTarget, errorTarget)
        // Google map when Google services are present, Huawei map otherwise, as the point details
        val fragment: BaseFragment<DeliveryPointsPresenter> = if (isGoogleServicesAvailable()) {
            DeliveryPickPointsGoogleMapFragment()
        } else {
            DeliveryPickPointsHuawaiMapFragment()
        }
        fragment.setPresenter(presenter)
        // This call passes two positional flags to showFragment, true and then false, instead of
        // the single default or named flag the other screens use. Their meaning is defined by
        // MainActivity.showFragment.
        activity.showFragment(fragment, true, false)
    }

    /**
     * The parameters are reordered for the presenter: category, promoId, tags and seriesCodes come
     * first, then the fixed text SERIES, keyword, categoryName and sort. The analytics source is
     * always ProductList here, whichever screen made the call, and isVirtual comes last.
     */
    override fun openSeriesProducts(
        seriesCodes: List<String>,
        categoryName: String,
        category: String?,
        promoId: String?,
        tags: List<String>,
        sort: String?,
        keyword: String?,
        isVirtual: VirtualState,
    ) {
        // The series codes take the properties' place of the category products list
        val presenter = SeriesProductsPresenterImplV4(
            category, promoId, tags, seriesCodes, "SERIES", keyword, categoryName, sort,
            GAEvents.Source.ProductList, isVirtual,
        )
        val fragment = SeriesProductsFragmentV4()
        fragment.setPresenter(presenter)
        activity.showFragment(fragment)
    }

    /**
     * A null list reaches the presenter unchanged; the sheet reads from it whether it can be closed.
     */
    override fun openNotAddedGoodsSheet(list: ArrayList<NotAddedGoods>?, order: Boolean, isCloseable: Boolean) {
        // isCloseable reaches the presenter as its own argument, beside the list and the order
        // flag.
        val presenter = NotAddedGoodsCartSheetPresenterImpl(list, order, isCloseable)
        val fragment = NotAddedGoodsSheetFragment()
        fragment.setPresenter(presenter)
        activity.showOverlay(fragment)
    }
}
