/*
 * Static wrappers around single Android framework calls, each forwarding its arguments with fixed
 * extra values so callers need not repeat them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zaldelin.R;

import java.io.FileNotFoundException;

public abstract class AndroidCompatUtils {

    /**
     * The context runs from 0 to offset, the cursor is measured at limit, direction is fixed to
     * left-to-right and cursor option 2 is passed.
     */
    public static int textRunCursorAfter(TextPaint paint, CharSequence text, int offset, int limit) {
        return paint.getTextRunCursor(text, 0, offset, false, limit, 2);
    }

    /**
     * Requests an asset of any image MIME type at uri, with bundle as options and no cancellation
     * signal; a missing file surfaces as FileNotFoundException.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * Uses the app's coordinatorLayoutStyle as the default style attribute and 0 as the default
     * style resource.
     */
    public static void saveCoordinatorStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * Same query as textRunCursorAfter, differing only in cursor option 0.
     */
    public static int textRunCursorBefore(TextPaint paint, CharSequence text, int offset, int limit) {
        return paint.getTextRunCursor(text, 0, offset, false, limit, 0);
    }

}
