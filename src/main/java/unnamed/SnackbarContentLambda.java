/*
 * Restart lambda that re-runs the snackbar composable SnackbarKt.a with the modifier, shape,
 * colors, elevation and change flags captured at creation. The composer comes from the call; the
 * incoming change flags are unboxed but otherwise ignored.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final long actionColor;
    public final long backgroundColor;
    public final float elevation;
    public final int changed;
    public final long contentColor;
    public final Modifier modifier;
    public final Shape shape;

    public SnackbarContentLambda(Modifier modifier, Shape shape, long backgroundColor, long contentColor, long actionColor, float elevation, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags get their lowest bit set before updateChangedFlags adjusts them, and
        // that result is what the composable receives; captured flags of 6 become 6 | 1 = 7 first.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SnackbarKt.a(this.modifier, this.shape, this.backgroundColor, this.contentColor, this.actionColor, this.elevation, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
