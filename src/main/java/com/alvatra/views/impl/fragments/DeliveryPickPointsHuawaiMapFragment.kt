/*
 * Shows delivery pick points as clustered markers on a Huawei MapView and forwards each fragment
 * lifecycle callback to that view. onCreateView builds a fresh MapView, prepareContent clears
 * mapReady and forwards onCreate, and onMapReady requests the HuaweiMap through mapReadyCallback.
 * showPickPoints and moveCameraTo skip all map work until mapReady is set. showPickPoints rebuilds
 * the cluster items and mapItems and carries the selection over by point name, and clearSelection
 * and isMapVisible read that same state.
 */
package com.alvatra.views.impl.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.BaseApp
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.MapLatLon
import com.huawei.clustering.ClusterItem
import com.huawei.clustering.ClusterManager
import com.huawei.clustering.DefaultIconGenerator
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import unnamed.DeliveryMapReadyCallback
import unnamed.DeliveryPickPointsMapListener
import kotlin.math.pow

class DeliveryPickPointsHuawaiMapFragment : BaseDeliveryPickPointsMapFragment() {
    /**
     * Cluster item for one point: a() is the latitude and b() the longitude. Both are forced
     * non-null, so a point without coordinates throws when it is read. selected is mutable so
     * clearSelection can unflag the item without rebuilding it.
     */
    class DeliveryPickPointMapItem(
        val pointOfService: PointOfService, var selected: Boolean
    ) : ClusterItem {
        override fun a(): Double {
            return pointOfService.latitude!!
        }

        override fun b(): Double {
            return pointOfService.longitude!!
        }
    }

