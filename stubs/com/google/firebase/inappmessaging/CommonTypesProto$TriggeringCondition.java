// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: what shows a campaign: an analytics event (r).
package com.google.firebase.inappmessaging;

public class CommonTypesProto$TriggeringCondition {
    private final CommonTypesProto$Event event;

    public CommonTypesProto$TriggeringCondition(CommonTypesProto$Event event) {
        this.event = event;
    }

    public CommonTypesProto$Event r() {
        return event;
    }
}
