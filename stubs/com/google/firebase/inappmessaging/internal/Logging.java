// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the log, at debug (a), info (b) and warning (c).
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void a(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void b(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void c(String message) {
        Log.w("FIAM.Headless", message);
    }
}
