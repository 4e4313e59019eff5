/*
 * Evaluates a color transfer curve, or its inverse, for one TransferParameters set, and the kind
 * picks the formula. Kinds 0, 1, 4 and 5 hand the work to ColorSpaces helpers. Kinds 2 and 3
 * compute the piecewise curve, and kinds 6 and 7 compute its inverse, without and with the f and g
 * offsets.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {

    // Selects which transfer curve (or its inverse) is evaluated.
    public final byte kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, byte b) {
        kind = b;
        parameters = transferParameters;
    }

    @Override
    public final double invoke(double d) {
        byte b = kind;
        TransferParameters transferParameters = parameters;
        switch (b) {
            // These kinds pass the parameters and the input unchanged to ColorSpaces static
            // methods.
            case 0:
                float[] floats = ColorSpaces.a;
                return ColorSpaces.a(transferParameters, d);
            case 1:
                floats = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, d);
            case 2:
                double pb = transferParameters.b;
                double pc = transferParameters.c;
                double pd = transferParameters.d;
                double pe = transferParameters.e;
                double pa = transferParameters.a;
                // Example: with a=2, b=1, c=0, d=0.5, e=0.1, an input of 0.5 is at least e and
                // gives 0.25. An input of 0.05 is below e and gives 0.025.
                return d >= pe ? Math.pow((pb * d) + pc, pa) : pd * d;
            case 3:
                pb = transferParameters.b;
                pc = transferParameters.c;
                pd = transferParameters.d;
                pe = transferParameters.e;
                double pf = transferParameters.f;
                double pg = transferParameters.g;
                pa = transferParameters.a;
                // This is the same curve as kind 2, with f added on the power branch and g added
                // on the linear branch.
                return d >= pe ? Math.pow((pb * d) + pc, pa) + pf : (pd * d) + pg;
            case 4:
                floats = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, d);
            case 5:
                floats = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, d);
            case 6:
                pb = transferParameters.b;
                pc = transferParameters.c;
                pd = transferParameters.d;
                pe = transferParameters.e;
                pa = transferParameters.a;
                // The threshold is e times d, the curve's output at the point where it switches
                // branches. With the same parameters, 0.25 gives back 0.5 and 0.025 gives back
                // 0.05.
                return d >= pe * pd ? (Math.pow(d, 1.0d / pa) - pc) / pb : d / pd;
            default:
                pb = transferParameters.b;
                pc = transferParameters.c;
                pd = transferParameters.d;
                pe = transferParameters.e;
                pf = transferParameters.f;
                pg = transferParameters.g;
                pa = transferParameters.a;
                // This inverts kind 3 by taking off f or g before undoing the power or the linear
                // part.
                return d >= pe * pd ? (Math.pow(d - pf, 1.0d / pa) - pc) / pb : (d - pg) / pd;
        }
    }
}
