/*
 * Shows delivery pick points as clustered markers on a Google map and passes map events on to the
 * presenter. onCreateView builds a fresh MapView, and onMapCameraUpdated asks for the map
 * asynchronously. The ready callback enables location, builds a cluster manager with a custom
 * renderer and listeners, then asks the presenter either for the user's location or for a full
 * reload. Points arrive through showPickPointsOnMap, which keeps the items list and the cluster
 * manager in step. Selection is held both in selectedItem and in each item's isSelected flag,
 * which the renderer reads to choose icons. Camera moves report the map center and zoom back to
 * the presenter, and device location comes from the last known fix or a single fused location
 * update.
 */
package com.braretra.views.impl.fragments

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.models.contract.data.screenhelper.MapLatLon
import com.braretra.presenters.contract.BaseDeliveryPickPointsPresenter
import com.braretra.presenters.contract.DeliveryPointsPresenter
import com.braretra.views.impl.widgets.ClusterManagerHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import kotlin.math.pow
import timber.log.Timber

class DeliveryPickPointsGoogleMapFragment : BaseDeliveryPickPointsMapFragment() {
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    /**
     * Replaced on every setupMap call, so each map-ready pass starts with an empty cluster manager
     * until points are shown again.
     */
    private var clusterManager: ClusterManager<DeliveryPickPointMapItem>? = null
    /**
     * The highlighted item, or null when nothing is selected; incoming points are matched to it by
     * name, not by coordinates.
     */
    private var selectedItem: DeliveryPickPointMapItem? = null
    /**
     * False until the first setupMap finishes; it decides whether setup asks for the user's
     * location or reloads pick points.
     */
    private var isMapSetUp = false

    /**
     * Mirrors the items held by the cluster manager; used for diffing, visibility checks and name
     * lookups when a point has no rendered marker.
     */
    private val items = ArrayList<DeliveryPickPointMapItem>()

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Runs each time getMapAsync delivers the map. Location is enabled before setupMap so that
     * showPickPointsOnMap and moveCamera, which check locationEnabled, are not skipped afterwards.
     */
    private val mapReadyCallback = OnMapReadyCallback { map ->
        googleMap = map
        setLocationEnabled(true)
        if (pendingLocation) {
            checkGpsAndLocate()
        }
        setupMap(googleMap!!)
    }

