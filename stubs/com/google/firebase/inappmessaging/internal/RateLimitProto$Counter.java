// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: how many messages one limiter let show (u) since
// its window started (t, epoch milliseconds).
package com.google.firebase.inappmessaging.internal;

public class RateLimitProto$Counter {
    private final long value;
    private final long startTimeEpoch;

    public RateLimitProto$Counter(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    public long t() {
        return startTimeEpoch;
    }

    public long u() {
        return value;
    }
}
