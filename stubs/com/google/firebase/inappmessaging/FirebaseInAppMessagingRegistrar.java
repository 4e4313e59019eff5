// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: makes the in-app messaging component. It is
// listed in no manifest, so Firebase never asks for it.
package com.google.firebase.inappmessaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

public class FirebaseInAppMessagingRegistrar {
    public static FirebaseInAppMessaging a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new FirebaseInAppMessaging(new DisplayCallbacksFactory());
    }
}
