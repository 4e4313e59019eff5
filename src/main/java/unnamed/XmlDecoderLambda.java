/*
 * Defers a call to XMLDecoderKt.a until invoked, passing the decoder's a field and a kind code
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import nl.adaptivity.xmlutil.serialization.XMLDecoderKt;
import nl.adaptivity.xmlutil.serialization.XmlDecoderBase;

public final class XmlDecoderLambda implements Function0 {
    public final XmlDecoderBase.TagDecoderBase decoder;
    public final byte kind;

    public XmlDecoderLambda(XmlDecoderBase.TagDecoderBase tagDecoderBase, int kind) {
        this.decoder = tagDecoderBase;
        // The int is narrowed to a byte, so only -128 to 127 keep their value, and 300 would
        // become 44.
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        return XMLDecoderKt.a(this.decoder.a, kind);
    }
}
