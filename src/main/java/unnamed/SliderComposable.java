/*
 * Function2 that redraws a slider track. It stores every argument of the track call at
 * construction; when Compose invokes it with a Composer, it calls SliderKt's Track through
 * ComposeCalls.callHidden with those stored values.
 */
package unnamed;

import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final Modifier modifier;
    public final SliderColors colors;
    public final boolean enabled;
    public final float startFraction;
    public final float endFraction;
    public final List tickFractions;
    public final float thumbWidth;
    public final float trackHeight;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeCalls.callHidden(SliderKt.class, "Track", this.modifier, this.colors, this.enabled, this.startFraction, this.endFraction, this.tickFractions, this.thumbWidth, this.trackHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public SliderComposable(Modifier modifier, SliderColors sliderColors, boolean enabled, float startFraction, float endFraction, List tickFractions, float thumbWidth, float trackHeight, int changed) {
        this.modifier = modifier;
        this.colors = sliderColors;
        this.enabled = enabled;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.tickFractions = tickFractions;
        this.thumbWidth = thumbWidth;
        this.trackHeight = trackHeight;
        this.changed = changed;
    }
}
