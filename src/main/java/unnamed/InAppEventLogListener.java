/*
 * Takes the string result of a successful task, builds campaign analytics for the stored message
 * through metricsClient.a, marks it as an impression or a click, and sends it as a data event
 * through the client's transport.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Logs an impression (eventType 0) or a click (any other value) for an in-app message.
 */
public final class InAppEventLogListener implements OnSuccessListener {
    public final byte eventType;
    public final MetricsLoggerClient metricsClient;
    public final InAppMessage message;

    public InAppEventLogListener(MetricsLoggerClient metricsClient, InAppMessage message, byte eventType) {
        this.eventType = eventType;
        this.metricsClient = metricsClient;
        this.message = message;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-String task result fails with ClassCastException here, before anything is logged.
        String str1 = (String) obj;
        // Both branches differ only in the event type set on the builder, so any byte except 0,
        // e.g. 1 or -1, reaches the click path.
        switch (eventType) {
            case 0:
                CampaignAnalytics builder = metricsClient.a(message, str1);
                builder.w(EventType.IMPRESSION_EVENT_TYPE);
                ((Transport) metricsClient.a.b).send(Event.ofData(builder.b()));
                return;
            default:
                CampaignAnalytics builder2 = metricsClient.a(message, str1);
                builder2.w(EventType.CLICK_EVENT_TYPE);
                ((Transport) metricsClient.a.b).send(Event.ofData(builder2.b()));
                return;
        }
    }
}
