// Stand-in for android-maps-utils' data renderer (com.google.maps.android.data.renderer), which no
// registry serves: the points of a parsed layer, and the layers of a scene, with the map area each
// covers.
package com.google.maps.android.data.renderer.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.parser.kml.LatLngAlt

class DataLayer(val points: List<LatLngAlt>) {
    companion object {
        /** The area that [layer]'s points cover, or null when it has none. */
        @JvmStatic
        fun a(layer: DataLayer): LatLngBounds? = bounds(layer.points)
    }
}

class DataScene(val layers: List<DataLayer>) {
    companion object {
        /** The area that all of [scene]'s layers cover, or null when they have no points. */
        @JvmStatic
        fun a(scene: DataScene): LatLngBounds? = bounds(scene.layers.flatMap { it.points })
    }
}

private fun bounds(points: List<LatLngAlt>): LatLngBounds? {
    if (points.isEmpty()) return null
    val builder = LatLngBounds.builder()
    points.forEach { builder.include(LatLng(it.latitude, it.longitude)) }
    return builder.build()
}
