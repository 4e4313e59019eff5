/*
 * Handles clicks on the pick-point map and keeps the presenter's selected point in step with the
 * highlighted marker. A map click clears the selection. A cluster item click highlights the
 * matching marker and then stores that item's point of service. Both paths end with
 * showSelectedPoint() on the presenter's view. Camera moves are ignored.
 */
package unnamed

import com.alvatra.presenters.impl.BaseDeliveryPickPointsMapPresenterImpl
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment
import com.alvatra.views.impl.fragments.DeliveryPickPointsGoogleMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager

class DeliveryMapListener(
    val fragment: DeliveryPickPointsGoogleMapFragment
) : GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener, ClusterManager.OnClusterItemClickListener<DeliveryPickPointsGoogleMapFragment.DeliveryPickPointMapItem> {
    override fun onCameraMove() {
    }

    override fun onMapClick(latLng: LatLng) {
        val presenter = fragment.requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl
        presenter.selectedPoint = null
        (presenter.view as BaseDeliveryPickPointsMapFragment).showSelectedPoint()
    }

    override fun onClusterItemClick(item: DeliveryPickPointsGoogleMapFragment.DeliveryPickPointMapItem): Boolean {
        val pointOfService = item.pointOfService
        // Returning true marks the click as consumed, so the cluster manager skips its default
        // marker behavior even when the view is detached and nothing gets selected.
        if (!fragment.isViewAttached()) {
            return true
        }
        fragment.apply {
            // The previous highlight is cleared first. The marker list is copied into an
            // ArrayList, and a null cluster manager yields no match, so then only the presenter is
            // updated.
            clearSelection()
            // Highlight the marker that belongs to the clicked point
            (clusterManager?.let { ArrayList(it.markerCollection.markers) } ?: emptyList<Marker>())
                .firstOrNull { marker: Marker ->
                    (marker.tag as DeliveryPickPointsGoogleMapFragment.DeliveryPickPointMapItem).pointOfService.name == pointOfService.name
                }
                ?.also { marker: Marker ->
                    item.selected = true
                    // Markers are matched by point name, so the first marker with that name is
                    // chosen; z-index 1000 draws it above markers with lower values.
                    marker.zIndex = 1000.0f
                    marker.setIcon(item.getIcon())
                    selectedItem = marker.tag as? DeliveryPickPointsGoogleMapFragment.DeliveryPickPointMapItem
                }
        }
        val presenter = fragment.requirePresenter() as BaseDeliveryPickPointsMapPresenterImpl
        presenter.selectedPoint = pointOfService
        (presenter.view as BaseDeliveryPickPointsMapFragment).showSelectedPoint()
        return true
    }
}
