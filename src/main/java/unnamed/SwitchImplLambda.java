package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the switch's private body with the captured arguments when its group recomposes.
 */
public final class SwitchImplLambda
implements Function2 {
    public final boolean checked;
    public final SwitchColors colors;
    public final Function0 onClick;
    public final InteractionSource interactionSource;
    /**
     * Holds the flags from the original call; the same value is reused on every re-invocation.
     */
    public final int changed;
    public final boolean enabled;

    public SwitchImplLambda(boolean enabled, boolean checked, SwitchColors switchColors, Function0 onClick, InteractionSource interactionSource, int changed) {
        this.enabled = enabled;
        this.checked = checked;
        this.colors = switchColors;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // ORs 1 into the captured flags before normalising them; the Integer argument is only
        // null-checked and otherwise ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Passes the captured values to SwitchKt's SwitchImpl through ComposeCalls.callHidden,
        // with BoxScopeInstance first, then enabled, checked, colors, onClick and
        // interactionSource, followed by the composer and the updated flags.
        ComposeCalls.callHidden(SwitchKt.class, "SwitchImpl", BoxScopeInstance.INSTANCE, this.enabled, this.checked, this.colors, this.onClick, this.interactionSource, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
