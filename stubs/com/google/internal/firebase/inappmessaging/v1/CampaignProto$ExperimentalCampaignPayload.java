// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: an A/B-test
// campaign: its id (s), name (t), start (u), end (r) and experiment (w).
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;

public class CampaignProto$ExperimentalCampaignPayload {
    private final String campaignId;
    private final String campaignName;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final ExperimentPayloadProto$ExperimentPayload experiment;

    public CampaignProto$ExperimentalCampaignPayload(String campaignId, String campaignName, long startTimeMillis,
            long endTimeMillis, ExperimentPayloadProto$ExperimentPayload experiment) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.experiment = experiment;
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

    public ExperimentPayloadProto$ExperimentPayload w() {
        return experiment;
    }
}
