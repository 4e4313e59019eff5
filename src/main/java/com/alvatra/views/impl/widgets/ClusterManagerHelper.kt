/*
 * Copies the markers held by a ClusterManager into a new, separate list.
 */
package com.alvatra.views.impl.widgets

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager

object ClusterManagerHelper {

    fun markersOf(clusterManager: ClusterManager<*>): List<Marker> {
        return ArrayList(clusterManager.markerCollection.markers)
    }
}
