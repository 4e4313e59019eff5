/*
 * Compose body that redraws a material Checkbox from captured state: the checked value, the change
 * callback, the modifier, the enabled flag and the colors. It passes null for the interaction
 * source.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxComposable implements Function2 {
    public final boolean checked;
    public final CheckboxColors colors;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored, so invoke cannot use it.
     */
    public CheckboxComposable(boolean checked, Function1 function1, Modifier modifier, boolean enabled, CheckboxColors checkboxColors, int changed) {
        this.checked = checked;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = checkboxColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        // The incoming changedObj is ignored as well; the flags always come from
        // updateChangedFlags(385). The trailing 0 default mask means every argument is supplied
        // explicitly.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        CheckboxKt.Checkbox(this.checked, this.onCheckedChange, this.modifier, this.enabled, null, this.colors, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
