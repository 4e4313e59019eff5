// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: the map area that
// a view shows.
package com.huawei.hms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
