/*
 * Re-runs the slider thumb composable with the modifier, value, interaction source, colors and
 * enabled flag captured at construction, using the Composer it is invoked with. The second
 * argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final MutableInteractionSource interactionSource;
    public final SliderColors colors;
    public final boolean enabled;
    public final int changedFlags;

    public SliderContentLambda(Modifier modifier, float value, MutableInteractionSource interactionSource, SliderColors colors, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.value = value;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured flags before updateChangedFlags, so the call always
        // carries that bit; for example, 6 becomes 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The thumb is drawn in the slider's box at the material thumb size of 20 dp.
        ComposeCalls.callHidden(SliderKt.class, "SliderThumb-PcYyNuk", BoxScopeInstance.INSTANCE, modifier, value, interactionSource, colors, enabled, 20.0f, composer, flags);
        return Unit.INSTANCE;
    }
}
