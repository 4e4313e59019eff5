// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the app's listeners for message impressions (b),
// dismissals (c) and errors (d).
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public class DeveloperListenerManager {
    public final Map<Object, Object> b = new HashMap<>();
    public final Map<Object, Object> c = new HashMap<>();
    public final Map<Object, Object> d = new HashMap<>();
}
