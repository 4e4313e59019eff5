// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: turns triggers into messages, from the cached or
// fetched campaigns (c), impressions (g), rate limits (h, i), analytics (j), test-device state
// (k), experiments (l), installations (m), data-collection setting (n), on schedulers f and
// executor o. The pipeline itself is the app's InAppMessageHandler and its neighbours.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

import java.util.concurrent.Executor;

public class InAppMessageStreamManager {
    public final CampaignCacheClient c;
    public final Schedulers f;
    public final ImpressionStorageClient g;
    public final RateLimiterClient h;
    public final RateLimit i;
    public final AnalyticsEventsManager j;
    public final TestDeviceHelper k;
    public final AbtIntegrationHelper l;
    public final Object m;
    public final DataCollectionHelper n;
    public final Executor o;

    public InAppMessageStreamManager(CampaignCacheClient campaignCache, Schedulers schedulers, ImpressionStorageClient impressions,
            RateLimiterClient rateLimiter, RateLimit appForegroundRateLimit, AnalyticsEventsManager analytics, TestDeviceHelper testDevice,
            AbtIntegrationHelper abt, Object installations, DataCollectionHelper dataCollection, Executor executor) {
        c = campaignCache;
        f = schedulers;
        g = impressions;
        h = rateLimiter;
        i = appForegroundRateLimit;
        j = analytics;
        k = testDevice;
        l = abt;
        m = installations;
        n = dataCollection;
        o = executor;
    }
}
