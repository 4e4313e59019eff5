/*
 * Shows the pick-up points of one town as a list. On the first load it fetches the town's delivery
 * points and keeps only those that are both active and published in the inherited points
 * collection. It then rebuilds displayedLocations from them and calls the inherited filterPoints,
 * whose result reaches onFilteredPointsChanged and goes straight to the view. Later loads skip the
 * request and only re-filter the points already held, so a first load must have finished for any
 * points to show.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.DeliveryPointTypeObligation
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.gate.Town
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.BaseDeliveryPickPointsView
import com.braretra.views.impl.fragments.DeliveryPickPointsListFragment

class DeliveryPickPointsListPresenterImpl(private val changeCartPoint: Boolean,
                                           val town: Town,
                                           private val successTarget: String?,
                                           private val errorTarget: String?): BaseDeliveryPickPointsPresenterImpl<BaseDeliveryPickPointsView>(town,
        changeCartPoint, successTarget, errorTarget) {

    override val gaSource = GAEvents.Source.Points

    override val isChangeCartPoint = changeCartPoint

    public override val targetSuccessChangeCartPoint = successTarget

    override val targetErrorChangeCartPoint = errorTarget

    /**
     * The navigator's bottom bar, footer, title and town subtitle are set on every call, so they
     * are restored whether or not a request is made.
     */
    override fun loadData(initializing: Boolean) {
        navigator.apply {
            setBottomVisible(true)
            setFooterVisible(false)
            header.showToolbarBackWithTitle(getString(R.string.title_new_delivery_point))
            header.showSubtitle(town.name)
        }
        if (initializing) {
            ApiBuilder.gateService.listTownDeliveryPoints(town.id)
                .subscribe(DefaultLambdaObserver {
                    // Clearing first means a repeated response replaces the collection instead of
                    // adding duplicates to it.
                    points.clear()
                    it.items.forEach {
                        if (it.active && it.published)
                            points.add(it)
                    }
                    displayedLocations.clear()
                    // Each distinct deliveryPointType among the kept points is listed once, e.g.
                    // kept points of types A, A and B give [A, B]. A type whose points are all
                    // inactive or unpublished does not appear.
                    displayedLocations.addAll(points.map { it.deliveryPointType }.distinct())
                    filterPoints()
                })
        } else {
            filterPoints()
        }
    }

    fun showPickPointsList(navigationPresenter: NavigationPresenter) {
        navigationPresenter.showFragment(DeliveryPickPointsListFragment().withPresenter(this))
    }

    /**
     * Only the filtered list is used here; typed and both flags are ignored.
     */
    override fun onFilteredPointsChanged(filtered: List<PointOfService>, typed: List<DeliveryPointTypeObligation>, isCheckForMessage: Boolean, isInit: Boolean) {
        view.showPickPoints(filtered)
    }

}
