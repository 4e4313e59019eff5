/*
 * Copies the markers currently held in a cluster manager's marker collection into a new raw-typed
 * list.
 */
package com.braretra.views.impl.widgets;

import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ClusterManagerHelper {
    public static List toMarkerList(ClusterManager clusterManager) {
        return new ArrayList(clusterManager.getMarkerCollection().getMarkers());
    }
}
