/*
 * Checks a ScrollState on demand. Type 0 returns whether the content can still scroll forward; any
 * other value returns whether it has moved away from the start.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0 {

    public final byte type;
    public final ScrollState state;

    public ScrollStateCheck(ScrollState scrollState, byte b) {
        this.type = b;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Compares against the max held in _maxValueState. For example, value 300 with max
                // 300 gives false, and 299 gives true.
                return Boolean.valueOf(this.state.getValue() < ((SnapshotMutableIntStateImpl) this.state._maxValueState).getIntValue());
            default:
                // False only at position 0, before any scroll.
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
