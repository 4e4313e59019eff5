// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: one analytics record of a message event, its
// dismissal or its render error.
package com.google.firebase.inappmessaging;

import java.nio.charset.StandardCharsets;

public class CampaignAnalytics {
    public static final int PROJECT_NUMBER_FIELD_NUMBER = 1;
    private final String campaignId;
    private EventType eventType;
    private DismissType dismissType;
    private RenderErrorReason renderErrorReason;

    public CampaignAnalytics(String campaignId) {
        this.campaignId = campaignId;
    }

    public void w(EventType type) {
        eventType = type;
    }

    public void v(DismissType type) {
        dismissType = type;
    }

    public void z(RenderErrorReason reason) {
        renderErrorReason = reason;
    }

    /** The record as bytes. */
    public byte[] b() {
        return (campaignId + ";" + eventType + ";" + dismissType + ";" + renderErrorReason).getBytes(StandardCharsets.UTF_8);
    }
}
