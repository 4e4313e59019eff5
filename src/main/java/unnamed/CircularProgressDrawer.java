/*
 * Draw callback that casts its argument to a DrawScope and reads a float from the low half of a
 * packed value. It then calls ProgressIndicatorKt.d twice, passing that float and the
 * indeterminate flag both times. The first call gets a fixed 1.0f and the color; the second gets
 * the stroke width and the track color.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1<Object, Unit> {
    public final long color;
    public final boolean indeterminate;
    public final float strokeWidth;
    public final long trackColor;

    public CircularProgressDrawer(float strokeWidth, int indeterminate, long color, long trackColor) {
        this.color = color;
        // The int becomes a boolean: 0 gives false and any other value, such as 1 or -1, gives
        // true.
        this.indeterminate = indeterminate != 0;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
    }

    @Override
    public final Unit invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
        // Height from the low 32 bits of the packed size
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L));
        long j = this.color;
        // The flag is passed on as 0 or 1, so a constructor value of 5 arrives as 1.
        int z = this.indeterminate ? 1 : 0;
        ProgressIndicatorKt.d(drawScope, 1.0f, j, intBitsToFloat, z);
        ProgressIndicatorKt.d(drawScope, this.strokeWidth, this.trackColor, intBitsToFloat, z);
        return Unit.INSTANCE;
    }
}
