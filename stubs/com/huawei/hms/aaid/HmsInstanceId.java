// Stand-in for Huawei Mobile Services (com.huawei.hms.aaid), which no registry serves: the HMS push token.
// With no HMS on the device no token can be had, so getToken fails.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        throw new IllegalStateException("Huawei Mobile Services are not available on this device");
    }
}
