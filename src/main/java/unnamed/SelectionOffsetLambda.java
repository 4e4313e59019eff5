/*
 * Function0 that reports whether the OffsetProvider has a specified offset, by comparing the
 * packed value from its a() method with the unspecified constant. Both values of the type byte run
 * the same test and return a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetLambda implements Function0 {
    public final byte type;
    public final OffsetProvider provider;

    public SelectionOffsetLambda(OffsetProvider provider, byte type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Sign bits are masked off before comparing with the packed unspecified (NaN, NaN) offset
        switch (this.type) {
            case 0:
                return (0x7fffffff7fffffffL & this.provider.a()) != 9205357640488583168L;
            default:
                return (0x7fffffff7fffffffL & this.provider.a()) != 9205357640488583168L;
        }
    }
}
