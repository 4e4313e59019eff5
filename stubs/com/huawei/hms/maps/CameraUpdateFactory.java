// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: makes camera
// changes: to a position, or a scroll by screen pixels.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, Projection projection) {
                return position;
            }
        };
    }

    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, Projection projection) {
                Point center = projection.toScreenLocation(current.target);
                Point moved = new Point(Math.round(center.x + xPixel), Math.round(center.y + yPixel));
                return CameraPosition.fromLatLngZoom(projection.fromScreenLocation(moved), current.zoom);
            }
        };
    }
}
