/*
 * Combines two one-argument functions into one that hands the same value to each in turn and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotChainFunction1 implements Function1<Object, Unit> {
    public final byte tag;
    public final Function1 first;
    public final Function1 second;

    public SnapshotChainFunction1(Function1 first, Function1 second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Both variants pass the value to the first observer, then to the second
    @Override
    public final Unit invoke(Object p) {
        if (tag == 0) {
            // If first throws, second is not called for that value, and the return values of both
            // are discarded.
            first.invoke(p);
            second.invoke(p);
        } else {
            first.invoke(p);
            second.invoke(p);
        }
        return Unit.INSTANCE;
    }
}
