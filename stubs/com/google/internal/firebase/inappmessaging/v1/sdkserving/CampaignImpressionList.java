// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: the campaigns the
// user saw (s); r adds one, t is the empty list.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.ProtoList;

public class CampaignImpressionList {
    public static final int ALREADY_SEEN_CAMPAIGNS_FIELD_NUMBER = 1;
    private final ProtoList<CampaignImpression> impressions = new ProtoList<>();

    public static CampaignImpressionList t() {
        return new CampaignImpressionList();
    }

    public ProtoList<CampaignImpression> s() {
        return impressions;
    }

    public void r(CampaignImpression impression) {
        impressions.add(impression);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (CampaignImpression impression : impressions) {
            if (text.length() > 1) text.append(", ");
            text.append(impression.r());
        }
        return text.append("]").toString();
    }
}
