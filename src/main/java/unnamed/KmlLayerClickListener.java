/*
 * Routes map clicks on markers, polygons and polylines to static KmlLayer handlers, passing along
 * the layer this listener was built for.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.data.kml.KmlLayer;

public final class KmlLayerClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {
    public final KmlLayer layer;

    public KmlLayerClickListener(KmlLayer kmlLayer) {
        this.layer = kmlLayer;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        // The boolean goes back to GoogleMap: true consumes the click and suppresses the default
        // marker behaviour, such as showing the info window.
        return KmlLayer.b(this.layer, marker);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolygonClickListener
    public void onPolygonClick(Polygon polygon) {
        KmlLayer.c(this.layer, polygon);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnPolylineClickListener
    public void onPolylineClick(Polyline polyline) {
        KmlLayer.a(this.layer, polyline);
    }
}
