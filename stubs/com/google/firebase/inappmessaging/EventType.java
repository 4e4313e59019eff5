// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: kinds of message events.
package com.google.firebase.inappmessaging;

public enum EventType {
    UNKNOWN_EVENT_TYPE,
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
