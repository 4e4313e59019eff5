/*
 * Re-runs the slider library's RangeSliderImpl composable with the arguments captured at
 * construction, as a two-argument callback that takes a Composer and an int it ignores. The
 * captured values go positionally through ComposeCalls.callHidden, so their order in the call must
 * match RangeSliderImpl's parameter order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderImplLambda implements Function2 {
    public final Modifier modifier;

    public final MutableInteractionSource startInteractionSource;

    public final List steps;

    public final SliderColors colors;

    public final Modifier endModifier;

    public final float value;

    public final boolean enabled;

    public final float valueRangeStart;

    public final float valueRangeEnd;

    public final Modifier startModifier;

    public final MutableInteractionSource endInteractionSource;

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is a fixed constant passed through updateChangedFlags, not a value
        // captured from the first call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(14155777);
        // The argument order differs from the field declaration order; for instance, valueRangeEnd
        // comes after colors.
        ComposeCalls.callHidden(SliderKt.class, "RangeSliderImpl", this.enabled, this.value, this.valueRangeStart, this.steps, this.colors, this.valueRangeEnd, this.startInteractionSource, this.endInteractionSource, this.startModifier, this.endModifier, this.modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored in the order they arrive, and invoke passes them on in that same
     * order.
     */
    public RangeSliderImplLambda(boolean z, float f, float f2, List list, SliderColors sliderColors, float f3, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Modifier modifier, Modifier modifier2, Modifier modifier3, int i) {
        this.enabled = z;
        this.value = f;
        this.valueRangeStart = f2;
        this.steps = list;
        this.colors = sliderColors;
        this.valueRangeEnd = f3;
        this.startInteractionSource = mutableInteractionSource;
        this.endInteractionSource = mutableInteractionSource2;
        this.startModifier = modifier;
        this.endModifier = modifier2;
        this.modifier = modifier3;
    }
}
