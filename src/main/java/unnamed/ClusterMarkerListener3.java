/*
 * Routes marker clicks, info-window clicks and info-window long clicks from a Google Maps view to
 * static helpers on ClusterRendererMultipleItems, passing along the stored renderer and the
 * marker. A kind byte fixed at construction picks which helper each callback calls, so one class
 * can back several listener registrations.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRendererMultipleItems;

public final class ClusterMarkerListener3 implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener {

    /**
     * Selects the branch in each callback: 0 matters only for marker clicks, 1 only for
     * info-window clicks and 2 only for long clicks; any other value takes the default branch of
     * that callback.
     */
    public final byte kind;
    public final ClusterRendererMultipleItems renderer;

    public ClusterMarkerListener3(ClusterRendererMultipleItems clusterRendererMultipleItems, byte b) {
        this.kind = b;
        this.renderer = clusterRendererMultipleItems;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        switch (this.kind) {
            case 1:
                ClusterRendererMultipleItems.b(this.renderer, marker);
                return;
            default:
                ClusterRendererMultipleItems.d(this.renderer, marker);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public final void onInfoWindowLongClick(Marker marker) {
        switch (this.kind) {
            case 2:
                ClusterRendererMultipleItems.a(this.renderer, marker);
                return;
            default:
                ClusterRendererMultipleItems.f(this.renderer, marker);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        switch (this.kind) {
            case 0:
                // The helper's boolean goes back to the map unchanged; under the map listener
                // contract true means the click was consumed and the map's default marker
                // behaviour is skipped.
                return ClusterRendererMultipleItems.c(this.renderer, marker);
            default:
                return ClusterRendererMultipleItems.e(this.renderer, marker);
        }
    }
}
