// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// facts about the app and the device.
package userx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.content.pm.PackageInfoCompat;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The app's version code, 0 when the package can't be read. */
    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static DeviceMetrics getScreenMetrics(Context context) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        DeviceMetrics metrics = new DeviceMetrics();
        metrics.width = display.widthPixels;
        metrics.height = display.heightPixels;
        metrics.dpi = display.densityDpi;
        metrics.isTablet = configuration.smallestScreenWidthDp >= 600;
        metrics.orientation = CommonUtils.getScreenOrientation(context);
        return metrics;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
