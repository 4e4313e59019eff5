/*
 * Restart lambda for a Compose Surface call. It holds every argument of that call and, when
 * invoked with a Composer, calls ComposeCalls.Surface again with the same values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceWrapperComposable implements Function2 {
    public final long $contentColor;
    public final ComposableLambda $content;
    public final int $$changed;
    public final short $$default;
    public final long $backgroundColor;
    public final Shape $shape;
    public final BorderStroke $border;
    public final MutableInteractionSource $interactionSource;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final float $elevation;
    public final boolean $enabled;

    public SurfaceWrapperComposable(Function0 function0, Modifier modifier, boolean z, Shape shape, long j, long j2, BorderStroke borderStroke, float f, MutableInteractionSource mutableInteractionSource, ComposableLambda composableLambdaImpl, int i, int i2) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$shape = shape;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$border = borderStroke;
        this.$elevation = f;
        this.$interactionSource = mutableInteractionSource;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
        // The default mask is narrowed to a short, so only its low 16 bits survive. For example,
        // 0x10003 becomes 3.
        this.$$default = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        // Bit 0 is set on the stored changed mask before updateChangedFlags normalises it. The
        // result is passed as the changed argument.
        int a = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$$default;
        // Arguments follow the constructor's order. The content lambda is cast to Function2, and
        // the composer goes in before the two masks.
        ComposeCalls.Surface(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$backgroundColor, this.$contentColor, this.$border, this.$elevation, this.$interactionSource, (Function2) this.$content, composer, a, i2);
        return unit;
    }
}
