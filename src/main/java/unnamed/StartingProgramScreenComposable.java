/*
 * Holds a modifier, an int value and a change mask. When invoked with a Composer and an Integer,
 * it replays one of two StartingProgramScreenKt badge calls with them, passing
 * updateChangedFlags(changed | 1) as the mask so bit 0 is always set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.impl.screens.StartingProgramScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for the starting program screen's step badges. Kind 0 redraws the current
 * step's badge, and any other kind a future step's badge.
 */
public final class StartingProgramScreenComposable implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final int value;
    public final int changed;
    /**
     * kind comes last in the constructor and only selects the branch. value is passed unchanged as
     * the badge's int argument.
     */
    public StartingProgramScreenComposable(Modifier modifier, int value, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        int value = this.value;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // The Integer cast before the switch means a non-Integer or null second argument fails for
        // both kinds.
        switch (kind) {
            case 0:
                StartingProgramScreenKt.CurrentStepBadge(modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                StartingProgramScreenKt.FutureStepBadge(modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
