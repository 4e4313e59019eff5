// Stand-in for the HMS map clustering utility (com.huawei.clustering), which no registry serves:
// puts a marker on the map for each cluster, with the images of the icon generator d, and hands
// marker clicks to the callbacks e.
package com.huawei.clustering;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterRenderer {
    private final HuaweiMap map;
    private final Map<Marker, Cluster> shown = new HashMap<>();
    public DefaultIconGenerator d;
    public ClusterManager.Callbacks e;

    ClusterRenderer(HuaweiMap map) {
        this.map = map;
        map.setOnMarkerClickListener(this::onMarkerClick);
    }

    @SuppressWarnings("unchecked")
    void render(List<Cluster<?>> clusters) {
        map.clear();
        shown.clear();
        for (Cluster<?> cluster : clusters) {
            ClusterItem first = cluster.items.get(0);
            MarkerOptions options = new MarkerOptions().position(new LatLng(first.a(), first.b()));
            if (d != null) options.icon(cluster.items.size() == 1 ? d.a(first) : d.b(cluster.items.size()));
            shown.put(map.addMarker(options), cluster);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean onMarkerClick(Marker marker) {
        Cluster cluster = shown.get(marker);
        if (cluster == null || e == null) return false;
        return cluster.items.size() == 1 ? e.b(marker, (ClusterItem) cluster.items.get(0)) : e.a(marker, cluster);
    }
}
