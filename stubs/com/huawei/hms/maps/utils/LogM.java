// Stand-in for Huawei Mobile Services (com.huawei.hms.maps), which no registry serves: the map SDK's log,
// written to the Android log.
package com.huawei.hms.maps.utils;

import android.util.Log;

public final class LogM {
    private LogM() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
