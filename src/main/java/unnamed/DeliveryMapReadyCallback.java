/*
 * Completes the setup of a pick-point map fragment once the Huawei map is ready. The map is
 * stored, the fragment is marked ready, and a pending location check runs at once. If the view is
 * still attached, map controls are enabled and a cluster manager with an icon generator and marker
 * callbacks is created. The fragment's listeners are then registered, data is requested from the
 * presenter, and the camera moves to the fragment's stored position.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment;
import com.huawei.clustering.ClusterManager;
import com.huawei.clustering.ClusterRenderer;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public final class DeliveryMapReadyCallback implements OnMapReadyCallback {
   public final DeliveryPickPointsHuawaiMapFragment fragment;

   public DeliveryMapReadyCallback(DeliveryPickPointsHuawaiMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onMapReady(HuaweiMap map) {
      DeliveryPickPointsHuawaiMapFragment fragment = this.fragment;
      fragment.huaweiMap = map;
      fragment.setMapReady(true);
      // Runs before the attach check, so it happens even when the view is already detached.
      if (fragment.getPendingLocationCheck()) {
         fragment.enableMyLocationIfReady();
      }

      HuaweiMap huaweiMap = fragment.huaweiMap;
      // Throws NullPointerException here if the map field is null, before any setting is applied.
      huaweiMap.getClass();
      if (fragment.isViewAttached()) {
         huaweiMap.getUiSettings().setZoomControlsEnabled(true);
         huaweiMap.getUiSettings().setCompassEnabled(true);
         huaweiMap.getUiSettings().setAllGesturesEnabled(true);
         FragmentActivity activity = fragment.requireActivity();
         ClusterManager clusterManager = new ClusterManager(activity, huaweiMap);
         fragment.clusterManager = clusterManager;
         DeliveryPickPointsHuawaiMapFragment.IconGenerator iconGenerator = fragment.new IconGenerator(fragment.requireContext());
         ClusterRenderer renderer = clusterManager.c;
         renderer.d = iconGenerator;
         renderer.e = new ClusterManager.Callbacks<DeliveryPickPointsHuawaiMapFragment.DeliveryPickPointMapItem>() {
            @Override
            public boolean a(com.huawei.hms.maps.model.Marker marker, com.huawei.clustering.Cluster<DeliveryPickPointsHuawaiMapFragment.DeliveryPickPointMapItem> cluster) {
               return true;
            }

            // A marker tap selects its point: the previous selection is cleared and the presenter shows the point.
            @Override
            public boolean b(com.huawei.hms.maps.model.Marker marker, DeliveryPickPointsHuawaiMapFragment.DeliveryPickPointMapItem item) {
               // If the view detached between setup and the tap, the tap does nothing but still
               // returns true.
               if (!fragment.isViewAttached()) return true;
               fragment.clearSelection();
               item.setSelected(true);
               fragment.setSelectedItem(item);
               ((BaseDeliveryPickPointsMapPresenterImpl)fragment.requirePresenter()).setSelectedPoint(item.getPointOfService());
               fragment.showSelectedPoint();
               return true;
            }
         };
         huaweiMap.setOnCameraIdleListener(fragment.markerClickListener);
         huaweiMap.setOnMapClickListener(fragment.clusterClickListener);
         huaweiMap.setOnCameraMoveListener(fragment.cameraListener);
         // hasPendingSelection is false at the first ready map, so the presenter loads from its
         // stored latitude, longitude and zoom; once it is set below, later ready calls re-apply
         // filters with argument 1 instead.
         if (!fragment.hasPendingSelection) {
            BaseDeliveryPickPointsMapPresenterImpl presenter = (BaseDeliveryPickPointsMapPresenterImpl)fragment.requirePresenter();
            presenter.updateLocation(presenter.getLatitude(), presenter.getLongitude(), presenter.getZoom());
         } else {
            BaseDeliveryPickPointsPresenter.applyFilters((BaseDeliveryPickPointsPresenter)fragment.requirePresenter(), 1);
         }

         Double latitude = fragment.getCameraLatitude();
         Double longitude = fragment.getCameraLongitude();
         // The Double and Float values are unboxed here and at the next call, so a null camera
         // latitude, longitude or zoom throws.
         LatLng target = new LatLng(latitude, longitude);
         Float zoom = fragment.getZoom();
         CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(target, zoom);
         huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
         // Set only in the attached branch; it decides which presenter call the next ready map
         // makes.
         fragment.hasPendingSelection = true;
      }

   }
}
