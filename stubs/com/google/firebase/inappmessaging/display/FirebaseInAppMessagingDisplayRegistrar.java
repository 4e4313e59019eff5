// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: makes the message display component. It is
// listed in no manifest, so Firebase never asks for it.
package com.google.firebase.inappmessaging.display;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static FirebaseInAppMessagingDisplay a(FirebaseInAppMessagingDisplayRegistrar registrar, ComponentContainer container) {
        return new FirebaseInAppMessagingDisplay();
    }
}
