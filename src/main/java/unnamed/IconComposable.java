/*
 * Replays an Icon call with arguments captured from an earlier composition, as a Function2 taking
 * the Composer and an Integer. Each invocation passes the same painter, description, modifier,
 * tint and stored bits, with the changed flags recomputed.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final long tint;
    public final Modifier modifier;
    public final String contentDescription;
    public final Painter painter;
    /**
     * Changed flags of the original call, narrowed to 16 bits.
     */
    public final short changedBits;
    /**
     * Low 8 bits of the second int, passed through to Icon unchanged.
     */
    public final byte dirtyBits;

    public IconComposable(Painter painter, String contentDescription, Modifier modifier, long tint, int i, int i2) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedBits = (short) i;
        this.dirtyBits = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in 1 before updateChangedFlags converts the flags; for example a stored 6 becomes 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ComposeCalls.Icon(this.painter, this.contentDescription, this.modifier, this.tint, composer, i, this.dirtyBits);
        return Unit.INSTANCE;
    }
}
