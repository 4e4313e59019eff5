/*
 * Supplies an int read from the scroll node, returned as a boxed Float each time it is invoked.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeOffsetSupplier implements Function0 {
    public final byte type;
    public final ScrollNode scrollNode;

    public ScrollNodeOffsetSupplier(ScrollNode scrollNode, byte type) {
        this.type = type;
        this.scrollNode = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int value;
        switch (this.type) {
            case 0:
                // Type 0 reads the value through f() on the node's o.
                value = this.scrollNode.o.f();
                break;
            default:
                ScrollNode scrollNode = this.scrollNode;
                // Every other type casts o's f to a SnapshotMutableIntStateImpl and reads h() from
                // it. The cast fails if that field holds another class.
                value = ((SnapshotMutableIntStateImpl) scrollNode.o.f).h();
                break;
        }
        // The int is widened to float, so 42 becomes 42.0.
        return Float.valueOf(value);
    }
}
