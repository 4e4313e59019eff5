// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: how a message was dismissed.
package com.google.firebase.inappmessaging;

public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
