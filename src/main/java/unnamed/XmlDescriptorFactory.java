/*
 * A deferred factory for a descriptor under an XML attribute map descriptor. When invoked, it
 * builds a ParentInfo for the map with OutputKind.Text and passes it, with the codec config and
 * the saved parent info, to XmlDescriptor.Companion.a. The two kinds differ only in the index
 * given to ParentInfo: 0 for kind 0, and 1 for every other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.XML;
import nl.adaptivity.xmlutil.serialization.XmlConfig;
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo;
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo;
import nl.adaptivity.xmlutil.serialization.structure.XmlAttributeMapDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

public final class XmlDescriptorFactory implements Function0 {
    public final byte kind;
    public final XML.XmlCodecConfig config;
    public final XmlAttributeMapDescriptor descriptor;
    public final SafeParentInfo parentInfo;

    public XmlDescriptorFactory(XML.XmlCodecConfig xmlCodecConfig, XmlAttributeMapDescriptor xmlAttributeMapDescriptor, SafeParentInfo safeParentInfo, byte b) {
        this.kind = b;
        this.config = xmlCodecConfig;
        this.descriptor = xmlAttributeMapDescriptor;
        this.parentInfo = safeParentInfo;
    }

    @Override
    public final Object invoke() {
        // The config is read when invoke() runs rather than at construction, so the descriptor
        // uses whatever XmlConfig the codec config returns at that time.
        XmlConfig xmlConfig = this.config.getConfig();
        switch (this.kind) {
            case 0:
                // All the ParentInfo arguments other than the index are the same in both branches.
                return XmlDescriptor.Companion.a(this.config, new ParentInfo(xmlConfig, this.descriptor, 0, null, OutputKind.Text, 40), this.parentInfo, true);
            default:
                return XmlDescriptor.Companion.a(this.config, new ParentInfo(xmlConfig, this.descriptor, 1, null, OutputKind.Text, 40), this.parentInfo, true);
        }
    }
}
