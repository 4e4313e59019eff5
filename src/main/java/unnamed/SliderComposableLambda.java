/*
 * Recomposition lambda that calls RangeSlider again with the arguments captured at construction.
 * It ignores any changed flags passed in: the call uses updateChangedFlags(1), passes 0 and null
 * for the two parameters after the value range, and passes 0 as the last argument. The changed
 * value given to the constructor is not stored.
 */
package unnamed;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposableLambda implements Function2 {
    public final ClosedFloatingPointRange value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final SliderColors colors;

    public SliderComposableLambda(ClosedFloatingPointRange value, Function1 onValueChange, Modifier modifier,
            boolean enabled, ClosedFloatingPointRange valueRange, SliderColors colors, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        SliderKt.RangeSlider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, 0, null, this.colors, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
