/*
 * Static wrappers over newer Android view APIs. They read the top-left and top-right rounded
 * corners from window insets and the translated "android:text" value from a translation response,
 * and they set flags on a content info builder.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiHelper {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // 0 and 1 are the platform's top-left and top-right corner positions.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
