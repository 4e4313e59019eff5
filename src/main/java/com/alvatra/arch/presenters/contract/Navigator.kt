/*
 * Declares screen transitions as plain calls: error and update alerts, education screens, delivery
 * and pick-point screens, product listings and bottom sheets. Each method takes only the data its
 * screen needs. Optional arguments carry defaults, so callers can name just the ones that differ.
 */
package com.alvatra.arch.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.ScreenAction.Action
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.LeaderCart
import com.alvatra.models.contract.data.gate.NotAddedGoods
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.models.contract.data.gate.education.Course
import com.alvatra.models.contract.data.gate.education.screenhelper.LessonHelper
import com.alvatra.models.contract.data.screenhelper.AlertValidationState
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType

/**
 * The screens opened outside the NavigationPresenter. NavigatorImpl opens each on the activity.
 */
interface Navigator {
    fun showKitError(type: KitErrorType)
    fun showSharingCartError(type: SharingCartErrorType)
    fun showConfigUpdate(updateState: ConfigUpdateState)
    fun showValidationError(state: AlertValidationState?)
    fun showCertificate(fileUrl: String, shouldDownload: Boolean)
    fun showCourse(deepLink: String, link: String)
    fun showCourses()
    fun showKitNameSheet(deliveryType: String)
    /**
     * chapters must be an ArrayList rather than any List, so a caller holding a read-only list has
     * to copy it first.
     */
    fun showLesson(course: Course, courseId: String, chapters: ArrayList<LessonHelper>)
    fun showDashboard()
    fun showDeliveryFilters(wrapper: FiltersWrapper, key: String)
    fun showArtSearchResults(leaderCart: LeaderCart, subCartId: Int, action: Action, source: GAEvents.Source)
    fun showNotificationSubscribe()
    /**
     * orderId may be null, while type and retry must always be given.
     */
    fun showProcessOrder(orderId: String?, type: String, retry: Boolean)
    fun showWebinar(url: String)

    /**
     * isDetailsOpenedForFirst has no default even though defaulted parameters come before it. A
     * positional call must therefore supply the first four arguments. Named calls can leave out
     * the rest, which default to false or null.
     */
    fun openDeliveryPickPointDetails(
        pickPoint: DeliveryPoint?,
        orderId: Long,
        isInitPickPoint: Boolean = false,
        isDetailsOpenedForFirst: Boolean,
        isDetailsOpenedForContract: Boolean = false,
        providerId: String? = null,
        pickPointCode: String? = null,
        source: GAEvents.Source? = null
    )

    /** The pick-point map of the town, in the chosen country; a point selected there passes the flag and targets on. */
    fun openPickPointMap(townId: String, townName: String, isChangeCartPoint: Boolean, successTarget: String, errorTarget: String)

    /** The products of the given series, listed with filters like the category products. */
    fun openSeriesProducts(
        seriesCodes: List<String>,
        categoryName: String,
        category: String? = null,
        promoId: String? = null,
        tags: List<String> = emptyList(),
        sort: String? = null,
        keyword: String? = null,
        isVirtual: VirtualState = VirtualState.ALL,
    )

    /**
     * A null list is accepted, and both flags default to false.
     */
    fun openNotAddedGoodsSheet(list: ArrayList<NotAddedGoods>?, order: Boolean = false, isCloseable: Boolean = false)
}
