// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the campaigns the user saw, kept in a file (a)
// and in memory (b).
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;

public class ImpressionStorageClient {
    /** The empty list. */
    public static final CampaignImpressionList c = CampaignImpressionList.t();
    public final ProtoStorageClient a;
    public Maybe b = Maybe.empty();

    public ImpressionStorageClient(ProtoStorageClient storage) {
        a = storage;
    }

    /** The stored impressions. */
    public Maybe a() {
        return b;
    }
}
