/*
 * Records device and environment details as custom keys on the app object, in one of two modes
 * fixed at construction. Mode 0 writes the app version, whether Google and Huawei services are
 * available, and the Build manufacturer, brand, model and device. Any other mode runs a RootBeer
 * root check. Both modes return Unit, so the task can be passed wherever a Kotlin no-argument
 * function is expected.
 */
package unnamed;

import android.os.Build;

import com.alvatra.ExpertApp;
import com.alvatra.arch.views.impl.utils.FormatUtilsKt;
import com.scottyab.rootbeer.RootBeer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppDiagnosticsTask implements Function0<Unit> {
    /**
     * Selects the branch in invoke: 0 for the device keys, any other value for the root check.
     */
    public final byte mode;
    public final ExpertApp app;

    public AppDiagnosticsTask(ExpertApp expertApp, byte i) {
        this.mode = i;
        this.app = expertApp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ExpertApp expertApp = this.app;
        switch (i) {
            case 0:
                ExpertApp expertApp2 = ExpertApp.instance;
                // The version is a fixed string and is not read from the package.
                expertApp.setCustomKey("app_version", "3.0");
                boolean isGoogleServicesAvailable = FormatUtilsKt.isGoogleServicesAvailable();
                // Booleans are stored as the strings "true" or "false".
                expertApp.setCustomKey("gms_available", String.valueOf(isGoogleServicesAvailable));
                boolean isHuaweiServicesAvailable = FormatUtilsKt.isHuaweiServicesAvailable();
                expertApp.setCustomKey("hms_available", String.valueOf(isHuaweiServicesAvailable));
                String MANUFACTURER = Build.MANUFACTURER;
                expertApp.setCustomKey("device_manufacturer", MANUFACTURER);
                String BRAND = Build.BRAND;
                expertApp.setCustomKey("device_brand", BRAND);
                String MODEL = Build.MODEL;
                expertApp.setCustomKey("device_model", MODEL);
                String DEVICE = Build.DEVICE;
                // The Build.DEVICE value is stored under the device_product key.
                expertApp.setCustomKey("device_product", DEVICE);
                return unit;
            default:
                ExpertApp expertApp3 = ExpertApp.instance;
                try {
                    // The key is set only when isRooted() returns true and is never set to false. A
                    // missing key therefore covers both a negative check and a thrown exception,
                    // which is printed and swallowed.
                    if (new RootBeer(expertApp.getApplicationContext()).isRooted()) {
                        expertApp.setCustomKey("rooted_device", "true");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
