/*
 * Function2 that redraws a Material Switch from the state captured at construction, called by
 * Compose with a Composer and an int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final SwitchColors colors;
    public final byte defaultsMask;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SwitchKt.Switch(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.interactionSource, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.defaultsMask);
        return Unit.INSTANCE;
    }

    public SwitchComposable(boolean checked, Function1 function1, Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource, SwitchColors switchColors, int changed, int defaultsMask) {
        this.checked = checked;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.colors = switchColors;
        // Narrowing to byte keeps only the low 8 bits of the mask: 3 stays 3, while 0x103 also
        // becomes 3.
        this.defaultsMask = (byte) defaultsMask;
    }
}
