/*
 * Shows the selected pick point on a Google map built in code and put into the base fragment's map
 * container. Each fragment lifecycle call is passed on to the MapView. updateMap requests the map
 * asynchronously, and onMapReady then draws one marker for the presenter's selected point, routes
 * clicks to that point's coordinates and centres the camera with an offset taken from the icon's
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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import unnamed.MapMarkerAndClickListener

class DeliveryPickPointDetailsGoogleMapFragment : DeliveryPickPointDetailsFragment(), OnMapReadyCallback {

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

    // Recreating the view would otherwise leave the previous MapView undestroyed; the -1 values
    // below are MATCH_PARENT for width and height.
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
    // The map writes its state into the bundle before super saves the fragment's own state.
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

  override fun onMapReady(map: GoogleMap) {
    // The map only shows the point; it takes no gestures (as the Huawei twin does).
    map.uiSettings.setAllGesturesEnabled(false)

    (requirePresenter() as DeliveryPickPointDetailsPresenterImpl).selectedPoint?.let { point ->

      val isValid = point.isValid
      // Because let is inline, this return leaves onMapReady itself, so an invalid point leaves a
      // map with gestures off and no marker.
      if (!isValid) {
        return
      }

      // If either coordinate is still null here, !! throws NullPointerException.
      val latitude = point.latitude!!
      val longitude = point.longitude!!

      val selected = point.blocked
      // A blocked point gets the transparent icon.
      val resID = if (selected)
        R.drawable.ic_map_selected_point_transparent
      else
        R.drawable.ic_map_selected_point

      val options = MarkerOptions()
      options.position(LatLng(latitude, longitude))
      options.icon(BitmapDescriptorFactory.fromResource(resID))
      map.addMarker(options)

      // Taps on the marker and taps elsewhere on the map go to separate listeners built from the
      // same coordinates.
      map.setOnMarkerClickListener(MapMarkerAndClickListener(this, latitude, longitude))
      map.setOnMapClickListener(MapMarkerAndClickListener(this, latitude, longitude))

      val position = LatLng(latitude, longitude)
      // Zoom 16, tilt 0 and bearing 0, centred on the point.
      val cameraPosition = CameraPosition(position, 16f, 0f, 0f)
      val factory = CameraUpdateFactory.newCameraPosition(cameraPosition)
      map.moveCamera(factory)

      val boundsOptions = BitmapFactory.Options()
      boundsOptions.inJustDecodeBounds = true
      // With inJustDecodeBounds, only the size fields are filled; the height always comes from the
      // transparent icon, whatever resID is.
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_selected_point_transparent, boundsOptions)
      // For an icon 96 pixels tall, outHeight is 96 and offset is -48.
      val offset = -boundsOptions.outHeight/2f

      // Scrolls by (0, offset) so the marker's tip, not its centre, sits at the point.
      val cameraUpdate = CameraUpdateFactory.scrollBy(0f, offset)
      map.moveCamera(cameraUpdate)
    }
  }

  companion object {
    const val defaultValue = 0
  }
}
