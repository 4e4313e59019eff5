/*
 * Shows pick-up points as clustered markers on a Huawei map and reports camera movement and marker
 * taps to the presenter. The MapView is built in onCreateView, created in loadData and fetched
 * asynchronously in onMapCameraUpdated. Its ready callback sets up the cluster manager and camera
 * listeners, then moves the camera to the stored latitude, longitude and zoom. The move listener
 * keeps those stored values current, and the idle listener passes the centre and zoom to
 * presenter.onMapMoved. showPickPointsOnMap rebuilds the marker list and keeps the previous
 * selection when a point's name matches, while the lifecycle overrides pass every state change on
 * to the MapView.
 */
package com.braretra.views.impl.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.ZaldelinApp
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.screenhelper.MapLatLon
import com.huawei.clustering.Cluster
import com.huawei.clustering.ClusterItem
import com.huawei.clustering.ClusterManager
import com.huawei.clustering.DefaultIconGenerator
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import kotlin.math.pow

class DeliveryPickPointsHuawaiMapFragment : BaseDeliveryPickPointsMapFragment() {

    /**
     * Replaced on every onCreateView, and each lifecycle override uses it, so those callbacks need
     * onCreateView to have run first.
     */
    private lateinit var mapView: MapView
    /**
     * Null until mapReadyCallback runs; the many non-null assertions below throw if their methods
     * are called before the map is ready.
     */
    private var huaweiMap: HuaweiMap? = null
    private var clusterManager: ClusterManager<DeliveryPickPointMapItem>? = null
    private var selectedItem: DeliveryPickPointMapItem? = null
    /**
     * Decides what the ready callback asks for: the first time, the user's location; on every
     * later time, a fresh load of points for the map.
     */
    private var isMapInitialized = false

    /**
     * Holds the same items given to the cluster manager, so hasNoPoints can test them against the
     * visible region.
     */
    private val pickPointItems = mutableListOf<DeliveryPickPointMapItem>()

    /**
     * huaweiMap is set before anything else because setLocationEnabled, checkGpsAndLocate and
     * onMapReady may all read it.
     */
    private val mapReadyCallback = OnMapReadyCallback { map ->
        huaweiMap = map
        setLocationEnabled(true)
        if (pendingLocation){
            checkGpsAndLocate()
        }
        onMapReady(huaweiMap!!)
    }

    /**
     * Writes the centre and zoom into the shared fields on each move, so a later ready callback
     * restores the camera to where the user left it.
     */
    private val cameraMoveListener = HuaweiMap.OnCameraMoveListener {
        val mapCenter = getMapCenter()
        latitude = mapCenter.lat
        longitude = mapCenter.lon
        zoom = getCurrentZoom()
        setMessageVisible(false)
    }

    private fun getMapCenter(): MapLatLon {
        return MapLatLon(
            huaweiMap!!.cameraPosition.target.latitude,
            huaweiMap!!.cameraPosition.target.longitude
        )
    }

    /**
     * The presenter's isSelected flag is used once: after a marker selection, the message check is
     * skipped one time and the flag is reset. The zoom level is passed as the distance argument.
     */
    private val cameraIdleListener = HuaweiMap.OnCameraIdleListener {
        if (!isAttached()) return@OnCameraIdleListener
        clusterManager!!.onCameraIdle()

        if (!presenter.isSelected) updateMessageVisibility()
        else presenter.isSelected = false

        val mapCenter = getMapCenter()
        presenter.onMapMoved(
            lat = mapCenter.lat,
            lon = mapCenter.lon,
            distance = getCurrentZoom()
        )
    }

    private val mapClickListener = HuaweiMap.OnMapClickListener {
        hideSelectedPoint()
    }

    private fun getCurrentZoom(): Float =
        huaweiMap!!.cameraPosition.zoom

