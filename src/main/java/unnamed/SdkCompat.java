/*
 * Static wrappers for platform queries and settings. They read extension versions for three fixed
 * ids, list the app's recent process exit reasons, ask for the suggested binder IPC size and set
 * the system-bar behavior on a given controller.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.IBinder;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkCompat {
    public static void noOp() {
    }

    public static int getAdServicesExtensionVersion() {
        // The three version getters differ only in the extension id they pass. Each one returns
        // whatever level the platform reports for that id.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        List historicalProcessExitReasons;
        // A null package, pid 0 and a maximum of 0 ask ActivityManager for the calling app's own
        // records, from every process, with no limit on how many are returned.
        historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 0);
        return historicalProcessExitReasons;
    }

    public static void querySuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    // 2 = BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
