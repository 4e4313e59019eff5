/*
 * Shows the selected pick point on a Huawei map built in code inside the base fragment's map
 * container. Each fragment lifecycle call is passed on to the MapView. updateMap asks for the map
 * asynchronously, and onMapReady then draws one marker, sends marker and map taps to listeners
 * built from the point's coordinates, and centres the camera before scrolling by half the icon's
 * height.
 */
package com.alvatra.views.impl.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.zaldelin.R
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import unnamed.HuaweiMapClickListener

class DeliveryPickPointDetailsHuawaiMapFragment : DeliveryPickPointDetailsFragment(), OnMapReadyCallback {

  var mapView: MapView? = null

  override fun updateMap() {
    mapView?.getMapAsync(this)
  }

  override fun prepareContent() {
    super.prepareContent()
    mapView?.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = super.onCreateView(inflater, parent, savedInstanceState)

    // Destroys any MapView from an earlier view before replacing it; -1 is MATCH_PARENT.
    mapView?.onDestroy()
    mapView = MapView(requireContext()).apply {
      layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    binding.map.run {
      removeAllViews()
      addView(mapView)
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
    // The map state goes into the bundle before super saves the fragment's own.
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

  override fun onMapReady(map: HuaweiMap) {
    // getMapAsync calls back later, so the view may be detached by then; nothing is drawn in that
    // case.
    if (!isViewAttached()) {
      return
    }

    // Gestures are off, so the map only shows the point.
    map.uiSettings.setAllGesturesEnabled(false)

    (requirePresenter() as DeliveryPickPointDetailsPresenterImpl).selectedPoint?.let { point ->

      val isValid = point.isValid
      // Since let is inline, this return exits onMapReady, leaving no marker.
      if (!isValid) {
        return
      }

      // A null coordinate here makes !! throw NullPointerException.
      val latitude = point.latitude!!
      val longitude = point.longitude!!

      val selected = point.blocked
      val resID = if (selected)
        R.drawable.ic_map_selected_point_transparent
      else
        R.drawable.ic_map_selected_point

      val markerOptions = MarkerOptions()
        .position(LatLng(latitude, longitude))
        .icon(BitmapDescriptorFactory.fromResource(resID))
      map.addMarker(markerOptions)

      // Marker taps and taps elsewhere on the map go to separate listeners built from the same
      // coordinates.
      map.setOnMarkerClickListener(HuaweiMapClickListener(this, latitude, longitude))
      map.setOnMapClickListener(HuaweiMapClickListener(this, latitude, longitude))

      // Centres on the point at zoom 16.
      val cameraPosition = CameraPosition.fromLatLngZoom(LatLng(latitude, longitude), 16f)
      val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
      map.moveCamera(cameraUpdate)

      val options = BitmapFactory.Options()
      options.inJustDecodeBounds = true
      // Only the size is decoded, and always from the transparent icon, whatever resID is.
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_selected_point_transparent, options)

      // Scrolls by plus half the icon height: a 96-pixel icon gives scrollBy(0, 48).
      val scrollUpdate = CameraUpdateFactory.scrollBy(0f, options.outHeight/2f)
      map.moveCamera(scrollUpdate)
    }
  }

  companion object {
    const val defaultValue = 0
  }
}
