// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: whether automatic data collection is on (a).
package com.google.firebase.inappmessaging.internal;

public class DataCollectionHelper {
    private final boolean enabled;

    public DataCollectionHelper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean a() {
        return enabled;
    }
}
