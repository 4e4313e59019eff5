/*
 * Applies a slider's value through a callback, then writes the callback's result into the slider's
 * state only when the change is meaningful. A change counts when it exceeds a thousandth of
 * valueRange's span and the state's current value lies inside allowedRange. The callback is
 * invoked on every call, whether or not the state is written.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderValueUpdater implements Function0<Unit> {

    public final float currentValue;

    public final MutableState valueState;

    /**
     * Checked against the state's existing value, not the new one.
     */
    public final ClosedFloatingPointRange allowedRange;

    /**
     * Used only to size the change threshold.
     */
    public final ClosedFloatingPointRange valueRange;

    public final Function1 onValueChange;

    public SliderValueUpdater(ClosedFloatingPointRange closedFloatingPointRange, Function1 valueChange, float f, MutableState mutableState, ClosedFloatingPointRange range) {
        this.valueRange = closedFloatingPointRange;
        this.onValueChange = valueChange;
        this.currentValue = f;
        this.valueState = mutableState;
        this.allowedRange = range;
    }

    @Override
    public final Unit invoke() {
        Modifier modifier = SliderKt.a;
        ClosedFloatingPointRange range = this.valueRange;
        // Smallest change worth applying: a thousandth of the range
        float f = (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue()) / 1000.0f;
        // The callback's result must be a Number; it is re-boxed as a Float before being compared
        // and stored.
        Object result = this.onValueChange.invoke(Float.valueOf(this.currentValue));
        Float newValue = Float.valueOf(((Number) result).floatValue());
        MutableState mutableState = this.valueState;
        // With a range of 0..100 the threshold is 0.1. A state of 50 and a result of 50.05 leave
        // the state as is, while a result of 50.2 replaces it.
        if (Math.abs(newValue.floatValue() - ((Number) mutableState.getValue()).floatValue()) > f && this.allowedRange.contains((Comparable) mutableState.getValue())) {
            mutableState.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
