// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the analytics connector, once Firebase provides it (a).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class ProxyAnalyticsConnector {
    public AnalyticsConnector a;
}
