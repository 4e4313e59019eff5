// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the clock, read from the system.
package com.google.firebase.inappmessaging.internal.time;

public class SystemClock {
    public long now() {
        return System.currentTimeMillis();
    }
}
