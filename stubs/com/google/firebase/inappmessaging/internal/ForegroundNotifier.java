// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: whether the app is in the foreground (b) and
// whether it is changing configuration (c).
package com.google.firebase.inappmessaging.internal;

public class ForegroundNotifier {
    public boolean b;
    public boolean c;
}
