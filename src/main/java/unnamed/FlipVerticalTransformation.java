/*
 * Supplies a matrix that mirrors frames vertically: scaling y by -1 maps a point (x, 0.5) to (x,
 * -0.5) and leaves x unchanged.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.MatrixTransformation;

import com.google.common.collect.ImmutableList;

public final class FlipVerticalTransformation implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix b() {
        ImmutableList immutableList = DefaultShaderProgram.w;
        Matrix matrix = new Matrix();
        matrix.setScale(1.0f, -1.0f);
        return matrix;
    }
}