    private fun setupMap(googleMap: GoogleMap) {
        googleMap.apply {
            uiSettings.c(true)
            uiSettings.b(true)
            uiSettings.a(true)
        }

        // A fresh cluster manager and renderer are built for this map. Returning true from the
        // cluster click listener marks cluster taps as handled, so they have no further effect.
        clusterManager = ClusterManager<DeliveryPickPointMapItem>(requireActivity(), googleMap).also {
            it.renderer = DeliveryPickPointClusterMapItem(requireActivity(), googleMap, it)
            it.setOnClusterItemClickListener(clusterItemClickListener)
            it.setOnClusterClickListener { _ -> true }
        }.apply {
            // Camera idle goes through handleCameraIdle, which forwards it to the cluster manager
            // so clusters are recomputed after each pan or zoom.
            googleMap.setOnCameraIdleListener(cameraIdleListener)
            googleMap.setOnMapClickListener(mapClickListener)
            googleMap.setOnCameraMoveListener(cameraMoveListener)
        }

        // The first setup asks the presenter for the user's location. Later setups reload every
        // point with isInit true, which refills the new cluster manager from scratch.
        if (!isMapSetUp) {
            (presenter as DeliveryPointsPresenter).onMyLocationClick()
        } else {
            (presenter as BaseDeliveryPickPointsPresenter).loadPickPoints(isInit = true)
        }

        // The !! operators throw if latitude2, longitude2 or currentZoom is still null here.
        googleMap.j(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(latitude2!!, longitude2!!), currentZoom!!)))
        isMapSetUp = true
    }

    private val mapZoom: Float
        get() = googleMap!!.cameraPosition.zoom

    private val mapCenter: MapLatLon
        get() = MapLatLon(googleMap!!.cameraPosition.target.latitude, googleMap!!.cameraPosition.target.longitude)

    private val clusterMarkers: List<Marker>
        get() = ClusterManagerHelper.getMarkers(clusterManager)

    /**
     * Returns true as soon as one item lies inside the visible bounds; an empty list, a missing
     * map or a missing projection all give false.
     */
    override fun hasNoPoints(): Boolean {
        if (items.isEmpty()) {
            return false
        }

        val visibleRegion = googleMap?.projection?.visibleRegion
        val bounds = visibleRegion?.latLngBounds ?: return false

        for (item in items) {
            if (bounds.contains(item.position)) {
                return true
            }
        }
        return false
    }

    /**
     * Location is disabled before the base class loads; mapReadyCallback turns it back on once the
     * map is available.
     */
    override fun loadData() {
        setLocationEnabled(false)
        mapView?.b(savedState)
        super.loadData()
    }

    /**
     * Map items are left alone while locationEnabled is false, but filters and the message are
     * still refreshed. With isInit the whole set is rebuilt; otherwise only the difference is
     * applied, matching points by exact latitude and longitude equality.
     */
    override fun showPickPointsOnMap(pickPoints: List<PointOfService>, isCheckForMessage: Boolean, isInit: Boolean) {
        if (locationEnabled) {
            if (isInit) {
                clusterManager!!.clearItems()
                items.clear()

                for (pickPoint in pickPoints) {
                    // A point keeps its highlight across reloads when its name equals the selected
                    // item's name.
                    val isSelected = selectedItem?.pointOfService?.name == pickPoint.name
                    val item = DeliveryPickPointMapItem(pickPoint, isSelected)
                    clusterManager!!.addItem(item)
                    items.add(item)
                }
            } else {
                val itemsToRemove = ArrayList<DeliveryPickPointMapItem>()
                for (pickPoint in pickPoints) {
                    val isSelected = selectedItem?.pointOfService?.name == pickPoint.name
                    val item = DeliveryPickPointMapItem(pickPoint, isSelected)
                    // Items also holds points added earlier in this loop, so a second point at the
                    // same coordinates is skipped. An existing item keeps its old PointOfService
                    // and its old selection flag.
                    val existingItem = items.firstOrNull {
                        it.pointOfService.latitude == pickPoint.latitude &&
                                it.pointOfService.longitude == pickPoint.longitude
                    }
                    if (existingItem == null) {
                        clusterManager!!.addItem(item)
                        items.add(item)
                    }
                }
                // Example: items at A and B with incoming points B and C leave B untouched, add C
                // above and remove A here.
                for (itemUbicacion in items) {
                    val foundOnMap = pickPoints.firstOrNull {
                        itemUbicacion.pointOfService.latitude == it.latitude &&
                                itemUbicacion.pointOfService.longitude == it.longitude
                    }
                    if (foundOnMap == null) {
                        itemsToRemove.add(itemUbicacion)
                    }
                }
                // Removal waits until after the loop so items isn't changed while it is being
                // iterated.
                items.removeAll(itemsToRemove)
                clusterManager!!.removeItems(itemsToRemove)
            }
            // Re-clusters so that added and removed markers appear on the map.
            clusterManager!!.cluster()
        }
        refreshFilters()
        if (isCheckForMessage) {
            updateMessageVisibility()
        }
    }

    /**
     * Centers the camera on a point shifted down the screen from the target, measured with the
     * map's current projection. Example: minZoom 16 and offset 300 shift the center by 150 px at
     * zoom 16. minZoom 13 and offset 400 give multi 4 and a 50 px shift, and the zoom is set to
     * 15.
     */
    override fun moveCamera(lat: Double, lng: Double, minZoom: Float, offset: Int) {
        if (locationEnabled) {
            val cameraPosition: CameraPosition

            if (minZoom >= 15f) {
                val cu = CameraPosition.fromLatLngZoom(LatLng(lat, lng), minZoom)
                val projection = googleMap!!.projection
                val projectedPoint = projection.toScreenLocation(LatLng(lat, lng))
                // offset / 2 is integer division, so an odd offset loses half a pixel.
                projectedPoint.set(projectedPoint.x, projectedPoint.y + offset / 2)
                val latLngAux = projection.fromScreenLocation(projectedPoint)
                cameraPosition = CameraPosition.fromLatLngZoom(latLngAux, minZoom)
            } else {
                // The screen offset is scaled down to the zoom level 15 the camera moves to
                val multi: Double = 2.0.pow(15.toDouble()) / 2.0.pow(minZoom.toDouble())
                val projection = googleMap!!.projection
                val projectedPoint = projection.toScreenLocation(LatLng(lat, lng))
                projectedPoint.set(projectedPoint.x, projectedPoint.y + (offset / (2.0 * multi)).toInt())
                val latLngAux = projection.fromScreenLocation(projectedPoint)
                cameraPosition = CameraPosition.fromLatLngZoom(latLngAux, 15f)
            }

            googleMap!!.f(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Clears the highlight on both the rendered marker and the item. If the selected point sits
     * inside a cluster and has no marker of its own, the item is found in items by name instead.
     */
    override fun hideSelectedPoint() {
        binding.llOption.visibility = View.GONE
        if (selectedItem != null) {
            // Relies on each cluster marker carrying its item as tag, which onClusterItemRendered
            // sets.
            val selectedClusterItem = clusterMarkers.find { (it.tag as DeliveryPickPointMapItem).isSelected }
            selectedItem!!.isSelected = false
            if (selectedClusterItem != null) {
                val itemUbicacion = selectedClusterItem.tag as DeliveryPickPointMapItem
                itemUbicacion.isSelected = false
                selectedClusterItem.m(0f)
                // The icon is read after isSelected is cleared, because the icon getter picks its
                // drawable from that flag.
                selectedClusterItem.setIcon(itemUbicacion.icon)
            }
            if (selectedClusterItem == null) {
                items.firstOrNull { it.pointOfService.name == selectedItem!!.pointOfService.name }?.isSelected = false
            }
            selectedItem = null
        }
    }

    private val cameraMoveListener = GoogleMap.OnCameraMoveListener { handleCameraMove() }

    private val cameraIdleListener = GoogleMap.OnCameraIdleListener { handleCameraIdle() }

    private val mapClickListener = GoogleMap.OnMapClickListener { handleMapClick(it) }

    private val clusterItemClickListener = ClusterManager.OnClusterItemClickListener<DeliveryPickPointMapItem> { item ->
        handleClusterItemClick(item)
    }

    /**
     * On every camera frame, stores the live center and zoom in the inherited latitude, longitude
     * and zoom fields and hides the message while the map moves.
     */
    private fun handleCameraMove() {
        val mapLatLon = mapCenter
        latitude = mapLatLon.lat
        longitude = mapLatLon.lon
        zoom = mapZoom
        setMessageVisible(false)
    }

    /**
     * The cluster manager is told of every idle, even when the fragment is detached; the presenter
     * work below is skipped in that case.
     */
    private fun handleCameraIdle() {
        clusterManager!!.onCameraIdle()
        if (!isAttached) {
            return
        }
        val presenter = presenter as DeliveryPointsPresenter
        // A set isSelected flag suppresses the message update for one idle and is then cleared.
        if (!presenter.isSelected) {
            updateMessageVisibility()
        } else {
            presenter.isSelected = false
        }
        val mapLatLon = mapCenter
        presenter.onMapMoved(mapLatLon.lat, mapLatLon.lon, mapZoom)
    }

    /**
     * Reading lastLocation throws SecurityException without location permission; the exception is
     * logged and nothing else happens.
     */
    override fun requestLocationUpdates() {
        googleMap?.l(true)
        try {
            fusedLocationClient.lastLocation.addOnCompleteListener(requireActivity()) { task ->
                handleLastLocation(task)
            }
        } catch (e: SecurityException) {
            Timber.c(e)
        }
    }

    /**
     * A failed task is ignored. A non-null fix is sent to the presenter, and the camera goes to
     * zoom 15 only while the presenter has no location yet. A null fix falls back to requesting
     * updates.
     */
    private fun handleLastLocation(task: Task<Location>) {
        if (task.isSuccessful) {
            val location = task.result
            if (location != null) {
                if ((presenter as DeliveryPointsPresenter).location == null) {
                    googleMap?.j(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
                }
                (presenter as DeliveryPointsPresenter).onLocationChanged(MapLatLon(location.latitude, location.longitude))
            } else {
                // High-accuracy request with a 3,600,000 ms (one hour) interval. locationCallback
                // removes itself after its first result, so only one fix is used.
                val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3600000L).build()
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lateinit fields are set here, so onPause and requestLocationUpdates rely on
        // onCreate having run.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location leaves the request active.
                locationResult.lastLocation?.let { location ->
                    if ((presenter as DeliveryPointsPresenter).location == null) {
                        googleMap?.j(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
                    }
                    (presenter as DeliveryPointsPresenter).onLocationChanged(MapLatLon(location.latitude, location.longitude))
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            }
        }
    }

    /**
     * Whenever the view is recreated, any earlier MapView is destroyed and a new full-size one
     * replaces the children of linearLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        mapView?.onDestroy()
        mapView = MapView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        binding.linearLayout.removeAllViews()
        mapView?.let { binding.linearLayout.addView(it) }

        return view
    }

    /**
     * This and the following lifecycle callbacks forward each event to mapView, which a standalone
     * MapView needs in order to work.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending one-shot location request so it can't deliver to a paused screen.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.g(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    private fun handleMapClick(latLng: LatLng) {
        (presenter as DeliveryPointsPresenter).onZoomIn()
    }

    /**
     * Returning true consumes the tap, so the marker's default click handling doesn't run.
     */
    private fun handleClusterItemClick(item: DeliveryPickPointMapItem): Boolean {
        selectPickPoint(item)
        return true
    }

    /**
     * hideSelectedPoint runs first so at most one point is highlighted. If the tapped item has no
     * rendered marker, no highlight is set, but the presenter is still told of the tap.
     */
    private fun selectPickPoint(item: DeliveryPickPointMapItem) {
        if (!isAttached) {
            return
        }
        hideSelectedPoint()
        // Markers are matched by point name, so two points that share a name resolve to the first
        // marker found.
        val clusterItem = clusterMarkers.find { (it.tag as DeliveryPickPointMapItem).pointOfService.name == item.pointOfService.name }
        if (clusterItem != null) {
            // isSelected is set before setIcon because icon reads that flag.
            item.isSelected = true
            clusterItem.m(1000f)
            clusterItem.setIcon(item.icon)
            selectedItem = clusterItem.tag as? DeliveryPickPointMapItem
        }
        (presenter as DeliveryPointsPresenter).onMarkerClick(item.pointOfService)
    }

    /**
     * Each call requests the map again and re-runs setupMap through mapReadyCallback.
     */
    override fun onMapCameraUpdated() {
        mapView?.getMapAsync(mapReadyCallback)
    }

    /**
     * Cluster item wrapping one PointOfService; its mutable isSelected flag decides which icon
     * resource is used.
     */
    class DeliveryPickPointMapItem(val pointOfService: PointOfService, isSelected: Boolean) : ClusterItem {
        var isSelected: Boolean
        override fun getPosition(): LatLng {
            // Throws if latitude or longitude is null.
            return LatLng(java.lang.Double.valueOf(pointOfService.latitude!!), java.lang.Double.valueOf(pointOfService.longitude!!))
        }

        override fun getZIndex(): Float? {
            return null
        }

        override fun getTitle(): String? {
            return ""
        }

        override fun getSnippet(): String? {
            return null
        }

        /**
         * Recomputed on every read, so it always reflects the current isSelected value.
         */
        val icon: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(BaseDeliveryPickPointsMapFragment.pickPointIcon(pointOfService, isSelected))

        init {
            this.isSelected = isSelected
        }
    }

    /**
     * Draws single items with their pick point icon and clusters with a count badge.
     */
    inner class DeliveryPickPointClusterMapItem(activity: Activity, googleMap: GoogleMap, clusterManager: ClusterManager<DeliveryPickPointMapItem>) :
        DefaultClusterRenderer<DeliveryPickPointMapItem>(activity, googleMap, clusterManager) {
        private var iconGenerator: IconGenerator = IconGenerator(activity)
        /**
         * Writes the cluster size, for example 12, into a view and turns it into a bitmap; the
         * background is cleared so only that view is drawn.
         */
        private fun createClusterIcon(cluster: Cluster<DeliveryPickPointMapItem>): BitmapDescriptor {
            val clusterView = createClusterView(cluster.size.toString())
            iconGenerator.setBackground(null)
            iconGenerator.setContentView(clusterView)
            return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
        }

        override fun onBeforeClusterItemRendered(
            item: DeliveryPickPointMapItem,
            markerOptions: MarkerOptions,
        ) {
            markerOptions.icon(item.icon)
        }

        override fun onClusterItemRendered(
            clusterItem: DeliveryPickPointMapItem,
            marker: Marker
        ) {
            // The selection code's clusterMarkers lookups depend on this tag.
            marker.tag = clusterItem
            super.onClusterItemRendered(clusterItem, marker)
        }

        override fun onClusterItemUpdated(
            item: DeliveryPickPointMapItem,
            marker: Marker
        ) {
            // Refreshes the icon when a marker is reused, so a changed selection still shows after
            // re-clustering.
            marker.setIcon(item.icon)
        }

        override fun onBeforeClusterRendered(
            cluster: Cluster<DeliveryPickPointMapItem>,
            markerOptions: MarkerOptions,
        ) {
            markerOptions.icon(createClusterIcon(cluster))
        }

        override fun onClusterUpdated(
            cluster: Cluster<DeliveryPickPointMapItem>,
            marker: Marker
        ) {
            marker.setIcon(createClusterIcon(cluster))
        }
    }
}
