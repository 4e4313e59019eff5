// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: a campaign's priority (s; lower shows first).
package com.google.firebase.inappmessaging;

public class CommonTypesProto$Priority {
    private final int value;

    public CommonTypesProto$Priority(int value) {
        this.value = value;
    }

    public int s() {
        return value;
    }
}
