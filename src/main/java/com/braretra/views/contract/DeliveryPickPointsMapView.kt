/*
 * Extends BaseDeliveryPickPointsView, so implementers also supply showPickPoints, and adds map
 * plotting with check and init flags, camera moves by latitude, longitude and zoom, and centering.
 */
package com.braretra.views.contract

interface DeliveryPickPointsMapView : BaseDeliveryPickPointsView {
    fun showPickPointsOnMap(pickPoints: List<*>, isCheckForMessage: Boolean, isInit: Boolean)
    fun moveCamera(lat: Double, lon: Double, zoom: Float)
    fun centerMap()
}
