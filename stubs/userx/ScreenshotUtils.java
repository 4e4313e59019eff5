// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the screen captures. The stand-in records nothing: it takes no screenshot.
package userx;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import pro.userx.server.model.response.VideoQuality;

public final class ScreenshotUtils {
    public static Bitmap lastScreenshot;
    public static Bitmap previousScreenshot;
    public static final List<Bitmap> pendingScreenshots = new ArrayList<>();

    private ScreenshotUtils() {
    }

    /** Always null: no screenshot is taken. */
    public static Bitmap captureScreenshot(ArrayList screens, Activity activity, boolean includeSurfaces,
                                           boolean includeWebViews, VideoQuality videoQuality, boolean includeKeyboard) {
        return null;
    }
}
