// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// small helpers for the screen's orientation and page addresses.
package userx;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Objects;

import pro.userx.server.model.request.ScreenOrientation;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static ScreenOrientation getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
    }

    public static boolean isSameUrl(String url, String other) {
        return Objects.equals(url, other);
    }
}
