/*
 * Supplies pick-up points near a location to a map screen. createLoadPointsObserver turns cart
 * mode on and requests points for the inherited latitude and longitude. On a response it turns
 * cart mode off and keeps the points that are active, published and valid, dropping any at
 * coordinates already taken by a kept point. It then calls refreshDeliveryPointTypes. showMap
 * picks the Google map fragment when Play Services are available and the other map fragment
 * otherwise, and both fragments get this presenter.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.views.impl.utils.isPlayServicesAvailable
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.PointsResponse
import com.braretra.models.contract.data.gate.Town
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment
import com.braretra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment
import io.reactivex.disposables.Disposable

class DeliveryPickPointsMapPresenterImpl(override val country: Country,
                                          override val town: Town,
                                          private val changeCartPoint: Boolean,
                                          private val successTarget: String?,
                                          private val errorTarget: String?): BaseDeliveryPickPointsMapPresenterImpl(country, town,
        changeCartPoint, false, successTarget, errorTarget) {

    override val isChangeCartPoint = changeCartPoint

    public override val targetSuccessChangeCartPoint = successTarget

    override val targetErrorChangeCartPoint = errorTarget

    /**
     * The observer is returned as a Disposable so the caller can cancel the pending request. Cart
     * mode is switched off only inside the success callback.
     */
    override fun createLoadPointsObserver(): Disposable {
        setCartMode(true)
        val observer = DefaultLambdaObserver { result: PointsResponse ->
            setCartMode(false)
            points.clear()
            result.items.forEach {
                if (it.active && it.published && it.isValid) {
                    // skip points placed at the same coordinates as an already added one
                    var containsServicePotins = false
                    // Each incoming point is compared with every point kept so far, using exact
                    // equality of both coordinates. With two points at the same latitude and
                    // longitude, the first one in the response is kept.
                    points.forEach { servicePoint ->
                        if (servicePoint.latitude == it.latitude && servicePoint.longitude == it.longitude) {
                            containsServicePotins = true
                            // This label only moves on to the next kept point and does not stop
                            // the scan, but the flag stays true, so the outcome is the same.
                            return@forEach
                        }
                    }
                    if (!containsServicePotins)
                        points.add(it)
                }
            }
            refreshDeliveryPointTypes()
        }
        // The same observer instance is both subscribed here and returned.
        ApiBuilder.gateService.listPickPointsByLocation(latitude, longitude).subscribe(observer)
        return observer
    }

    fun showMap(navigationPresenter: NavigationPresenter) {
        navigationPresenter.showFragment((if (isPlayServicesAvailable) DeliveryPickPointsGoogleMapFragment() else DeliveryPickPointsHuawaiMapFragment()).withPresenter(this))
    }

}
