/*
 * Recomposition callback that calls the app's HorizontalDivider composable again with the captured
 * modifier, thickness and color. It forwards the whole int changed flags with bit 0 set, together
 * with the default-flag byte. The Integer passed to invoke is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.alvatra.compose.views.components.HorizontalDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalDividerLambda implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final byte changedFlags;
    /**
     * When passed on as an int, this byte is sign-extended, so a stored 0xFF arrives as -1.
     */
    public final byte defaultFlags;
    private final int changedFlagsFull;

    /**
     * The flags arrive as ints. The byte fields keep only the low 8 bits, so 0x106 becomes 6
     * there; the changed flags are also kept whole as an int.
     */
    public HorizontalDividerLambda(Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = (byte) changedFlags;
        this.changedFlagsFull = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The whole int is used here rather than the truncated byte, so for example 0x106 becomes
        // 0x107.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsFull | 1);
        HorizontalDividerKt.HorizontalDivider(this.modifier, this.thickness, this.color, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
