// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: which campaign a message belongs to: id (a),
// name (b) and whether it is a test campaign (c).
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
    public final String a;
    public final String b;
    public final boolean c;

    public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        a = campaignId;
        b = campaignName;
        c = isTestMessage;
    }
}
