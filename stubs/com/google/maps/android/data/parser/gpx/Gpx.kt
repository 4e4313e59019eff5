// Stand-in for android-maps-utils' GPX parser (com.google.maps.android.data.parser.gpx), which no
// registry serves: GPX waypoints, routes and tracks as serializable classes, and the parser's XML
// settings. The static a()..c() members give the serializers of each class's list properties, in
// declaration order.
package com.google.maps.android.data.parser.gpx

import com.google.maps.android.data.parser.kml.LatLngAlt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import nl.adaptivity.xmlutil.serialization.XmlConfig

@Serializable
data class TrkSeg(val points: List<LatLngAlt> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<LatLngAlt>> = ListSerializer(LatLngAlt.serializer())
    }
}

@Serializable
data class Trk(val segments: List<TrkSeg> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<TrkSeg>> = ListSerializer(TrkSeg.serializer())
    }
}

@Serializable
data class Rte(val points: List<LatLngAlt> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<LatLngAlt>> = ListSerializer(LatLngAlt.serializer())
    }
}

@Serializable
data class Gpx(
    val waypoints: List<LatLngAlt> = emptyList(),
    val routes: List<Rte> = emptyList(),
    val tracks: List<Trk> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<LatLngAlt>> = ListSerializer(LatLngAlt.serializer())

        @JvmStatic
        fun b(): KSerializer<List<Rte>> = ListSerializer(Rte.serializer())

        @JvmStatic
        fun c(): KSerializer<List<Trk>> = ListSerializer(Trk.serializer())
    }
}

object GpxParser {
    /** The XML settings the parser reads GPX with: the library's recommended ones. */
    @JvmStatic
    fun a(builder: XmlConfig.CompatBuilder): Any {
        builder.recommended()
        return Unit
    }
}
