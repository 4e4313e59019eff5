// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: what a display reports about a message it shows.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }
}
