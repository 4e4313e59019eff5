// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: one campaign the
// user saw: its id (r) and when.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public class CampaignImpression {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public CampaignImpression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String r() {
        return campaignId;
    }

    public long s() {
        return impressionTimestampMillis;
    }
}
