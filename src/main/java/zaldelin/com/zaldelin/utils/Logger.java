/*
 * Sends debug and error messages to the Firebase Crashlytics log and, only when
 * Utils.isLoggerEnabled() is true, to logcat under tags prefixed with "FL_". Each public overload
 * works out a tag (a string, a class's simple name, or the simple name of an object's class) and
 * passes it to one private method per level. Error logging also records the throwable with
 * Crashlytics and splits long messages into several logcat lines. The fatal methods mark the
 * event_type custom key around an ordinary error call.
 */
package zaldelin.com.zaldelin.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

@SuppressWarnings("unused")
public final class Logger {
    private static final String APP_PREFIX = "FL_";
    private static final int LOGCAT_BUFFER_SIZE = 3000;

    private Logger() {
    }

    // region Debug
    public static void d(String tag, String msg, Throwable th) {
        // Every debug message reaches the Crashlytics log whatever the logger switch says; only
        // the logcat copy depends on Utils.isLoggerEnabled().
        FirebaseCrashlytics.getInstance().log(msg);
        if (Utils.isLoggerEnabled())
            Log.d(APP_PREFIX + tag, msg, th);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static <T> void d(final Class<T> tag, final String msg) {
        d(tag.getSimpleName(), msg);
    }

    public static void d(final Object tag, final String msg) {
        d(tag.getClass().getSimpleName(), msg);
    }

    public static void d(final String tag, final Throwable e) {
        d(tag, "Exception: " + e.getMessage(), e);
    }
    // endregion

    // region Error
    private static void e(String tag, String msg, Throwable th) {
        FirebaseCrashlytics.getInstance().log(msg);
        FirebaseCrashlytics.getInstance().recordException(th);
        if (Utils.isLoggerEnabled()) {
            // logcat truncates long lines, so long messages are written in chunks
            if (msg.length() > LOGCAT_BUFFER_SIZE) {
                // A 7000-character message is written as two 3000-character lines and then a final
                // 1000-character line; only that last line carries the throwable.
                while (msg.length() > LOGCAT_BUFFER_SIZE) {
                    String tmp = msg.substring(0, LOGCAT_BUFFER_SIZE);
                    msg = msg.substring(tmp.length());
                    Log.e(APP_PREFIX + tag, tmp);
                }
                Log.e(APP_PREFIX + tag, msg, th);
            } else {
                Log.e(APP_PREFIX + tag, msg, th);
            }
        }
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static <T> void e(final Class<T> tag, final String msg) {
        e(tag.getSimpleName(), msg);
    }

    public static void e(final Object tag, final String msg) {
        e(tag.getClass().getSimpleName(), msg);
    }

    public static void e(final String tag, final Throwable e) {
        e(tag, "Exception: " + e.getMessage(), e);
    }

    public static void e(final Throwable e) {
        // The tag becomes "FL", and the private e prepends the prefix again, so logcat shows the
        // tag "FL_FL".
        e(APP_PREFIX.replace("_", ""), e);
    }
    // endregion

    // region Fatal
    public static void fatal(final String tag, final Throwable e) {
        // The key is set before the error is recorded so that it is attached to that report, then
        // cleared so that later reports are not marked fatal.
        FirebaseCrashlytics.getInstance().setCustomKey("event_type", "fatal");
        e(tag, e);
        FirebaseCrashlytics.getInstance().setCustomKey("event_type", "");
    }

    public static void fatal(final Throwable e) {
        // The logcat tag ends up as "FL_FL_fatal" because the prefix is added here and again in
        // the private e.
        fatal(APP_PREFIX + "fatal", e);
    }
    // endregion
}
