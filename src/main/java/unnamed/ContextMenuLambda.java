/*
 * Wraps a call to ContextMenuUiKt.ContextMenuColumnBuilder as a two-argument function. The
 * modifier, colors, dismiss callback and flag byte are fixed at construction, and each invoke
 * supplies only the Composer.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    public final Modifier modifier;
    public final ContextMenuColors colors;
    public final Function1 onDismiss;
    public final byte flags;

    public ContextMenuLambda(Modifier modifier, ContextMenuColors colors, Function1 onDismiss, int i, int flags) {
        this.modifier = modifier;
        this.colors = colors;
        this.onDismiss = onDismiss;
        // The int is narrowed to a byte, so only its low 8 bits survive; 256 would be stored as 0.
        this.flags = (byte) flags;
    }

    /**
     * The incoming Integer is only unboxed; the flags passed on come from
     * RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Integer)param2).intValue();
        // The changed flags are recomputed from the constant 1 rather than taken from the caller's
        // value. The result and the stored byte become the last two arguments.
        int v = RecomposeScopeImplKt.updateChangedFlags(1);
        ContextMenuUiKt.ContextMenuColumnBuilder(this.modifier, (ContextMenuColors)this.colors, (Function1)this.onDismiss, composer, v, this.flags);
        return Unit.INSTANCE;
    }
}
