// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: whether this is a test device (b) or a fresh
// install (c), and how many fetches a fresh install has made (d).
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
    public final SharedPreferencesUtils a;
    public boolean b;
    public boolean c;
    public int d;

    public TestDeviceHelper(SharedPreferencesUtils preferences) {
        a = preferences;
        b = preferences.b("test_device", false);
        c = preferences.b("fresh_install", true);
    }
}
