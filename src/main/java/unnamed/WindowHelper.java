/*
 * Static window and image helpers: one lets a window lay out into the display cutout along the
 * short edges, and the other only casts its argument to ImageDecoder.Source, throwing
 * ClassCastException for any other type.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class WindowHelper {
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void validateImageSource(Object imageInfo) {
        ImageDecoder.Source source = (ImageDecoder.Source) imageInfo;
    }
}
