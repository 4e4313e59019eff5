// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: sends analytics records through a transport (b).
package com.google.firebase.inappmessaging.internal;

public class TransportLogger {
    public final Object b;

    public TransportLogger(Object transport) {
        b = transport;
    }
}
