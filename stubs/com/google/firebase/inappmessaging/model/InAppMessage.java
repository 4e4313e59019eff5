// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: a message to show: its kind (a) and campaign (b).
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final MessageType a;
    public final CampaignMetadata b;

    public InAppMessage(MessageType type, CampaignMetadata campaignMetadata) {
        a = type;
        b = campaignMetadata;
    }
}
