/*
 * Fills a kotlinx.serialization class descriptor with two elements taken from a pair of
 * serializers, so one function object can describe either a map-style entry or a pair. The kind
 * byte only decides the element names; the key serializer always supplies the first element's
 * descriptor and the value serializer the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class KeyValueDescriptorBuilder implements Function1<Object, Unit> {
    public final byte kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public KeyValueDescriptorBuilder(KSerializer kSerializer, KSerializer kSerializer2, byte kind) {
        this.kind = kind;
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SerializationStrategy valueSerializer = this.valueSerializer;
        SerializationStrategy keySerializer = this.keySerializer;
        // The argument must be a ClassSerialDescriptorBuilder; any other type fails this cast.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        // Kind 0 yields elements named key and value; every other kind, not only 1, yields first
        // and second. Elements are added in that order, so the key side is always index 0.
        switch (this.kind) {
            case 0:
                classSerialDescriptorBuilder.getClass();
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "key", keySerializer.getDescriptor(), 12);
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "value", valueSerializer.getDescriptor(), 12);
                return unit;
            default:
                classSerialDescriptorBuilder.getClass();
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "first", keySerializer.getDescriptor(), 12);
                ClassSerialDescriptorBuilder.a(classSerialDescriptorBuilder, "second", valueSerializer.getDescriptor(), 12);
                return unit;
        }
    }
}
