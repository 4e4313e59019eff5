/*
 * Reacts to the map camera coming to rest. The event goes to the cluster manager first. Then, only
 * if the fragment's view is still attached, it refreshes the location button and sends the
 * latitude and longitude of the camera centre, plus the current zoom, to the pick-points
 * presenter.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.MapLatLon;
import com.alvatra.presenters.contract.DeliveryPointsPresenter;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl;
import com.alvatra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

public final class DeliveryPickPointsCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final DeliveryPickPointsGoogleMapFragment fragment;

    public DeliveryPickPointsCameraIdleListener(DeliveryPickPointsGoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraIdle() {
        DeliveryPickPointsGoogleMapFragment fragment = this.fragment;
        ClusterManager clusterManager = fragment.clusterManager;
        clusterManager.getClass();
        // The cluster manager gets the event before the attachment check, so clustering is updated
        // even when the view is detached.
        clusterManager.onCameraIdle();
        // Returning here keeps requirePresenter and the button refresh from running while the view
        // is detached.
        if (!fragment.isViewAttached()) {
            return;
        }
        DeliveryPointsPresenter presenter = (DeliveryPointsPresenter) fragment.requirePresenter();
        fragment.refreshLocationButton();
        MapLatLon latLon = fragment.getCameraLatLon();
        DeliveryPointsPresenter pointsPresenter = (DeliveryPointsPresenter) fragment.requirePresenter();
        double latitude = latLon.getLat();
        double longitude = latLon.getLon();
        GoogleMap googleMap = fragment.googleMap;
        // getClass() only throws a NullPointerException if the map field is still null when the
        // camera goes idle.
        googleMap.getClass();
        float zoom = googleMap.getCameraPosition().zoom;
        ((BaseDeliveryPickPointsMapPresenterImpl) pointsPresenter).updateLocation(latitude, longitude, zoom);
    }
}
