// Stand-in for the UserX SDK (pro.userx), which no registry serves: the request for the recording
// settings, describing the app and the device.
package pro.userx.server.model.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class ClientConfigsRequest {
    public final String packageName;
    public final String appVersion;
    public final String osVersion;
    public final String deviceModel;

    public ClientConfigsRequest(Context context) {
        packageName = context.getPackageName();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        appVersion = version;
        osVersion = Build.VERSION.RELEASE;
        deviceModel = Build.MODEL;
    }
}
