// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: the A/B-test experiment of a campaign: id (s),
// variant (x), trigger event (v), start (t), trigger timeout (w) and time to live (u).
package com.google.firebase.inappmessaging;

public class ExperimentPayloadProto$ExperimentPayload {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public ExperimentPayloadProto$ExperimentPayload(String experimentId, String variantId, String triggerEvent,
            long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String s() {
        return experimentId;
    }

    public String x() {
        return variantId;
    }

    public String v() {
        return triggerEvent;
    }

    public long t() {
        return startTimeMillis;
    }

    public long w() {
        return triggerTimeoutMillis;
    }

    public long u() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return experimentId + "/" + variantId;
    }
}
