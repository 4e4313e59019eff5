/*
 * Handles camera and tap events from a Huawei map for a delivery pick-point fragment. While the
 * camera moves, it copies the current centre and zoom into the fragment and hides the location
 * button. When the camera comes to rest and the fragment's view is attached, it calls the cluster
 * manager, refreshes the location button and sends the centre and zoom to the presenter. A tap
 * anywhere on the map clears the fragment's selection.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.MapLatLon;
import com.alvatra.presenters.contract.DeliveryPointsPresenter;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.impl.fragments.DeliveryPickPointsHuawaiMapFragment;
import com.huawei.clustering.ClusterManager;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;

public final class DeliveryPickPointsMapListener implements HuaweiMap.OnCameraMoveListener, HuaweiMap.OnCameraIdleListener, HuaweiMap.OnMapClickListener {

    /**
     * All state lives in the fragment; the listener keeps none of its own.
     */
    public final DeliveryPickPointsHuawaiMapFragment fragment;

    public DeliveryPickPointsMapListener(DeliveryPickPointsHuawaiMapFragment deliveryPickPointsHuawaiMapFragment) {
        this.fragment = deliveryPickPointsHuawaiMapFragment;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraIdleListener
    public final void onCameraIdle() {
        int i = DeliveryPickPointsHuawaiMapFragment.DEFAULT_STATE;
        DeliveryPickPointsHuawaiMapFragment deliveryPickPointsHuawaiMapFragment = this.fragment;
        // Idle events that arrive while the view is detached are ignored, so the cluster manager,
        // presenter and map are touched only while the view exists.
        if (deliveryPickPointsHuawaiMapFragment.isViewAttached()) {
            ClusterManager clusterManager = deliveryPickPointsHuawaiMapFragment.clusterManager;
            // Throws NullPointerException if the cluster manager has not been assigned yet; the
            // same check guards the map below.
            clusterManager.getClass();
            clusterManager.c();
            DeliveryPointsPresenter deliveryPointsPresenter = (DeliveryPointsPresenter) deliveryPickPointsHuawaiMapFragment.requirePresenter();
            deliveryPickPointsHuawaiMapFragment.refreshLocationButton();
            // The centre is read after refreshLocationButton, and the zoom comes from the map's
            // current camera position, so the presenter receives the position the camera settled
            // at.
            MapLatLon mapCenter = deliveryPickPointsHuawaiMapFragment.getMapCenter();
            DeliveryPointsPresenter deliveryPointsPresenter2 = (DeliveryPointsPresenter) deliveryPickPointsHuawaiMapFragment.requirePresenter();
            double lat = mapCenter.getLat();
            double lon = mapCenter.getLon();
            HuaweiMap huaweiMap = deliveryPickPointsHuawaiMapFragment.huaweiMap;
            huaweiMap.getClass();
            ((BaseDeliveryPickPointsMapPresenterImpl) deliveryPointsPresenter2).updateLocation(lat, lon, huaweiMap.getCameraPosition().zoom);
        }
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraMoveListener
    public final void onCameraMove() {
        int i = DeliveryPickPointsHuawaiMapFragment.DEFAULT_STATE;
        DeliveryPickPointsHuawaiMapFragment deliveryPickPointsHuawaiMapFragment = this.fragment;
        // Every move overwrites the fragment's stored latitude, longitude and zoom, so they follow
        // the camera continuously, while the presenter is updated only at idle.
        MapLatLon mapCenter = deliveryPickPointsHuawaiMapFragment.getMapCenter();
        deliveryPickPointsHuawaiMapFragment.setCameraLatitude(mapCenter.getLat());
        deliveryPickPointsHuawaiMapFragment.setCameraLongitude(mapCenter.getLon());
        HuaweiMap huaweiMap = deliveryPickPointsHuawaiMapFragment.huaweiMap;
        huaweiMap.getClass();
        deliveryPickPointsHuawaiMapFragment.setZoom(huaweiMap.getCameraPosition().zoom);
        // Hidden on each move; the idle handler calls refreshLocationButton once movement stops.
        deliveryPickPointsHuawaiMapFragment.setLocationButtonVisible(false);
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        int i = DeliveryPickPointsHuawaiMapFragment.DEFAULT_STATE;
        // The tapped position is ignored; any tap clears the selection.
        this.fragment.clearSelection();
    }
}
