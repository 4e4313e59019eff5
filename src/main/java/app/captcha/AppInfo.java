package app.captcha;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Application identity metadata.
 *
 * <p>The identifier is generated from the app's package name and version,
 * prefixed with {@code "android-"} (e.g. {@code "android-com.example.app-1.2.3"}).</p>
 */
public final class AppInfo {
    public final String appId;

    /**
     * Creates an {@link AppInfo} by reading the app's package name and version
     * from the Android {@link PackageManager}.
     *
     * @param context the application or activity context
     */
    public AppInfo(final Context context) {
        final String packageName = context.getPackageName();
        String version = "unknown";
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo info = pm.getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (final PackageManager.NameNotFoundException | NullPointerException ignored) {
        }
        this.appId = "android-" + packageName + "-" + version;
    }
}
