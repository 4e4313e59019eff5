// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: why a message could not be shown.
package com.google.firebase.inappmessaging;

public enum RenderErrorReason {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
