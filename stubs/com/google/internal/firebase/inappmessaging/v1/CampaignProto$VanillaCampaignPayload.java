// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: a plain campaign: its
// id (s), name (t), start (u) and end (r), in epoch milliseconds.
package com.google.internal.firebase.inappmessaging.v1;

public class CampaignProto$VanillaCampaignPayload {
    private final String campaignId;
    private final String campaignName;
    private final long startTimeMillis;
    private final long endTimeMillis;

    public CampaignProto$VanillaCampaignPayload(String campaignId, String campaignName, long startTimeMillis, long endTimeMillis) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public String s() {
        return campaignId;
    }

    public String t() {
        return campaignName;
    }

    public long u() {
        return startTimeMillis;
    }

    public long r() {
        return endTimeMillis;
    }
}
