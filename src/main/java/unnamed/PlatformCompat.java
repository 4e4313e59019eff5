/*
 * Static one-call wrappers around Canvas, ViewStructure, BitmapFactory.Options and ColorSpace;
 * noop does nothing.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.text.InputType;
import android.view.ViewStructure;

public abstract class PlatformCompat {
    public static void clipOutRect(final Canvas canvas, final RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void noop() {
    }

    public static void setPasswordInputType(final ViewStructure viewStructure) {
        // The class and variation flags are OR-ed together, marking the node as password text.
        viewStructure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        // Only sets the field; the decoder reads it when these options are later used for
        // decoding.
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static ColorSpace srgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
