// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: what tapping a message does: open an address.
package com.google.firebase.inappmessaging.model;

public class Action {
    public final String a;

    public Action(String actionUrl) {
        a = actionUrl;
    }
}
