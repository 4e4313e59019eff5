/*
 * Re-runs a material Surface call using arguments captured at construction, in the Function2 form
 * Compose uses to restart a composable. invoke receives the composer and an Integer of changed
 * flags, but uses that Integer only for its type and null check. It then passes the stored
 * arguments plus adjusted flags to the Surface call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceContentLambda implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final BorderStroke border;
    public final float elevation;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Stored as a byte, so the constructor keeps only the low eight bits of the int it receives.
     * Reading it back into an int sign-extends it.
     */
    public final byte defaults;

    public SurfaceContentLambda(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Bit 0 is forced on before the flags go through updateChangedFlags, so a changed value of
        // 0b110 becomes 0b111.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        ComposeCalls.Surface(this.modifier, this.shape, this.color, this.contentColor, this.border, this.elevation, (Function2) this.content, (Composer) composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
