/*
 * Builds an XmlOrderNode from the result of DefaultXmlSerializationPolicy.G, called with the name,
 * map and descriptor captured at construction. Both type values take the same path.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy;
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode;

public final class XmlOrderNodeFactory implements Function1 {
	public final byte type;
	public final String name;
	public final HashMap map;
	public final SerialDescriptor descriptor;

	public XmlOrderNodeFactory(String name, HashMap hashMap, SerialDescriptor serialDescriptor, byte b) {
		this.type = b;
		this.name = name;
		// The HashMap is stored by reference, so the creator and every later call to G share the
		// same map object.
		this.map = hashMap;
		this.descriptor = serialDescriptor;
	}

	@Override
	public final Object invoke(Object object) {
		byte b = this.type;
		SerialDescriptor serialDescriptor = this.descriptor;
		HashMap hashMap = this.map;
		String name = this.name;
		String value = (String) object;
		switch (b) {
			case 0: {
				String[] strings = DefaultXmlSerializationPolicy.q;
				// A null string throws here; the node itself is built only from the captured
				// values.
				Objects.requireNonNull(value);
				return new XmlOrderNode(DefaultXmlSerializationPolicy.G(name, hashMap, serialDescriptor));
			}
			default: {
				String[] strings = DefaultXmlSerializationPolicy.q;
				Objects.requireNonNull(value);
				return new XmlOrderNode(DefaultXmlSerializationPolicy.G(name, hashMap, serialDescriptor));
			}
		}
	}
}
