// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: what each message's DisplayCallbacksImpl is made
// with (a to g).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.SystemClock;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

/**
 * Each dependency is built here with null storage and data collection off, whereas Firebase's
 * class has them injected.
 */
public class DisplayCallbacksFactory {
    public final ImpressionStorageClient a = new ImpressionStorageClient(null);
    public final SystemClock b = new SystemClock();
    public final com.google.firebase.inappmessaging.internal.Schedulers c = new com.google.firebase.inappmessaging.internal.Schedulers(Schedulers.io());
    public final RateLimiterClient d = new RateLimiterClient(null, b);
    public final RateLimit e = new RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", 1L, 86_400_000L);
    public final MetricsLoggerClient f = new MetricsLoggerClient(new TransportLogger(null), null, new DeveloperListenerManager(), Executors.newSingleThreadExecutor());
    public final DataCollectionHelper g = new DataCollectionHelper(false);
}
