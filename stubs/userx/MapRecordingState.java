// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the map views whose content the recorder would draw, and their settings.
package userx;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class MapRecordingState {
    public static int containerId = -1;
    public static WeakReference<Object> googleMap;
    public static WeakReference<Object> googleMapView;
    public static WeakReference<Object> supportMapFragment;
    public static long googleMapInterval;
    public static boolean googleMapEnabled;
    public static WeakReference<Object> yandexMapView;
    public static final AtomicLong yandexMapInterval = new AtomicLong(0);
    public static final AtomicBoolean yandexMapEnabled = new AtomicBoolean(false);
    public static Bitmap lastSnapshot;
    public static Bitmap lastFrame;

    private MapRecordingState() {
    }
}
