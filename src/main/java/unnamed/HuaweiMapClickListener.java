/*
 * Listens for both map taps and marker taps and answers each the same way, by asking the fragment
 * to open a map at the latitude and longitude captured at construction. The tapped position and
 * the marker are ignored.
 */
package unnamed;

import com.alvatra.views.impl.fragments.DeliveryPickPointDetailsHuawaiMapFragment;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;

public final class HuaweiMapClickListener implements HuaweiMap.OnMarkerClickListener, HuaweiMap.OnMapClickListener {
    public final DeliveryPickPointDetailsHuawaiMapFragment fragment;
    public final double latitude;
    public final double longitude;

    public HuaweiMapClickListener(final DeliveryPickPointDetailsHuawaiMapFragment fragment, final double latitude, final double longitude) {
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onMapClick(final LatLng latLng) {
        final int defaultValue = DeliveryPickPointDetailsHuawaiMapFragment.defaultValue;
        this.fragment.openMap(this.latitude, this.longitude);
    }

    @Override
    public final boolean onMarkerClick(final Marker marker) {
        final int defaultValue = DeliveryPickPointDetailsHuawaiMapFragment.defaultValue;
        this.fragment.openMap(this.latitude, this.longitude);
        // Returning true reports the marker click as consumed.
        return true;
    }
}
