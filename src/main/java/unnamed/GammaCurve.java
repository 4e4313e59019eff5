/*
 * Colour transfer function that raises its input to a power: variant 0 uses 1/gamma, and any other
 * variant uses gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final byte variant;
    public final double gamma;

    public GammaCurve(double d, byte b) {
        this.variant = b;
        this.gamma = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.variant) {
            case 0:
                // Negative inputs are clamped to zero first. With gamma 2.2, an input of 0.5 gives
                // about 0.73 here and about 0.22 in the other branch.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.gamma);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.gamma);
        }
    }
}
