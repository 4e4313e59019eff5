/*
 * DoubleFunction over an Rgb color space that combines one of its functions with clamping to the
 * range from rgb.e to rgb.f. Type 0 applies rgb.k and then clamps the result; any other type
 * clamps the input and then applies rgb.n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final byte type;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, byte b) {
        this.type = b;
        this.rgb = rgb;
    }

    private final double applyAndClamp(double d) {
        Rgb rgb = this.rgb;
        return RangesKt.coerceIn(rgb.k.i(d), rgb.e, rgb.f);
    }

    /**
     * Example with a range of 0 to 1: an input of 1.5 is clamped to 1 before rgb.n sees it.
     */
    private final double clampAndApply(double d) {
        Rgb rgb = this.rgb;
        return rgb.n.i(RangesKt.coerceIn(d, rgb.e, rgb.f));
    }

    @Override
    public final double invoke(double d) {
        switch (this.type) {
            case 0:
                return applyAndClamp(d);
            default:
                return clampAndApply(d);
        }
    }
}
