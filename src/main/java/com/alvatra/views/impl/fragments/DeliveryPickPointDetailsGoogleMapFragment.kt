package com.alvatra.views.impl.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.presenters.impl.DeliveryPickPointDetailsPresenterImpl
import com.zaldelin.R
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzb
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import unnamed.ErrorThrowingHelper
import unnamed.MapMarkerAndClickListener

/**
 * Hosts a MapView inside binding.map and shows the selected pick point as one marker, centred on
 * it and then shifted by half the marker height.
 */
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

    // Created per view, so until onCreateView runs every lifecycle forward below is a no-op
    // through the null check. -1 is MATCH_PARENT for both sides.
    mapView = MapView(requireContext()).apply {
      layoutParams = ViewGroup.LayoutParams(-1, -1)
    }

    binding.map.run {
      // Clearing first keeps exactly one MapView in the container when the view is re-created.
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
    // Map state is written into outState before the superclass handles the same bundle.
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
    map.uiSettings.a(false)

    (requirePresenter() as DeliveryPickPointDetailsPresenterImpl).selectedPoint?.let { point ->

      val isValid = point.isValid
      if (!isValid) {
        return
      }

      // These assertions throw if a coordinate is null; only points that pass isValid reach them.
      val latitude = point.latitude!!
      val longitude = point.longitude!!

      val selected = point.blocked
      // Blocked points get the transparent icon.
      val resID = if (selected)
        R.drawable.ic_map_selected_point_transparent
      else
        R.drawable.ic_map_selected_point

      val options = MarkerOptions()
      options.a = LatLng(latitude, longitude)
      options.d = BitmapDescriptorFactory.fromResource(resID)
      map.addMarker(options)

      map.setOnMarkerClickListener(MapMarkerAndClickListener(this, latitude, longitude))
      map.setOnMapClickListener(MapMarkerAndClickListener(this, latitude, longitude))

      val position = LatLng(latitude, longitude)
      val cameraPosition = CameraPosition(position, 16f, 0f, 0f)
      val factory = CameraUpdateFactory.newCameraPosition(cameraPosition)
      map.moveCamera(factory)

      val options1 = BitmapFactory.Options()
      options1.inJustDecodeBounds = true
      // Only the bounds are decoded, so no bitmap is allocated. The transparent icon is measured
      // whichever icon was drawn; a 96 px tall drawable gives an offset of -48.
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_selected_point_transparent, options1)
      val offset = -options1.outHeight/2f

      // Scroll update by (0, offset), built through the camera update factory delegate
      val cameraUpdate = try {
        val delegate: ICameraUpdateFactoryDelegate = CameraUpdateFactory.a
        Preconditions.j(delegate, "CameraUpdateFactory is not initialized")
        val delegateImpl: zza = delegate as zzb
        val data: Parcel = delegateImpl.B0()
        // Write order is horizontal then vertical, matching the (0, offset) scroll.
        data.writeFloat(0f)
        data.writeFloat(offset)
        val reply: Parcel = delegateImpl.l(3, data)
        val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
        // The reply is recycled only after the binder has been read from it.
        reply.recycle()
        CameraUpdate(wrapper)
      } catch (r: RemoteException) {
        ErrorThrowingHelper.rethrow(r)
        // If rethrow returns, the scroll step is skipped and the camera stays centred on the
        // point.
        return
      }
      map.moveCamera(cameraUpdate)
    }
  }

  companion object {
    const val defaultValue = 0
  }
}
