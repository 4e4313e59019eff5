// Stand-in for android-maps-utils' KML parser (com.google.maps.android.data.parser.kml), which no
// registry serves: an @XmlSerialName value (element name, namespace, prefix) made at run time, as
// the serialization plugin makes them for the parser's classes.
package com.google.maps.android.data.parser.kml;

import java.lang.annotation.Annotation;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class AltitudeMode$Companion$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0 implements XmlSerialName {
    private final String value;
    private final String namespace;
    private final String prefix;

    public AltitudeMode$Companion$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0(String value, String namespace, String prefix) {
        this.value = value;
        this.namespace = namespace;
        this.prefix = prefix;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public String namespace() {
        return namespace;
    }

    @Override
    public String prefix() {
        return prefix;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return XmlSerialName.class;
    }
}
