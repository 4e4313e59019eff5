// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: how many messages (b) one limiter (c) lets show
// within a time window (d, milliseconds).
package com.google.firebase.inappmessaging.model;

public class RateLimit {
    private final long limit;
    private final String limiterKey;
    private final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public long b() {
        return limit;
    }

    public String c() {
        return limiterKey;
    }

    public long d() {
        return timeToLiveMillis;
    }
}
