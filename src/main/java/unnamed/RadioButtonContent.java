/*
 * Composable wrapper that draws a radio button from the selected flag, modifier, enabled flag and
 * colors captured at construction, passing null for the click handler and the interaction source.
 */
package unnamed;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioButtonContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean selected;
    public final RadioButtonColors colors;

    public RadioButtonContent(boolean enabled, Modifier modifier, boolean selected, RadioButtonColors colors, int updateFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // Flags come from the constant 433 run through updateChangedFlags, not from the incoming
        // changed argument, so every call hands the radio button the same flags.
        int arg0 = RecomposeScopeImplKt.updateChangedFlags(433);
        // With a null onClick the button only shows its state and does not react to taps through
        // this call.
        RadioButtonKt.RadioButton(this.selected, null, this.modifier, this.enabled, null, this.colors, (Composer) value, arg0, 0);
        return Unit.INSTANCE;
    }
}