    inner class IconGenerator(context: Context?) :
        DefaultIconGenerator<DeliveryPickPointMapItem>(context) {
        /**
         * Marker icon: the resource that getMarkerIcon picks for the point and its selected flag,
         * so a change in selection shows only once the icon is generated again. The factory
         * context is set on every call, before the resource is loaded.
         */
        override fun a(item: DeliveryPickPointMapItem): BitmapDescriptor {
            BitmapDescriptorFactory.setContext(BaseApp.instance)
            return BitmapDescriptorFactory.fromResource(
                getMarkerIcon(
                    item.pointOfService, item.selected
                )
            )
        }

        /**
         * Cluster icon: the view is measured with no size limit, laid out at that natural size and
         * drawn into an ARGB_8888 bitmap of the same size. A view that is never attached to a
         * window has to be measured and laid out by hand before it can draw.
         */
        override fun b(number: Int): BitmapDescriptor {
            val clusterVw = createClusterView(c(number))
            clusterVw.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            clusterVw.layout(
                0, 0, clusterVw.measuredWidth, clusterVw.measuredHeight
            )
            val bitmap = Bitmap.createBitmap(
                clusterVw.measuredWidth, clusterVw.measuredHeight, Bitmap.Config.ARGB_8888
            )
            clusterVw.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    lateinit var mapView: MapView
    @JvmField
    var huaweiMap: HuaweiMap? = null
    @JvmField
    var clusterManager: ClusterManager? = null
    var selectedItem: DeliveryPickPointMapItem? = null
    @JvmField
    var hasPendingSelection: Boolean = false
    /**
     * Mirrors the items last handed to clusterManager in showPickPoints; isMapVisible checks these
     * against the visible region.
     */
    val mapItems = ArrayList<DeliveryPickPointMapItem>()
    val mapReadyCallback = DeliveryMapReadyCallback(this)
    @JvmField
    val cameraListener = DeliveryPickPointsMapListener(this)
    @JvmField
    val markerClickListener = DeliveryPickPointsMapListener(this)
    @JvmField
    val clusterClickListener = DeliveryPickPointsMapListener(this)


    override fun onMapReady() {
        mapView.getMapAsync(mapReadyCallback)
    }

    override fun startLocationUpdates() {
        huaweiMap!!.isMyLocationEnabled = true
    }

    fun getMapCenter(): MapLatLon {
        return MapLatLon(
            huaweiMap!!.cameraPosition.target.latitude,
            huaweiMap!!.cameraPosition.target.longitude
        )
    }

    override fun prepareContent() {
        // Clearing mapReady keeps showPickPoints and moveCameraTo off the new MapView until
        // mapReady is set again.
        mapReady = false
        mapView.onCreate(savedInstanceState)
        super.prepareContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // A MapView left over from an earlier view of this fragment is destroyed before it is
        // replaced. The container is then emptied so that only the new MapView is attached.
        if (this::mapView.isInitialized) mapView.onDestroy()
        mapView = MapView(requireContext())
        mapView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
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

    override fun showPickPoints(
        pickPoints: ArrayList<*>, moveCamera: Boolean, addAfter: Boolean
    ) {
        val points = pickPoints.filterIsInstance<PointOfService>()
        if (mapReady) {
            // The previous selection is matched by name against the new points, and the matching
            // item is flagged and becomes selectedItem. If several points share that name, each is
            // flagged and selectedItem holds the last one. If none matches, the selection is
            // dropped. When the map is not ready nothing is drawn, but the header is still
            // refreshed.
            val previous = selectedItem
            selectedItem = null
            clusterManager!!.b()
            mapItems.clear()
            points.forEach { pos ->
                val selected = previous != null && previous.pointOfService.name == pos.name
                val item = DeliveryPickPointMapItem(pos, selected)
                if (selected) selectedItem = item
                clusterManager!!.a(item)
                mapItems.add(item)
            }
            clusterManager!!.c()
        }
        refreshHeader()
        if (moveCamera) {
            refreshLocationButton()
        }
    }

    /**
     * The offset becomes a vertical shift in screen pixels, measured with the map's current
     * projection. The point moves down by that shift and becomes the new target, so the requested
     * coordinate sits above the new centre. Zoom levels below DEFAULT_STATE are raised to it.
     */
    override fun moveCameraTo(latitude: Double, longitude: Double, zoom: Float, offset: Int) {
        if (mapReady) {
            if (zoom >= DEFAULT_STATE) {
                CameraPosition.fromLatLngZoom(LatLng(latitude, longitude), zoom)
                // Shift the target down by half the offset in screen pixels
                val point = huaweiMap!!.projection.toScreenLocation(LatLng(latitude, longitude))
                // Integer division, so an odd offset loses half a pixel: 201 gives a shift of 100.
                point.set(point.x, point.y + offset / 2)
                huaweiMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            huaweiMap!!.projection.fromScreenLocation(
                                point
                            ), zoom
                        )
                    )
                )
            } else {
                // The offset is scaled down to the current zoom before zooming in to DEFAULT_STATE
                val scaleFactor = 2.0.pow(DEFAULT_STATE) / 2.0.pow(zoom.toDouble())
                // Example: zoom 13 gives scaleFactor 2^15/2^13 = 4, so an offset of 200 shifts the
                // point by 200/(2*4) = 25 pixels. toInt() truncates any fraction.
                val point = huaweiMap!!.projection.toScreenLocation(LatLng(latitude, longitude))
                point.set(point.x, point.y + (offset / (2 * scaleFactor)).toInt())
                val newPosition =
                    CameraPosition.fromLatLngZoom(
                        huaweiMap!!.projection.fromScreenLocation(point),
                        DEFAULT_STATE.toFloat()
                    )
                huaweiMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(newPosition)
                )
            }

        }
    }

    /**
     * Hides the point card and unflags the selected item; no marker icon is regenerated here.
     */
    override fun clearSelection() {
        binding.pointCard.visibility = View.GONE
        if (selectedItem != null) {
            selectedItem!!.selected = false
            selectedItem = null
        }
    }

    /**
     * Returns true as soon as one item lies inside the visible bounds. It returns false when there
     * are no items or when the map, its projection or the bounds are missing.
     */
    override fun isMapVisible(): Boolean {
        if (mapItems.isEmpty()) return false
        val bounds = huaweiMap?.projection?.visibleRegion?.latLngBounds
        mapItems.forEach { item ->
            if (bounds?.contains(
                    LatLng(item.a(), item.b())
                ) == true
            ) return true
        }
        return false
    }

    companion object {
        /**
         * Minimum target zoom in moveCameraTo and the exponent in its offset scaling.
         */
        const val DEFAULT_STATE = 15
    }
}
