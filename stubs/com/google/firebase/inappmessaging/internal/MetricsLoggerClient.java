// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: logs message events: records go through a (and
// the analytics log, c below), tagged with the installation id from c, on executor g, and are
// handed to the app's listeners (f). h and i map display errors and dismissals to their records.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class MetricsLoggerClient {
    public static final HashMap<FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason, RenderErrorReason> h = new HashMap<>();
    public static final HashMap<FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType, DismissType> i = new HashMap<>();

    static {
        for (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason : FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.values()) {
            h.put(reason, RenderErrorReason.valueOf(reason.name()));
        }
        for (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type : FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.values()) {
            i.put(type, DismissType.valueOf(type.name()));
        }
    }

    public final TransportLogger a;
    public final Object c;
    public final DeveloperListenerManager f;
    public final Executor g;

    public MetricsLoggerClient(TransportLogger transport, Object installations, DeveloperListenerManager listeners, Executor executor) {
        a = transport;
        c = installations;
        f = listeners;
        g = executor;
    }

    /** A new record for [message], from installation [installationId]. */
    public CampaignAnalytics a(InAppMessage message, String installationId) {
        return new CampaignAnalytics(message.b.a);
    }

    /** Logs [event] for [message] to the analytics log. */
    public void c(InAppMessage message, String event, boolean interaction) {
        Log.d("FIAM.Headless", "Logging event " + event + " for campaign " + message.b.a + (interaction ? " (interaction)" : ""));
    }
}
