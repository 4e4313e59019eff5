/*
 * Static wrappers that each make one platform call on a bitmap, view or configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewHelper {
    public static Bitmap createBitmap(int i, int i2, Bitmap.Config config, ColorSpace colorSpace) {
        // Passes null display metrics and hasAlpha true to the platform factory.
        return Bitmap.createBitmap(null, i, i2, config, true, colorSpace);
    }

    public static void setFocusable(int i, View view) {
        view.setFocusable(i);
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Changes the given configuration in place, so every holder of that object sees the new
        // value.
        configuration.colorMode = i;
    }

    public static void setImportantForAutofill(AndroidComposeView view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
