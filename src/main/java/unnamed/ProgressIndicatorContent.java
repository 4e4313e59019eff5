/*
 * Acts as a Compose restart lambda for a linear progress indicator: it captures the progress
 * value, modifier, two colours, an indeterminate flag and the changed and defaults masks, and when
 * called with a Composer passes them to ComposeCalls.LinearProgressIndicator. The Integer argument
 * is ignored.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final boolean indeterminate;
    public final int changed;
    /**
     * Narrowed to a byte in the constructor, so only the low 8 bits of the defaults mask are kept.
     */
    public final byte defaults;

    /**
     * Parameters arrive in a different order from the call in invoke: the indeterminate int and
     * both masks come before the colours, and the modifier comes last.
     */
    public ProgressIndicatorContent(float progress, int indeterminate, int changed, int defaults, long color, long backgroundColor, Modifier modifier) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.indeterminate = indeterminate != 0;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Sets the lowest changed bit before updateChangedFlags, as each replayed call here does;
        // a captured 0 goes in as 1.
        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeCalls.LinearProgressIndicator(this.progress, modifier, this.color, backgroundColor,
                indeterminate ? 1 : 0,
                composer,
                nextChanged,
                defaults);
        return Unit.INSTANCE;
    }
}
