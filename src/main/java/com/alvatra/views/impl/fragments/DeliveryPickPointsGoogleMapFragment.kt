/*
 * Shows pick-up points on a Google Map as clustered markers inside a fragment, and keeps the
 * marker set and the selection in step with what the presenter sends. onCreateView puts a new
 * MapView into the binding container, and each lifecycle callback is passed on to that MapView.
 * onMapReady requests the map asynchronously, and its callback builds the ClusterManager, the
 * renderer and the listeners. showPickPoints either rebuilds every item or compares the incoming
 * points with mapItems by coordinates, then reclusters. Selection is held both in selectedItem and
 * in each item's selected flag, and that flag picks the marker icon.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.MapLatLon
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
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import kotlin.math.pow
import unnamed.DeliveryMapListener
import unnamed.DeliveryPickPointsCameraIdleListener

class DeliveryPickPointsGoogleMapFragment : BaseDeliveryPickPointsMapFragment() {
    /**
     * A new MapView is created on each onCreateView, and any previous one is destroyed first.
     */
    private var mapView: MapView? = null
    @JvmField
    var googleMap: GoogleMap? = null
    @JvmField
    var clusterManager: ClusterManager<DeliveryPickPointMapItem>? = null

    /**
     * Its pointOfService name is used to restore the selected flag when showPickPoints builds new
     * item instances, and clearSelection sets it back to null.
     */
    var selectedItem: DeliveryPickPointMapItem? = null
    private var mapLoaded: Boolean = false
    /**
     * Holds the same items that were added to clusterManager, so the coordinate comparison,
     * isMapVisible and clearSelection can work without asking the cluster manager.
     */
    private val mapItems = ArrayList<DeliveryPickPointMapItem>()

    /**
     * The cluster manager needs the GoogleMap instance, so it is built here, and all map listeners
     * are attached only once the map has arrived. Map taps clear the selection and cluster item
     * taps select the point (DeliveryMapListener); camera idle reclusters and reports the camera
     * to the presenter (DeliveryPickPointsCameraIdleListener).
     */
    private val mapReadyCallback = OnMapReadyCallback {
        googleMap = it
        val listener = DeliveryMapListener(this)
        clusterManager = ClusterManager<DeliveryPickPointMapItem>(requireContext(), it).apply {
            this.renderer = DeliveryPickPointClusterMapItem(requireActivity(), it, this)
            setOnClusterItemClickListener(listener)
        }
        it.setOnCameraMoveListener(listener)
        it.setOnCameraIdleListener(DeliveryPickPointsCameraIdleListener(this))
        it.setOnMarkerClickListener(clusterManager)
        it.setOnMapClickListener(listener)

        mapLoaded = false
    }

    override fun onMapReady() {
        // The callback runs later, so googleMap and clusterManager stay null until it has run.
        mapView?.getMapAsync(mapReadyCallback)
    }

    override fun startLocationUpdates() {
        // The Maps SDK throws a SecurityException here if location permission has not been
        // granted, so callers must hold it first.
        googleMap?.isMyLocationEnabled = true
    }

    /**
     * Throws if called before the map callback has set googleMap.
     */
    fun getCameraLatLon(): MapLatLon {
        return MapLatLon(
            googleMap!!.cameraPosition.target.latitude,
            googleMap!!.cameraPosition.target.longitude
        )
    }

    override fun prepareContent() {
        // Clearing mapReady makes showPickPoints and moveCameraTo skip map work until the map is
        // ready again, and the MapView must get onCreate before any other lifecycle call.
        mapReady = false

        mapView?.onCreate(savedInstanceState)
        super.prepareContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Destroys the MapView of an earlier view so that it stops before being replaced.
        mapView?.onDestroy()
        mapView = MapView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Removing the old children keeps exactly one MapView in the container.
        binding.cmNotificationBeetAddress.removeAllViews()
        mapView?.let {
            binding.cmNotificationBeetAddress.addView(it)
        }

        return view
    }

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
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The MapView writes its state into the same bundle before the superclass saves.
        mapView?.onSaveInstanceState(outState)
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

    /**
     * Cluster item for one point, and getPosition throws if the point's latitude or longitude is
     * null.
     */
    class DeliveryPickPointMapItem(
        val pointOfService: PointOfService,
        var selected: Boolean,
    ) : ClusterItem {
        override fun getPosition(): LatLng {
            return LatLng(pointOfService.latitude!!, pointOfService.longitude!!)
        }

        override fun getTitle(): String {
            return ""
        }

        override fun getSnippet(): String? {
            return null
        }

        override fun getZIndex(): Float? {
            return null
        }

        /**
         * The resource is chosen again on every call, so setting selected and then calling setIcon
         * is enough to switch the marker's look.
         */
        fun getIcon(): BitmapDescriptor {
            return BitmapDescriptorFactory.fromResource(
                BaseDeliveryPickPointsMapFragment.getMarkerIcon(
                    pointOfService,
                    selected
                )
            )
        }
    }

    /**
     * Gives single items their own per-point icon and draws each cluster as a bitmap of its item
     * count.
     */
    inner class DeliveryPickPointClusterMapItem(activity: FragmentActivity, map: GoogleMap, manager: ClusterManager<DeliveryPickPointMapItem>) : DefaultClusterRenderer<DeliveryPickPointMapItem>(activity, map, manager) {
        private val iconGenerator: IconGenerator = IconGenerator(activity)

        override fun onBeforeClusterItemRendered(item: DeliveryPickPointMapItem, markerOptions: MarkerOptions) {
            markerOptions.icon(item.getIcon())
        }

        override fun onBeforeClusterRendered(cluster: Cluster<DeliveryPickPointMapItem>, markerOptions: MarkerOptions) {
            val text = cluster.size.toString()
            val clusterView = createClusterView(text)
            // With a null background the bitmap holds only the cluster view and no default bubble.
            iconGenerator.setBackground(null)
            iconGenerator.setContentView(clusterView)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
        }

        override fun onClusterItemRendered(item: DeliveryPickPointMapItem, marker: Marker) {
            // The tag lets clearSelection find the item behind a marker taken from
            // markerCollection.
            marker.tag = item
            super.onClusterItemRendered(item, marker)
        }

        /**
         * On re-render only the icon is refreshed, for example after the selected flag has
         * changed.
         */
        override fun onClusterItemUpdated(item: DeliveryPickPointMapItem, marker: Marker) {
            marker.setIcon(item.getIcon())
        }

        override fun onClusterUpdated(cluster: Cluster<DeliveryPickPointMapItem>, marker: Marker) {
            val text = cluster.size.toString()
            val clusterView = createClusterView(text)
            iconGenerator.setBackground(null)
            iconGenerator.setContentView(clusterView)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
        }
    }

    override fun showPickPoints(
        points: ArrayList<*>,
        updateLocation: Boolean,
        replace: Boolean
    ) {
        // Elements that are not PointOfService are dropped without notice.
        val pickPoints = points.filterIsInstance<PointOfService>()
        // Before the map is ready the points are not added at all, and only the header and the
        // location button are refreshed.
        if (mapReady) {
            clusterManager!!.run {
                val mapItems = mapItems

                // Every item is rebuilt, and an item is marked selected when its name equals the
                // selected point's name.
                if (replace) {
                    clearItems()
                    this@DeliveryPickPointsGoogleMapFragment.mapItems.clear()
                    pickPoints.forEach { pointOfService ->
                        DeliveryPickPointMapItem(
                            pointOfService,
                            selectedItem?.pointOfService?.name == pointOfService.name
                        ).apply {
                            addItem(this)
                            this@DeliveryPickPointsGoogleMapFragment.mapItems.add(this)
                        }
                    }
                } else {
                    // A point is added only if no item in mapItems has the same latitude and
                    // longitude. Because each new item joins the list at once, two incoming points
                    // with equal coordinates give a single item.
                    pickPoints.forEach { pointOfService ->
                        DeliveryPickPointMapItem(
                            pointOfService,
                            selectedItem?.pointOfService?.name == pointOfService.name
                        ).takeIf {
                            mapItems.any {
                                it.pointOfService.latitude == pointOfService.latitude &&
                                        it.pointOfService.longitude == pointOfService.longitude
                            }.not()
                        }.apply {
                            this?.let {
                                addItem(it)
                                this@DeliveryPickPointsGoogleMapFragment.mapItems.add(it)
                            }
                        }
                    }

                    // Items whose coordinates match no incoming point are removed from both lists.
                    // For example, with A and B on the map and B and C arriving, C is added and A
                    // is removed.
                    mapItems.mapNotNull { mapItem ->
                        mapItem.takeIf {
                            pickPoints.any {
                                mapItem.pointOfService.latitude == it.latitude &&
                                        mapItem.pointOfService.longitude == it.longitude
                            }.not()
                        }
                    }.let {
                        this@DeliveryPickPointsGoogleMapFragment.mapItems.removeAll(it)
                        removeItems(it)
                    }
                }
            }

            // Changes to the items only appear on the map after it is reclustered.
            clusterManager!!.cluster()
        }
        refreshHeader()
        if (updateLocation) {
            refreshLocationButton()
        }
    }

    override fun moveCameraTo(latitude: Double, longitude: Double, zoom: Float, yOffset: Int) {
        if (mapReady) {
            val googleMap = googleMap!!
            val latLonCP: CameraPosition
            // The screen point is shifted down by yOffset/2 pixels of the current projection. The
            // camera centre then lies below the location, so the location shows above the centre.
            if (zoom >= 15f) {
                val projection = googleMap.projection
                val point = projection.toScreenLocation(LatLng(latitude, longitude))
                point.set(point.x, point.y + (yOffset / 2))
                val latLonFilterZoom = projection.fromScreenLocation(point)

                latLonCP = CameraPosition(latLonFilterZoom, zoom, 0f, 0f)
            } else {

                // Scales the pixel shift for a target below zoom 15. For zoom 13, scale is
                // 2^15/2^13 = 4, so a yOffset of 400 shifts the point by 400/(2·4) = 50 pixels.
                val scale = 2.0.pow(15.toDouble()) / 2.0.pow(zoom.toDouble())

                val projection = googleMap.projection
                val point = projection.toScreenLocation(LatLng(latitude, longitude))
                point.set(point.x, point.y + (yOffset / (2.0 * scale)).toInt())
                val latLonFilterZoom = projection.fromScreenLocation(point)

                // Any requested zoom below 15 is raised to 15.
                latLonCP = CameraPosition(latLonFilterZoom, 15f, 0f, 0f)
            }
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(latLonCP))
        }
    }

    override fun clearSelection() {
        binding.cmNotificationBeetMapLabel.visibility = View.GONE

        if (selectedItem != null) {
            // Looks for a rendered single-item marker whose tagged item is flagged selected.
            val selectedMarker =
                clusterManager?.markerCollection?.markers?.firstOrNull {
                    (it.tag as DeliveryPickPointMapItem).selected
                }
            selectedItem?.selected = false
            if (selectedMarker != null) {
                (selectedMarker.tag as DeliveryPickPointMapItem).selected = false
                selectedMarker.zIndex = 0f
                selectedMarker.setIcon((selectedMarker.tag as DeliveryPickPointMapItem).getIcon())
            }
            // A selected point inside a cluster has no marker of its own, so its mapItems entry,
            // matched by name, is unflagged instead and will get the normal icon when it is
            // rendered.
            if (selectedMarker == null) {
                mapItems.firstOrNull {
                    val name = selectedItem?.pointOfService?.name
                    it.pointOfService.name == name
                }?.selected = false
            }

            selectedItem = null
        }
    }

    override fun isMapVisible(): Boolean {
        // Returns false with no items or before the map is ready. Otherwise it returns true when
        // any item lies within the visible bounds.
        if (mapItems.isEmpty()) return false
        val currentBound = googleMap?.projection?.visibleRegion?.latLngBounds
        return mapItems.any {
            currentBound?.contains(it.position) == true
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
