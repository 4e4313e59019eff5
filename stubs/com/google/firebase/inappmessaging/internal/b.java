// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: keeps impression lists that hold any campaign,
// and pairs an installation id with its token.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

public final class b implements Predicate<Object>, BiFunction<Object, Object, Object> {
    @Override
    public boolean test(Object impressions) {
        return !(impressions instanceof CampaignImpressionList) || !((CampaignImpressionList) impressions).s().isEmpty();
    }

    @Override
    public Object apply(Object installationId, Object token) {
        return new Object[] {installationId, token};
    }
}
