// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: fetches the campaigns for an installation from
// Firebase's service. The service can't be had, so the answer offers none, and may be cached for a
// day.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

public final class c implements Function<Object, Object> {
    private final InAppMessageStreamManager manager;
    private final CampaignImpressionList impressions;

    public c(InAppMessageStreamManager manager, CampaignImpressionList impressions) {
        this.manager = manager;
        this.impressions = impressions;
    }

    @Override
    public Object apply(Object installation) {
        FetchEligibleCampaignsResponse response = new FetchEligibleCampaignsResponse();
        response.v(System.currentTimeMillis() + 86_400_000L);
        return response;
    }
}
