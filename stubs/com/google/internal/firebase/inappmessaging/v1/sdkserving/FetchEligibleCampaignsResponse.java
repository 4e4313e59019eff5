// Stand-in for Firebase In-App Messaging's service messages (com.google.internal.firebase.inappmessaging.v1), which no registry serves: the campaigns the
// service offers (t), and until when the answer may be cached (s, epoch milliseconds; 0 for a
// day from when it was stored).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.ProtoList;

public class FetchEligibleCampaignsResponse {
    private final ProtoList<CampaignProto$ThickContent> messages = new ProtoList<>();
    private long expirationEpochTimestampMillis;

    public ProtoList<CampaignProto$ThickContent> t() {
        return messages;
    }

    public long s() {
        return expirationEpochTimestampMillis;
    }

    public void v(long expirationEpochTimestampMillis) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }
}