    /**
     * The old selection is cleared first, so only one item carries isSelected at a time.
     */
    private fun selectPickPoint(item: DeliveryPickPointMapItem) {
        if (!isAttached()) return
        hideSelectedPoint()
        item.isSelected = true
        selectedItem = item
        presenter.onMarkerClick(item.pointsOfService)
    }

    private fun onMapReady(huaweiMap: HuaweiMap) {
        if (!isAttached()) return

        huaweiMap.uiSettings.apply {
            isZoomControlsEnabled = true
            isCompassEnabled = true
            setAllGesturesEnabled(true)
        }

        // A new cluster manager is made on each ready callback. Tapping a single marker selects it
        // and returns true, and tapping a cluster returns true without doing anything else.
        clusterManager = ClusterManager<DeliveryPickPointMapItem>(requireActivity(), huaweiMap).apply {
            n(IconGenerator(requireContext()))
            m(object : ClusterManager.Callbacks<DeliveryPickPointMapItem> {
                override fun b(marker: Marker, clusterItem: DeliveryPickPointMapItem): Boolean {
                    selectPickPoint(clusterItem)
                    return true
                }

                override fun a(marker: Marker, cluster: Cluster<DeliveryPickPointMapItem>): Boolean {
                    return true
                }
            })
        }

        huaweiMap.apply {
            setOnCameraIdleListener (cameraIdleListener)
            setOnMapClickListener( mapClickListener)
            setOnCameraMoveListener(cameraMoveListener)
        }

        // The presenter is called before the camera moves, and latitude, longitude and zoom must
        // already be non-null when this runs.
        if (!isMapInitialized) presenter.onMyLocationClick() else presenter.loadPickPointsForMap(
            boolean = true
        )

        huaweiMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    LatLng(latitude!!, longitude!!),
                    zoom!!
                )
            )
        )
        isMapInitialized = true
    }

    /**
     * Returns false when there are no items or no visible region. Otherwise it returns true only
     * if at least one item's latitude and longitude fall inside the visible bounds.
     */
    override fun hasNoPoints(): Boolean {
        if (pickPointItems.isEmpty()) return false
        val visibleBounds = huaweiMap?.projection?.visibleRegion?.latLngBounds ?: return false
        return pickPointItems.any { item ->
            visibleBounds.contains(LatLng(item.b(), item.a()))
        }
    }

    /**
     * Location is turned off before the MapView is created, and the ready callback turns it back
     * on.
     */
    override fun loadData() {
        setLocationEnabled(false)
        mapView.onCreate(savedState)
        super.loadData()
    }

    /**
     * Markers change only while location is enabled, but filters and the message are still
     * refreshed. For example, if the selected point is named "A" and the new list has a point
     * named "A", that new item is marked as selected. If no name matches, selectedItem stays null.
     */
    override fun showPickPointsOnMap(pickPoints: List<PointOfService>, isCheckForMessage: Boolean, isInit: Boolean) {
        if (locationEnabled) {
            val previousItem = selectedItem
            selectedItem = null
            clusterManager!!.g()
            pickPointItems.clear()

            pickPoints.forEach { pickPoint ->
                val isSelected = previousItem != null && previousItem.pointsOfService.name == pickPoint.name
                val mapItem = DeliveryPickPointMapItem(pickPoint, isSelected)
                if (isSelected) selectedItem = mapItem
                clusterManager!!.f(mapItem)
                pickPointItems.add(mapItem)
            }
            clusterManager!!.h()
        }

        refreshFilters()
        if (isCheckForMessage) {
            updateMessageVisibility()
        }
    }

    /**
     * Any earlier MapView is destroyed before a new one fills the container, so only one map view
     * is attached at a time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (::mapView.isInitialized) mapView.onDestroy()
        mapView = MapView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.mapContainer.removeAllViews()
        binding.mapContainer.addView(mapView)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * The map state is written into the bundle before the superclass saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    /**
     * The target is shifted down on screen, and the camera is centred on that lower point, so the
     * target appears higher, clear of bottomPadding. At zoom 15 or more, a padding of 400 moves it
     * by 200 px. Below 15 the zoom is forced to 15: for zoom 12, tempScale is 2^15/2^12 = 8, so
     * the shift is 400/16 = 25 px.
     */
    override fun moveCamera(lat: Double, lon: Double, zoom: Float, bottomPadding: Int) {
        if (locationEnabled) {
            val newPosition =
                if (zoom >= 15.0f) {
                    CameraPosition.fromLatLngZoom(LatLng(lat, lon), zoom)
                    val mPoint = huaweiMap!!.projection.toScreenLocation(LatLng(lat, lon))
                    val newPoint = Point(mPoint.x, mPoint.y + bottomPadding / 2)
                    CameraPosition.fromLatLngZoom(
                        huaweiMap!!.projection.fromScreenLocation(newPoint),
                        zoom
                    )
                } else {
                    // scale factor between zoom level 15 and the requested zoom
                    val tempScale = 2.0.pow(15.0) / 2.0.pow(zoom.toDouble())
                    val mPoint = huaweiMap!!.projection.toScreenLocation(LatLng(lat, lon))
                    val newPoint = Point(mPoint.x, mPoint.y + (bottomPadding / (2 * tempScale)).toInt())
                    CameraPosition.fromLatLngZoom(
                        huaweiMap!!.projection.fromScreenLocation(newPoint),
                        15.0f
                    )
                }
            huaweiMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(newPosition))
        }
    }

    /**
     * Always hides the container, and clears the item's flag only when something is selected.
     */
    override fun hideSelectedPoint() {
        binding.selectedPointContainer.visibility = View.GONE
        selectedItem?.let {
            it.isSelected = false
            selectedItem = null
        }
    }

    /**
     * Each call runs mapReadyCallback again, so onMapReady rebuilds the cluster manager and
     * listeners.
     */
    override fun onMapCameraUpdated() {
        mapView.getMapAsync(mapReadyCallback)
    }

    /**
     * Needs the map to be ready, because huaweiMap is asserted non-null.
     */
    override fun requestLocationUpdates() {
        huaweiMap!!.isMyLocationEnabled = true
    }

    /**
     * Wraps one point of service. a returns longitude and b returns latitude, and both throw if
     * the point has no coordinates.
     */
    class DeliveryPickPointMapItem(val pointsOfService: PointOfService,
                                   var isSelected: Boolean
    ): ClusterItem {
        override fun a(): Double = pointsOfService.longitude!!
        override fun b(): Double = pointsOfService.latitude!!
        override fun getTitle(): String = ""
        override fun getSnippet(): String? = null

        /**
         * Sets the factory's context to the application context on every call, then picks the icon
         * resource from the point and its selected state.
         */
        fun getMarkerDescriptor() : BitmapDescriptor {
            BitmapDescriptorFactory.setContext(ZaldelinApp.getAppContext())
            return BitmapDescriptorFactory.fromResource(
                BaseDeliveryPickPointsMapFragment.getMarkerIcon(pointsOfService, isSelected)
            )
        }
    }

    inner class IconGenerator(context: Context) : DefaultIconGenerator<DeliveryPickPointMapItem>(context) {
        private val context = context

        /**
         * Builds the cluster view and measures it unbounded with measure(0, 0), so it takes its
         * natural size. It then lays out the view and draws it into an ARGB_8888 bitmap of exactly
         * that size.
         */
        override fun d(clusterBucket: Int): BitmapDescriptor {
            val clusterIcon = getClusterIconText(clusterBucket)
            val clusterView = createClusterView(clusterIcon)
            clusterView.measure(0, 0)
            clusterView.layout(0, 0, clusterView.measuredWidth, clusterView.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                clusterView.measuredWidth,
                clusterView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            clusterView.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * Single items are not drawn here; each item's own marker descriptor is used instead.
         */
        override fun b(clusterItem: DeliveryPickPointMapItem): BitmapDescriptor =
            clusterItem.getMarkerDescriptor()
    }
}
