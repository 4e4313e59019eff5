package unnamed;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.views.impl.screens.StartingProgramScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a composable. kind 0 re-invokes SnackbarHostKt.a, and any other value
 * SuccessStepBadge, each with the captured modifier.
 */
public final class ComposableScreenLambda2 implements Function2 {
    public final byte kind;
    public final int changed;
    public final Modifier modifier;

    public ComposableScreenLambda2(Modifier modifier, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The saved changed flags are ORed with 1 before the call. The Integer argument is
                // unboxed and discarded.
                // A (Modifier) composable of another material version (SnackbarHostKt.a); this
                // version has no such composable, so the restart draws nothing.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StartingProgramScreenKt.SuccessStepBadge(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
