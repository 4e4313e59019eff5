/*
 * Opens the pick point's location from a Google Map, reacting the same way to a tap anywhere on
 * the map and to a tap on a marker. Both paths call openMap with the latitude and longitude fixed
 * at construction, not the tapped position.
 */
package unnamed;

import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsGoogleMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class MapMarkerAndClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {
    public final DeliveryPickPointDetailsGoogleMapFragment fragment;
    public final double latitude;
    public final double longitude;

    public MapMarkerAndClickListener(DeliveryPickPointDetailsGoogleMapFragment deliveryPickPointDetailsGoogleMapFragment, double d, double d2) {
        this.fragment = deliveryPickPointDetailsGoogleMapFragment;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public void onMapClick(LatLng latLng) {
        DeliveryPickPointDetailsGoogleMapFragment deliveryPickPointDetailsGoogleMapFragment = this.fragment;
        int i = DeliveryPickPointDetailsGoogleMapFragment.defaultValue;
        // The tapped LatLng is only null-checked; its coordinates are never read.
        latLng.getClass();
        deliveryPickPointDetailsGoogleMapFragment.openMap(this.latitude, this.longitude);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        DeliveryPickPointDetailsGoogleMapFragment deliveryPickPointDetailsGoogleMapFragment = this.fragment;
        int i = DeliveryPickPointDetailsGoogleMapFragment.defaultValue;
        // The marker is only null-checked; every marker opens the same stored coordinates.
        marker.getClass();
        deliveryPickPointDetailsGoogleMapFragment.openMap(this.latitude, this.longitude);
        // Returning true consumes the marker click, so the map skips its default behaviour of
        // centring on the marker and showing its info window.
        return true;
    }
}
