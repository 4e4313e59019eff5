// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the counter of each limiter (t).
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public class RateLimitProto$RateLimit {
    private final Map<String, RateLimitProto$Counter> limits = new HashMap<>();

    /** No counters. */
    public static RateLimitProto$RateLimit r() {
        return new RateLimitProto$RateLimit();
    }

    /** The counter of [key], or [defaultCounter]. */
    public RateLimitProto$Counter s(String key, RateLimitProto$Counter defaultCounter) {
        RateLimitProto$Counter counter = limits.get(key);
        return counter != null ? counter : defaultCounter;
    }

    public Map<String, RateLimitProto$Counter> t() {
        return limits;
    }
}
