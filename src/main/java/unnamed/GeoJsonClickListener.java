/*
 * A single object acts as the marker, polygon and polyline click listener for a GeoJsonLayer and
 * forwards each click, with that layer, to a static GeoJsonLayer method.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.data.geojson.GeoJsonLayer;

public final class GeoJsonClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {
	public final GeoJsonLayer layer;

	public GeoJsonClickListener(GeoJsonLayer geoJsonLayer) {
		this.layer = geoJsonLayer;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// The boolean goes back to the map unchanged; true tells GoogleMap the click was consumed,
		// so its default marker behaviour is skipped.
		return GeoJsonLayer.d(this.layer, marker);
	}

	@Override
	public void onPolygonClick(Polygon polygon) {
		GeoJsonLayer.b(this.layer, polygon);
	}

	@Override
	public void onPolylineClick(Polyline polyline) {
		GeoJsonLayer.a(this.layer, polyline);
	}
}
