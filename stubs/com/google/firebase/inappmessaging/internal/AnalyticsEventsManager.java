// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the analytics events that can trigger campaigns,
// registered through the handle c.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsEventsManager {
    public final AnalyticsConnector.AnalyticsConnectorHandle c;

    public AnalyticsEventsManager(AnalyticsConnector.AnalyticsConnectorHandle handle) {
        c = handle;
    }
}
