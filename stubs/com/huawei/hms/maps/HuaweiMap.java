// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: a map's camera,
// markers, settings and listeners. Only a MapView hands maps out. It draws no tiles; each marker stands in the
// MapView as an image at its place, named by its position, and a tap on it is the marker's click.
package com.huawei.hms.maps;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class HuaweiMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2f);
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;

    HuaweiMap(View view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, getProjection());
        for (Map.Entry<Marker, ImageView> shown : markers.entrySet()) place(shown.getKey(), shown.getValue());
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /**
     * Jumps at once, just as moveCamera does, while the SDK's animateCamera moves the camera over
     * a short animation.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        ImageView image = new ImageView(view.getContext());
        if (marker.getIcon() != null) image.setImageBitmap(marker.getIcon().bitmap);
        LatLng at = marker.getPosition();
        image.setContentDescription(String.format(Locale.US, "marker %.4f, %.4f", at.latitude, at.longitude));
        image.setOnClickListener(v -> {
            // The listener's boolean result is ignored in this stub, while in the SDK a false
            // result lets the map also run its default marker action.
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        ((ViewGroup) view).addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        place(marker, image);
        markers.put(marker, image);
        return marker;
    }

    /** Stands the marker's image with its bottom middle on the marker's place. */
    private void place(Marker marker, ImageView image) {
        Point point = getProjection().toScreenLocation(marker.getPosition());
        int width = marker.getIcon() != null ? marker.getIcon().bitmap.getWidth() : 0;
        int height = marker.getIcon() != null ? marker.getIcon().bitmap.getHeight() : 0;
        image.setTranslationX(point.x - width / 2f);
        image.setTranslationY(point.y - height);
    }

    public void clear() {
        for (ImageView image : markers.values()) ((ViewGroup) view).removeView(image);
        markers.clear();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This stub only keeps the flag, while the SDK also shows the device's location layer on
        // the map.
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        // This stub stores the listener but never calls it, while the SDK calls it with the tapped
        // point when the map itself is tapped.
        mapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }
}
