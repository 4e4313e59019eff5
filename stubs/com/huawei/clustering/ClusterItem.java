// Stand-in for the HMS map clustering utility (com.huawei.clustering), which no registry serves: an
// item placed on the map.
package com.huawei.clustering;

public interface ClusterItem {
    /** Latitude. */
    double a();

    /** Longitude. */
    double b();
}
