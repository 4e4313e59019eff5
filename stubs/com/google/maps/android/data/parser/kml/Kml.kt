// Stand-in for android-maps-utils' KML parser (com.google.maps.android.data.parser.kml), which no
// registry serves: KML geometry and containers as serializable classes, the coordinate-list
// serializer, and the parser's XML settings. The static a()..e() members give the serializers of
// each class's list properties, in declaration order.
package com.google.maps.android.data.parser.kml

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nl.adaptivity.xmlutil.serialization.XmlConfig

/** A KML feature: a placemark, style map, folder or document. */
interface KmlFeature

/** One key of a StyleMap and the style it points at. */
@Serializable
data class Pair(val key: String? = null, val styleUrl: String? = null)

@Serializable
data class LatLngAlt(val latitude: Double, val longitude: Double, val altitude: Double? = null)

/** KML coordinates: "longitude,latitude[,altitude]" tuples separated by white space. */
object LatLngAltListSerializer : KSerializer<List<LatLngAlt>> {
    override val descriptor = PrimitiveSerialDescriptor("com.google.maps.android.data.parser.kml.LatLngAltList", PrimitiveKind.STRING)

    /** One coordinate tuple. */
    @JvmStatic
    fun c(point: LatLngAlt): String =
        listOfNotNull(point.longitude, point.latitude, point.altitude).joinToString(",")

    override fun serialize(encoder: Encoder, value: List<LatLngAlt>) = encoder.encodeString(value.joinToString(" ") { c(it) })

    override fun deserialize(decoder: Decoder): List<LatLngAlt> =
        decoder.decodeString().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.map { tuple ->
            val parts = tuple.split(",").map { it.trim().toDouble() }
            LatLngAlt(parts[1], parts[0], parts.getOrNull(2))
        }
}

@Serializable
enum class AltitudeMode {
    clampToGround,
    relativeToGround,
    absolute;

    companion object {
        @JvmStatic
        fun a(): KSerializer<AltitudeMode> = serializer()
    }
}

@Serializable
data class Point(
    @Serializable(with = LatLngAltListSerializer::class) val coordinates: List<LatLngAlt> = emptyList(),
    val altitudeMode: AltitudeMode = AltitudeMode.clampToGround,
) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<LatLngAlt>> = LatLngAltListSerializer
    }
}

@Serializable
data class Polygon(
    @Serializable(with = LatLngAltListSerializer::class) val outerBoundary: List<LatLngAlt> = emptyList(),
    val innerBoundaries: List<@Serializable(with = LatLngAltListSerializer::class) List<LatLngAlt>> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<LatLngAlt>> = LatLngAltListSerializer

        @JvmStatic
        fun b(): KSerializer<List<List<LatLngAlt>>> = ListSerializer(LatLngAltListSerializer)
    }
}

@Serializable
data class Track(
    val whens: List<String> = emptyList(),
    val coords: List<String> = emptyList(),
    val angles: List<String> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<String>> = ListSerializer(String.serializer())

        @JvmStatic
        fun b(): KSerializer<List<String>> = ListSerializer(String.serializer())

        @JvmStatic
        fun c(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}

@Serializable
data class MultiTrack(val tracks: List<Track> = emptyList(), val altitudeModes: List<AltitudeMode> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<Track>> = ListSerializer(Track.serializer())

        @JvmStatic
        fun b(): KSerializer<List<AltitudeMode>> = ListSerializer(AltitudeMode.serializer())
    }
}

@Serializable
data class MultiGeometry(
    val points: List<Point> = emptyList(),
    val lineStrings: List<@Serializable(with = LatLngAltListSerializer::class) List<LatLngAlt>> = emptyList(),
    val polygons: List<Polygon> = emptyList(),
    val multiGeometries: List<MultiGeometry> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<Point>> = ListSerializer(Point.serializer())

        @JvmStatic
        fun b(): KSerializer<List<List<LatLngAlt>>> = ListSerializer(LatLngAltListSerializer)

        @JvmStatic
        fun c(): KSerializer<List<Polygon>> = ListSerializer(Polygon.serializer())

        @JvmStatic
        fun d(): KSerializer<List<MultiGeometry>> = ListSerializer(serializer())
    }
}

@Serializable
data class ExtendedData(val values: List<String> = emptyList()) {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}

@Serializable
data class Folder(
    val points: List<Point> = emptyList(),
    val polygons: List<Polygon> = emptyList(),
    val folders: List<Folder> = emptyList(),
) : KmlFeature {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<Point>> = ListSerializer(Point.serializer())

        @JvmStatic
        fun b(): KSerializer<List<Polygon>> = ListSerializer(Polygon.serializer())

        @JvmStatic
        fun c(): KSerializer<List<Folder>> = ListSerializer(serializer())
    }
}

@Serializable
data class Document(
    val folders: List<Folder> = emptyList(),
    val points: List<Point> = emptyList(),
    val polygons: List<Polygon> = emptyList(),
    val multiGeometries: List<MultiGeometry> = emptyList(),
    val tracks: List<Track> = emptyList(),
) : KmlFeature {
    companion object {
        @JvmStatic
        fun a(): KSerializer<List<Folder>> = ListSerializer(Folder.serializer())

        @JvmStatic
        fun b(): KSerializer<List<Point>> = ListSerializer(Point.serializer())

        @JvmStatic
        fun c(): KSerializer<List<Polygon>> = ListSerializer(Polygon.serializer())

        @JvmStatic
        fun d(): KSerializer<List<MultiGeometry>> = ListSerializer(MultiGeometry.serializer())

        @JvmStatic
        fun e(): KSerializer<List<Track>> = ListSerializer(Track.serializer())
    }
}

object KmlParser {
    /** The XML settings the parser reads KML with: the library's recommended ones. */
    @JvmStatic
    fun a(builder: XmlConfig.CompatBuilder): Any {
        builder.recommended()
        return Unit
    }
}
