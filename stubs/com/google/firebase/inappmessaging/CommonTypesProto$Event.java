// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: an analytics event, by name (s).
package com.google.firebase.inappmessaging;

public class CommonTypesProto$Event {
    private final String name;

    public CommonTypesProto$Event(String name) {
        this.name = name;
    }

    public String s() {
        return name;
    }
}
