// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the in-app messaging entry point: the
// callbacks factory a and the display c that triggered messages go to. Campaigns come from
// Firebase's servers, which can't be had, so no message is ever triggered.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

public class FirebaseInAppMessaging {
    public final DisplayCallbacksFactory a;
    public FirebaseInAppMessagingDisplay c;

    public FirebaseInAppMessaging(DisplayCallbacksFactory callbacksFactory) {
        this.a = callbacksFactory;
    }
}
