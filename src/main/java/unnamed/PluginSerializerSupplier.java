/*
 * Lazy value suppliers for a serialization plugin descriptor, with the variant byte picking the
 * value. Variant 0 gives the child serializers, 1 gives the descriptors of the type-parameter
 * serializers, and any other value gives the result of PluginGeneratedSerialDescriptorKt.a over
 * the descriptor and its field k. Variants 0 and 1 both read the descriptor's generated serializer
 * from field b, which may be null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PluginSerializerSupplier implements Function0 {
    public final byte variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public PluginSerializerSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, byte b) {
        this.variant = b;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (b) {
            case 0:
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b;
                KSerializer[] kSerializerArr = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                // A null serializer or a null array falls back to PluginHelperInterfacesKt.a, so
                // this branch never returns null.
                return kSerializerArr == null ? PluginHelperInterfacesKt.a : kSerializerArr;
            case 1:
                ArrayList arrayList = null;
                GeneratedSerializer generatedSerializer2 = pluginGeneratedSerialDescriptor.b;
                KSerializer[] typeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                // With no serializer or no array, arrayList stays null and that null goes to
                // Platform_commonKt.b. An empty array gives an empty list instead.
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return Platform_commonKt.b(arrayList);
            default:
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) pluginGeneratedSerialDescriptor.k.getValue());
        }
    }
}
