// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the display's log.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }
}
