/*
 * Recomposition callback that draws a Material tri-state checkbox again with the state, click
 * handler, modifier, enabled flag and colors captured at construction. Compose passes a Composer
 * and an Integer. The Integer is only null-checked through getClass and is otherwise unused.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
    /**
     * The changed bits from the first call. They are reused on every recomposition instead of the
     * Integer passed to invoke.
     */
    public final int changedFlags;
    public final CheckboxColors colors;

    public final boolean enabled;

    public final ToggleableState state;
    public final Function0 onClick;
    public final Modifier modifier;

    public CheckboxLambda(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors colors, int changedFlags) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set before updateChangedFlags, so for example a captured value of 6 is passed
        // in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The fifth argument is passed as null and the last int as 0, so those two parameters are
        // the same on every recomposition.
        CheckboxKt.TriStateCheckbox(this.state, this.onClick, this.modifier, this.enabled, null, this.colors, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
