/*
 * Presenter for a pick-point details screen, where the user can view a point, choose it, move the
 * cart to it or delete it. setInteractive sets up the header, then either loads the point details
 * and the country date format or redraws from the point already held. The other methods share
 * selectedPoint, and each sends one gateway call through launch. Each call passes a different
 * number to DeliveryPointResultHandler.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.addDeliveryPoint
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.getDeliveryDateFormat
import com.alvatra.changeCartPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryPickPointDetailsPresenter
import com.alvatra.views.contract.DeliveryPickPointDetailsView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.DeliveryPointResultHandler
import com.alvatra.arch.views.impl.fragments.BaseFragment

class DeliveryPickPointDetailsPresenterImpl(
    val deliveryPoint: DeliveryPoint?,
    val pointId: Long,
    val withCart: Boolean,
    val readOnly: Boolean,
    val fromCheckout: Boolean,
    val sourceScreen: String?,
    val sourceTag: String?,
    val gaSource: GAEvents.Source?
): BasePresenterImpl<DeliveryPickPointDetailsView>(), DeliveryPickPointDetailsPresenter {
    /**
     * While this is null, setInteractive always reloads, and the action methods return without
     * sending a request.
     */
    var selectedPoint: PointOfService? = null
    val cachedItems = ArrayList<Any>()
    var countryName: String = ""

    override fun setInteractive(requestUi: Boolean) {
        val dp = deliveryPoint
        // Editing is enabled only when the passed point has a nonzero id and readOnly is false; an
        // id of 0 disables editing either way.
        if (dp != null) {
                    (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_your_delivery_point), true)
                    (navigationPresenter as BaseActivity).header.setEditEnabled(dp.id != 0L && !readOnly)
        } else {
            (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_selected_point_title), true)
        }
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // Reuse the already loaded point unless a reload is requested
        if (requestUi || selectedPoint == null) {
            // Both async blocks run at the same time, and map awaits both, so a failure in either
            // one reaches the handler with 4.
            launch(onError = DeliveryPointResultHandler(this, 4)) {
                listOf(
                    async {
                        ApiBuilder.gateService.getPointDetails(pointId)
                    },
                    async {
                        // Assigned as a side effect; this block adds only Unit to the awaited
                        // list.
                        countryName = DataStore.instance.getCountry().getDeliveryDateFormat()
                    },
                ).map { it.await() }
            }
        } else {
            view.updateUi()
        }
    }

    fun changeCartPoint() {
        // Skips the request unless the selected point carries a user delivery point, whose id is
        // sent.
        val sp = selectedPoint?.userDeliveryPoint ?: return
        launch(ProgressType.EXTERNAL_PROGRESS, onError = DeliveryPointResultHandler(this, 0)) {
            ApiBuilder.gateService.changeCartPoint(
                sp.id,
                (navigationPresenter as MainActivity).isAuthorized
            )
        }
    }
    fun deletePoint() {
        // Does nothing while the fragment view is detached.
        if ((view as BaseFragment<*>).isViewAttached()) {
            val selected = selectedPoint ?: return
            val sp = selected.userDeliveryPoint ?: return
            (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
            // NO_PROGRESS because the activity progress indicator was already shown on the line
            // above.
            launch(ProgressType.NO_PROGRESS, onError = DeliveryPointResultHandler(this, 3)) {
                ApiBuilder.gateService.removeDeliveryPoint(sp.id)
            }
        }
    }

    fun choosePoint() {
        // A selected point without a user delivery point is added by its service id; one that has
        // it only triggers a base store fetch. A null selectedPoint takes the first branch, where
        // let skips the call.
        if (selectedPoint?.userDeliveryPoint == null) {
            selectedPoint?.let {
                launch(ProgressType.EXTERNAL_PROGRESS, onError = DeliveryPointResultHandler(this, 1)) {
                    ApiBuilder.gateService.addDeliveryPoint(
                            it.id,
                            withCart,
                            (navigationPresenter as MainActivity).isAuthorized
                    )
                }
            }
        } else {
            launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, onError = DeliveryPointResultHandler(this, 2)) {
                DataStore.instance.getBaseStore()
            }
        }
    }

}
