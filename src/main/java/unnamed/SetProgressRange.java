/*
 * Semantics block that publishes progress information. It clamps the stored value into the stored
 * range and sets a ProgressBarRangeInfo built from that value, the range and the step count on the
 * receiver. The receiver must be a SemanticsPropertyReceiver, or the cast at entry throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class SetProgressRange implements Function1<Object, Unit> {
    public final float value;
    public final ClosedFloatingPointRange range;
    public final int steps;

    public SetProgressRange(float value, ClosedFloatingPointRange range, int steps) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        ClosedFloatingPointRange closedFloatingPointRange = this.range;
        // coerceIn keeps the value inside the range: 1.5 with range 0.0..1.0 gives 1.0, -0.2 gives
        // 0.0, and a value already inside is unchanged.
        float current = ((Number) RangesKt.coerceIn(this.value, closedFloatingPointRange)).floatValue();
        ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(current, closedFloatingPointRange, this.steps);
        KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.c;
        KProperty property = SemanticsPropertiesKt.a[1];
        semanticsPropertyKey.getClass();
        // The info is stored under the SemanticsProperties.c key; steps passes through unchanged.
        semanticsPropertyReceiver.set(semanticsPropertyKey, progressBarRangeInfo);
        return Unit.INSTANCE;
    }
}
