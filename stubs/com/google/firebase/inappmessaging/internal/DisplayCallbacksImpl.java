// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: what a display reports about one message (h,
// triggered by event i): through the metrics logger f. j: an impression was logged.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.time.SystemClock;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public final ImpressionStorageClient a;
    public final SystemClock b;
    public final Schedulers c;
    public final RateLimiterClient d;
    public final RateLimit e;
    public final MetricsLoggerClient f;
    public final DataCollectionHelper g;
    public final InAppMessage h;
    public final String i;
    public boolean j;

    public DisplayCallbacksImpl(ImpressionStorageClient impressions, SystemClock clock, Schedulers schedulers, RateLimiterClient rateLimiter,
            RateLimit appForegroundRateLimit, MetricsLoggerClient metricsLogger, DataCollectionHelper dataCollection,
            InAppMessage message, String triggeringEvent) {
        a = impressions;
        b = clock;
        c = schedulers;
        d = rateLimiter;
        e = appForegroundRateLimit;
        f = metricsLogger;
        g = dataCollection;
        h = message;
        i = triggeringEvent;
    }
}
