// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the counters of the rate limits, kept in a file
// (a) and in memory (c), with the clock (b) that starts new windows.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.SystemClock;

import io.reactivex.Maybe;

public class RateLimiterClient {
    /** No counters. */
    public static final RateLimitProto$RateLimit d = RateLimitProto$RateLimit.r();
    public final ProtoStorageClient a;
    public final SystemClock b;
    public Maybe c = Maybe.empty();

    public RateLimiterClient(ProtoStorageClient storage, SystemClock clock) {
        a = storage;
        b = clock;
    }

    /** The stored counters. */
    public Maybe a() {
        return c;
    }

    /** A counter starting now at zero. */
    public RateLimitProto$Counter b() {
        return new RateLimitProto$Counter(0L, b.now());
    }
}
