/*
 * Shows the user's saved delivery points in sorted order and routes a chosen point to the matching
 * detail screen. The list starts from the point passed in and is requested again from the gate
 * service, unless setInteractive is asked to reselect, in which case the view just shows its data.
 * selectMode and title are handed on to the screens opened from here.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.presenters.contract.DeliveryPointsListPresenter
import com.alvatra.views.contract.DeliveryPointsListView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.DeliveryAddressPointFragment
import com.alvatra.views.impl.fragments.DeliveryTypesFragment
import com.zaldelin.R
import unnamed.DispatchLambda
import unnamed.ErrorThrowingHelper

class DeliveryPointsListPresenterImpl(
    private val selectMode: Boolean,
    point: CustomersDeliveryPoint,
    val deliveryPoint: DeliveryPoint?,
    private val title: String?
) : BasePresenterImpl<DeliveryPointsListView>(), DeliveryPointsListPresenter {

    /**
     * Null when the given point has no deliveryPoints; sortedPoints runs only on a non-null list.
     */
    var pointList: List<DeliveryPoint>? = point.deliveryPoints?.sortedPoints()

    override fun setInteractive(reselect: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_delivery_points), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        if (reselect) return view.showData()

        // Otherwise the user's delivery points are fetched again, linked to their points and
        // sorted; the result replaces pointList (DispatchLambda kind 12).
        launch(onError = DispatchLambda(12, this)) {
            ApiBuilder.gateService.listUserDeliveryPoints()
        }
    }

    fun openDeliveryTypes() {
        (navigationPresenter as MainActivity).showFragment(
            DeliveryTypesFragment().also { it.setPresenter(DeliveryTypesPresenterImpl(selectMode, title ?: view::class.java.simpleName, view::class.java.simpleName)) }
        )
    }

    fun selectPoint(selectedPoint: DeliveryPoint) {
        val pickPoint = selectedPoint.pointOfService
        val deliveryAddress = selectedPoint.address
        // A pick-up point takes precedence, so when both pointOfService and address are set the
        // address screen is not opened; a point with neither raises a runtime error through
        // ErrorThrowingHelper.
        if (pickPoint != null) {
            (navigationPresenter as BaseActivity).navigator.openDeliveryPickPointDetails(
                pickPoint.userDeliveryPoint, pickPoint.storeIp ?: 0L, selectMode, selectedPoint.isCurrent)
        } else if (deliveryAddress != null) {
            (navigationPresenter as MainActivity).showFragment(
                DeliveryAddressPointFragment().also { it.setPresenter(DeliveryAddressPointPresenterImpl(deliveryAddress, selectMode, selectedPoint.isCurrent)) }
            )
        } else ErrorThrowingHelper.throwRuntime("Unsupported case")
    }
}
