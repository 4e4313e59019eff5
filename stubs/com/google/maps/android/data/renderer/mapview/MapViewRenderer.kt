// Stand-in for android-maps-utils' data renderer (com.google.maps.android.data.renderer), which no
// registry serves: draws data layers on a map; a() starts the empty record of the map objects drawn
// for each layer.
package com.google.maps.android.data.renderer.mapview

import com.google.maps.android.data.renderer.model.DataLayer

class MapViewRenderer {
    private val drawn = a()

    companion object {
        @JvmStatic
        fun a(): MutableMap<DataLayer, MutableList<Any>> = LinkedHashMap()
    }
}
