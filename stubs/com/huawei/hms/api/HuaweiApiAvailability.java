// Stand-in for Huawei Mobile Services (com.huawei.hms.api), which no registry serves: tells whether HMS is
// on the device. It is not: every check answers SERVICE_MISSING.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The result code when HMS is not installed (ConnectionResult.SERVICE_MISSING). */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
