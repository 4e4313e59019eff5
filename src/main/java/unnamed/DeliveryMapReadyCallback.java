package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment;
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment$onMapReady$1$1;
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
      // The map and the ready flag are set before enableMyLocationIfReady so that call sees a
      // usable map.
      fragment.huaweiMap = map;
      fragment.mapReady = true;
      if (fragment.pendingLocationCheck) {
         fragment.enableMyLocationIfReady();
      }

      HuaweiMap huaweiMap = fragment.huaweiMap;
      // Fails with NullPointerException at once if the map is null.
      huaweiMap.getClass();
      // With no attached view, only the map is stored. Clustering, listeners and the camera are
      // left untouched.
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
         renderer.e = new DeliveryPickPointsHuawaiMapFragment$onMapReady$1$1(fragment);
         huaweiMap.setOnCameraIdleListener(fragment.markerClickListener);
         huaweiMap.setOnMapClickListener(fragment.clusterClickListener);
         huaweiMap.setOnCameraMoveListener(fragment.cameraListener);
         if (!fragment.hasPendingSelection) {
            BaseDeliveryPickPointsMapPresenterImpl presenter = (BaseDeliveryPickPointsMapPresenterImpl)fragment.requirePresenter();
            presenter.updateLocation(presenter.latitude, presenter.longitude, presenter.zoom);
         } else {
            BaseDeliveryPickPointsPresenter.applyFilters((BaseDeliveryPickPointsPresenter)fragment.requirePresenter(), 1);
         }

         // These boxed values are unboxed for LatLng and fromLatLngZoom, so a null coordinate or
         // zoom throws NullPointerException.
         Double latitude = fragment.cameraLatitude;
         Double longitude = fragment.cameraLongitude;
         LatLng target = new LatLng(latitude, longitude);
         Float zoom = fragment.zoom;
         CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(target, zoom);
         // moveCamera jumps straight to the position, with no animation.
         huaweiMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
         fragment.hasPendingSelection = true;
      }

   }
}
