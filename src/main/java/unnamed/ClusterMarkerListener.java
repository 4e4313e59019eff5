/*
 * One listener object serves a map's marker-click, info-window-click and info-window-long-click
 * callbacks, forwarding each event with its marker to a static handler on the cluster renderer.
 * The type tag picks the handler inside each callback. An instance built with tag 0, 1 or 2 routes
 * one callback to its own handler and the other two to their default handlers.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer;

public final class ClusterMarkerListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener {
    public final byte type;
    public final DefaultAdvancedMarkersClusterRenderer renderer;

    public ClusterMarkerListener(DefaultAdvancedMarkersClusterRenderer defaultAdvancedMarkersClusterRenderer, byte type) {
        this.type = type;
        this.renderer = defaultAdvancedMarkersClusterRenderer;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public void onInfoWindowClick(Marker marker) {
        byte b = this.type;
        DefaultAdvancedMarkersClusterRenderer defaultAdvancedMarkersClusterRenderer = this.renderer;
        // Tag 1 calls c; every other tag, 0 and 2 included, calls d.
        switch (b) {
            case 1:
                DefaultAdvancedMarkersClusterRenderer.c(defaultAdvancedMarkersClusterRenderer, marker);
                return;
            default:
                DefaultAdvancedMarkersClusterRenderer.d(defaultAdvancedMarkersClusterRenderer, marker);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public void onInfoWindowLongClick(Marker marker) {
        byte b = this.type;
        DefaultAdvancedMarkersClusterRenderer defaultAdvancedMarkersClusterRenderer = this.renderer;
        // Tag 2 calls e; every other tag calls a.
        switch (b) {
            case 2:
                DefaultAdvancedMarkersClusterRenderer.e(defaultAdvancedMarkersClusterRenderer, marker);
                return;
            default:
                DefaultAdvancedMarkersClusterRenderer.a(defaultAdvancedMarkersClusterRenderer, marker);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        byte b = this.type;
        DefaultAdvancedMarkersClusterRenderer defaultAdvancedMarkersClusterRenderer = this.renderer;
        // Tag 0 returns f's answer and any other tag returns b's; under the map listener contract,
        // true marks the click as consumed so the default marker behavior is skipped.
        switch (b) {
            case 0:
                return DefaultAdvancedMarkersClusterRenderer.f(defaultAdvancedMarkersClusterRenderer, marker);
            default:
                return DefaultAdvancedMarkersClusterRenderer.b(defaultAdvancedMarkersClusterRenderer, marker);
        }
    }
}
