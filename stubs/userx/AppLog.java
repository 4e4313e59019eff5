// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the SDK's log, written to Android's log.
package userx;

import android.util.Log;

public final class AppLog {
    private static final String TAG = "UserX";

    private AppLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void exception(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
