/*
 * A (Composer, Int) function that passes the Material slider's CorrectValueSideEffect name, the
 * SliderKt class and the arguments captured at construction to ComposeCalls.callHidden.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContentFunction implements Function2 {
    public final Function1 function;
    public final ClosedFloatingPointRange firstRange;
    public final ClosedFloatingPointRange secondRange;
    public final MutableState state;
    public final float value;

    public SliderContentFunction(Function1 function1, ClosedFloatingPointRange closedFloatingPointRange, ClosedFloatingPointRange closedFloatingPointRange2, MutableState mutableState, float f, int i) {
        this.function = function1;
        this.firstRange = closedFloatingPointRange;
        this.secondRange = closedFloatingPointRange2;
        this.state = mutableState;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 3073, not from the second argument, so every call
        // passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        ComposeCalls.callHidden(SliderKt.class, "CorrectValueSideEffect", this.function, this.firstRange, this.secondRange, this.state, this.value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
