/*
 * Returns one chosen read of an AnchoredDraggableState as a no-argument function. The mode byte
 * fixed at construction picks the read. Each invoke reads the state again, so it reflects current
 * snapshot values, not those at construction.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredStateAccessor implements Function0 {
    public final byte mode;
    public final AnchoredDraggableState state;

    public AnchoredStateAccessor(AnchoredDraggableState anchoredDraggableState, byte b) {
        this.mode = b;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        AnchoredDraggableState anchoredDraggableState = this.state;
        switch (b) {
            case 0:
                // Mode 0 returns l's value when it is not null. Otherwise it falls back to g's
                // value when e() is NaN, or else to c(e, 0f, g's value).
                Object value = ((SnapshotMutableStateImpl) anchoredDraggableState.l).getValue();
                if (value == null) {
                    float e = anchoredDraggableState.e();
                    return Float.isNaN(e) ? ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue()
                                          : anchoredDraggableState.c(e, 0.0f,
                                            ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue());
                }
                return value;
            case 1:
                return anchoredDraggableState.getAnchors();
            case 2:
                // Pairs the anchors with h's current value so a caller sees both from one call.
                return new Pair(anchoredDraggableState.getAnchors(), anchoredDraggableState.h.getValue());
            case 3:
                float f = SwitchKt.a;
                // Returns g() boxed as a Float.
                return Float.valueOf(anchoredDraggableState.g());
            default:
                // Every mode outside 0–3 lands here. A g value that is not a Boolean throws
                // ClassCastException, and a null one throws NullPointerException at booleanValue.
                Boolean checked = (Boolean) ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue();
                checked.booleanValue();
                return checked;
        }
    }
}
