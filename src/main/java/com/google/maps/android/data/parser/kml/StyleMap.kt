package com.google.maps.android.data.parser.kml

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Represents a KML StyleMap.
 */
@Serializable
@XmlSerialName("StyleMap", "http://www.opengis.net/kml/2.2", "")
data class StyleMap(
    val id: String? = null,
    @XmlElement(true)
    @XmlSerialName("Pair", "http://www.opengis.net/kml/2.2", "")
    val pairs: List<Pair> = emptyList()
) : KmlFeature
