/*
 * Lists the customer's saved delivery points and sends a tap to the details screen that matches
 * the point's kind. The first list and selected point come from the CustomersDeliveryPoint passed
 * in, so an initializing load only asks the view to draw them. A later load refetches the user's
 * points, corrects them, and replaces both points and deliveryPointsSelected before redrawing.
 * Adding a point opens the delivery-type screen and passes on the change-cart flag and both
 * targets.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.CustomersDeliveryPoint
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.presenters.contract.DeliveryPointsListPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryPointsListView
import com.braretra.views.impl.fragments.DeliveryPointsListFragment

class DeliveryPointsListPresenterImpl(private val changeCartPoint: Boolean,
                                       private val autoOrder: Boolean,
                                       val deliveryPointsData: CustomersDeliveryPoint,
                                       private val currentPoint: DeliveryPoint?,
                                       private val successTarget: String?,
                                       private val errorTarget: String?): BasePresenterImpl<DeliveryPointsListView>(),
        DeliveryPointsListPresenter {

    /**
     * sortedPoints is applied here and again on reload, so both sources are ordered the same way.
     * The value is null when the data has no deliveryPoints.
     */
    override var points: List<DeliveryPoint>? = deliveryPointsData.deliveryPoints?.sortedPoints()

    /**
     * The selection follows the default point of the latest data, while defaultPoint stays the
     * currentPoint given at construction.
     */
    override var deliveryPointsSelected: DeliveryPoint? = deliveryPointsData.defaultDeliveryPoint
    override val defaultPoint = currentPoint

    /**
     * pointOfService is checked first, so a point that also has an address opens pick-point
     * details. A point with neither throws.
     */
    override fun onPointClick(point: DeliveryPoint) {
        if (point.pointOfService != null)
            navigator.showScreenDeliveryPickPointDetails(point.pointOfService, changeCartPoint, autoOrder, point.isDefault || point.isCurrent)
        else if (point.address != null)
            // The full-name flag is false when deliveryMode is null.
            navigator.showScreenDeliveryAddressPoint(point.address, changeCartPoint, point.isDefault || point.isCurrent, point.deliveryMode?.fullNameObligation
                    ?: false, autoOrder)
        else
            throw RuntimeException("Unsupported case")
    }

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_delivery_points))
        // Unlike a reload, an initializing load draws the constructor data without any request.
        if (initializing) {
            view.showPoints()
        } else {
            ApiBuilder.gateService.listUserDeliveryPoints()
                    .subscribe(DefaultLambdaObserver {
                        // correctPoints runs before the default point and list are read, so those
                        // reads see the corrected response.
                        it.correctPoints()
                        deliveryPointsSelected = it.defaultDeliveryPoint
                        points = it.deliveryPoints?.sortedPoints()
                        view.showPoints()
                    })
        }
    }

    override fun onAddPoint() {
        // A missing target falls back to this view's class simple name.
        navigator.showScreenDeliveryTypes(changeCartPoint, successTarget ?: view::class.java.simpleName, errorTarget ?: view::class.java.simpleName)
    }

    fun showList(navigationPresenter: NavigationPresenter) {
        navigationPresenter.showFragment(DeliveryPointsListFragment().withPresenter(this))
    }

}
