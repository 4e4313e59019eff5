/*
 * Map-based pick-point contract that fixes BaseDeliveryPickPointsPresenter's view type to
 * DeliveryPickPointsMapView. It adds map movement, zoom, location and marker callbacks on top of
 * the base list, search and filter members.
 */
package com.braretra.presenters.contract

import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.screenhelper.MapLatLon
import com.braretra.views.contract.DeliveryPickPointsMapView
import kotlin.Pair

interface DeliveryPointsPresenter : BaseDeliveryPickPointsPresenter<DeliveryPickPointsMapView> {
    val pickPoint: PointOfService
    /**
     * Nullable, and onLocationChanged also accepts null, so location may be missing.
     */
    val location: MapLatLon?
    var isSelected: Boolean
    val isMapLoaded: Boolean
    /**
     * Latitude and longitude are Doubles while zoom is a Float.
     */
    fun onMapMoved(lat: Double, lon: Double, zoom: Float)
    fun onMarkerClick(item: PointOfService)
    fun onLocationChanged(location: MapLatLon?)
    /**
     * Star-projected Pair, so the bound types are not fixed by this contract.
     */
    fun onMapBoundsChanged(rects: Pair<*, *>)
    fun onMapReady()
    fun onMyLocationClick()
    fun onZoomIn()
    fun onZoomOut()
    fun onPointSelected(item: PointOfService)
    fun onMapRefresh()
}
