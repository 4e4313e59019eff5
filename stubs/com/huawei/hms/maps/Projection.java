// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: converts between
// map coordinates and screen pixels (Web Mercator, 256-pixel tiles) for a camera and view size.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double worldSize() {
        return 256.0 * Math.pow(2.0, camera.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public Point toScreenLocation(LatLng location) {
        double x = worldX(location.longitude) - worldX(camera.target.longitude) + width / 2.0;
        double y = worldY(location.latitude) - worldY(camera.target.latitude) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = worldX(camera.target.longitude) + point.x - width / 2.0;
        double y = worldY(camera.target.latitude) + point.y - height / 2.0;
        double longitude = x / worldSize() * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    /**
     * This stub's region holds only these bounds and ignores bearing and tilt, while the SDK's
     * VisibleRegion also gives the near and far corner points.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng southWest = fromScreenLocation(new Point(0, height));
        LatLng northEast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southWest, northEast));
    }
}
