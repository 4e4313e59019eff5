// Stand-in for the HMS map clustering utility (com.huawei.clustering), which no registry serves:
// groups the items that lie close together on screen into clusters, and has its renderer c show
// them.
package com.huawei.clustering;

import android.content.Context;
import android.graphics.Point;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager {
    private static final int CLUSTER_PIXELS = 80;
    private final HuaweiMap map;
    private final List<ClusterItem> items = new ArrayList<>();
    public final ClusterRenderer c;

    public ClusterManager(Context context, HuaweiMap map) {
        this.map = map;
        this.c = new ClusterRenderer(map);
    }

    public interface Callbacks<T extends ClusterItem> {
        /** A cluster's marker was clicked; true if handled. */
        boolean a(com.huawei.hms.maps.model.Marker marker, Cluster<T> cluster);

        /** A single item's marker was clicked; true if handled. */
        boolean b(com.huawei.hms.maps.model.Marker marker, T item);
    }

    /** Adds an item. */
    public void a(ClusterItem item) {
        items.add(item);
    }

    /** Removes every item. */
    public void b() {
        items.clear();
    }

    /** Groups the items for the current camera and shows them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void c() {
        Projection projection = map.getProjection();
        List<Cluster<?>> clusters = new ArrayList<>();
        List<Point> centers = new ArrayList<>();
        for (ClusterItem item : items) {
            Point point = projection.toScreenLocation(new LatLng(item.a(), item.b()));
            int found = -1;
            for (int i = 0; i < centers.size() && found < 0; i++) {
                Point center = centers.get(i);
                if (Math.abs(center.x - point.x) < CLUSTER_PIXELS && Math.abs(center.y - point.y) < CLUSTER_PIXELS) found = i;
            }
            if (found < 0) {
                clusters.add(new Cluster());
                centers.add(point);
                found = clusters.size() - 1;
            }
            ((Cluster) clusters.get(found)).items.add(item);
        }
        c.render(clusters);
    }
}
