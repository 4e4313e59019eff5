// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the display that shows messages over the
// current activity: j is the message shown and k its callbacks. No message is ever triggered here
// (see FirebaseInAppMessaging), so it never shows one.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    public final Object a = new Object();
    public InAppMessage j;
    public FirebaseInAppMessagingDisplayCallbacks k;

    /** Shows the message j over [activity]: with nothing to draw, it is let go at once. */
    public void b(Activity activity) {
        j = null;
        k = null;
    }
}
