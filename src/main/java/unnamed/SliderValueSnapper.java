/*
 * Turns a raw slider value into an accepted one. It clamps the value into the range and, when
 * steps is positive, snaps it to the nearest of steps + 2 evenly spaced ticks. It calls
 * onValueChange only when the result differs from the current value, and returns whether it did.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderValueSnapper
implements Function1 {
    public final float currentValue;
    public final ClosedFloatingPointRange valueRange;
    public final Function1 onValueChange;
    public final int steps;

    public SliderValueSnapper(ClosedFloatingPointRange valueRange, int steps, float currentValue, Function1 onValueChange) {
        this.valueRange = valueRange;
        this.steps = steps;
        this.currentValue = currentValue;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        float value = (Float)obj;
        Modifier modifier = SliderKt.a;
        ClosedRange range = this.valueRange;
        float coerced = RangesKt.coerceIn(value, ((Number)range.d()).floatValue(), ((Number)range.g()).floatValue());
        int stepCount = this.steps;
        boolean changed = false;
        if (stepCount > 0) {
            int tickCount = stepCount + 1;
            if (tickCount >= 0) {
                // Snap to the nearest tick of the range
                float distance = Float.POSITIVE_INFINITY;
                float snapped = coerced;
                int tick = 0;
                while (true) {
                    // The fraction tick / tickCount rises from 0 to 1 across tickCount intervals;
                    // with steps 4 the fractions are 0, 0.2, 0.4, 0.6, 0.8 and 1.
                    float tickValue = MathHelpersKt.b(((Number)range.d()).floatValue(), ((Number)range.g()).floatValue(), (float)tick / tickCount);
                    float difference = tickValue - coerced;
                    // Because the comparison uses <=, a later tick wins a tie, so a value exactly
                    // halfway between two ticks snaps to the one with the higher fraction.
                    if (Math.abs(difference) <= distance) {
                        distance = Math.abs(difference);
                        snapped = tickValue;
                    }
                    if (tick == tickCount) {
                        coerced = snapped;
                        break;
                    }
                    tick++;
                }
            }
        }
        // The comparison is exact, so a value that clamps or snaps back to the current value fires
        // no callback and returns false.
        if (coerced != this.currentValue) {
            Float boxed = coerced;
            this.onValueChange.invoke(boxed);
            changed = true;
        }
        return changed;
    }
}
