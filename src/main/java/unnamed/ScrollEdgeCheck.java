/*
 * Answers, as a Compose Function0, one of two edge checks on a text field's scroller position.
 * Label 0 compares position.a() with the float held in position.b, and any other label compares
 * a() with zero. The answer is returned boxed as a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollEdgeCheck implements Function0 {
    public final TextFieldScrollerPosition position;
    // 0 checks whether more can be scrolled forward, anything else whether it can scroll back.
    public final byte label;

    public ScrollEdgeCheck(TextFieldScrollerPosition position, byte label) {
        this.position = position;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        boolean result;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        switch (this.label) {
            case 0:
                // The comparison is strict: with a() at 120 and the state at 120, label 0 gives
                // false, while with a() at 40 it gives true.
                if (textFieldScrollerPosition.a() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).h()) {
                    result = true;
                    break;
                }
                result = false;
                break;
            default:
                // Also strict, so a() of exactly 0 gives false and 0.5 gives true.
                if (textFieldScrollerPosition.a() > 0.0f) {
                    result = true;
                    break;
                }
                result = false;
                break;
        }
        return Boolean.valueOf(result);
    }
}
