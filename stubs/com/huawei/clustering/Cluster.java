// Stand-in for the HMS map clustering utility (com.huawei.clustering), which no registry serves:
// items shown together under one marker.
package com.huawei.clustering;

import java.util.ArrayList;
import java.util.List;

public class Cluster<T extends ClusterItem> {
    public final List<T> items = new ArrayList<>();
}
