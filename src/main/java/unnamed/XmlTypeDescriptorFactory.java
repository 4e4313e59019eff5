/*
 * Builds an XmlTypeDescriptor from the stored config, serial descriptor and namespace when
 * invoked. Both branches of the byte switch construct the same descriptor, so the code given at
 * construction has no effect. Each call makes a new instance rather than returning a stored one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.adaptivity.xmlutil.Namespace;
import nl.adaptivity.xmlutil.serialization.XmlConfig;
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor;

public final class XmlTypeDescriptorFactory implements Function0 {
    public final byte classId;
    public final XmlConfig config;
    public final SerialDescriptor descriptor;
    public final Namespace namespace;

    public XmlTypeDescriptorFactory(XmlConfig xmlConfig, SerialDescriptor serialDescriptor, Namespace namespace, byte b) {
        this.classId = b;
        this.config = xmlConfig;
        this.descriptor = serialDescriptor;
        this.namespace = namespace;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // All three stored values go in as given, so a null config, descriptor or
                // namespace reaches the constructor unchanged.
                return new XmlTypeDescriptor(this.config, this.descriptor, this.namespace);
            default:
                return new XmlTypeDescriptor(this.config, this.descriptor, this.namespace);
        }
    }
}
