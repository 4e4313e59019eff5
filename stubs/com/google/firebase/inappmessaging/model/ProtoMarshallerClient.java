// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: turns a campaign's content into a message.
package com.google.firebase.inappmessaging.model;

import com.google.firebase.inappmessaging.MessagesProto$Content;

public final class ProtoMarshallerClient {
    private ProtoMarshallerClient() {
    }

    /**
     * Keeps only the message kind and campaign, unlike Firebase's decoder, which also carries the
     * content's text, images and actions.
     */
    public static InAppMessage c(MessagesProto$Content content, String campaignId, String campaignName, boolean isTestMessage) {
        MessageType type;
        switch (content.v()) {
            case BANNER:
                type = MessageType.BANNER;
                break;
            case MODAL:
                type = MessageType.MODAL;
                break;
            case IMAGE_ONLY:
                type = MessageType.IMAGE_ONLY;
                break;
            case CARD:
                type = MessageType.CARD;
                break;
            default:
                type = MessageType.UNSUPPORTED;
        }
        return new InAppMessage(type, new CampaignMetadata(campaignId, campaignName, isTestMessage));
    }
}
