/*
 * Routes marker clicks, info-window clicks and info-window long clicks from a Google map to static
 * methods of a clustering renderer, passing the renderer and the marker. For each event the id
 * chooses the method, with one special id and a default, so one instance registered for all three
 * events sends each of them according to the same id.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterMarkerListener2 implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener {
   // selects which lambda body runs
   public final byte classId;
   public final DefaultClusterRenderer renderer;

   public ClusterMarkerListener2(DefaultClusterRenderer renderer, byte classId) {
      this.classId = classId;
      this.renderer = renderer;
   }

   @Override
   public void onInfoWindowClick(Marker marker) {
      switch (this.classId) {
         case 1:
            DefaultClusterRenderer.b(this.renderer, marker);
            break;
         default:
            DefaultClusterRenderer.c(this.renderer, marker);
      }
   }

   @Override
   public void onInfoWindowLongClick(Marker marker) {
      switch (this.classId) {
         case 2:
            DefaultClusterRenderer.e(this.renderer, marker);
            break;
         default:
            DefaultClusterRenderer.a(this.renderer, marker);
      }
   }

   @Override
   public boolean onMarkerClick(Marker marker) {
      // Id 0 goes to f and every other id goes to d; the flag they return is returned to the map
      // as is.
      byte classId = this.classId;
      DefaultClusterRenderer renderer = this.renderer;
      switch (classId) {
         case 0:
            return DefaultClusterRenderer.f(renderer, marker);
         default:
            return DefaultClusterRenderer.d(renderer, marker);
      }
   }
}
