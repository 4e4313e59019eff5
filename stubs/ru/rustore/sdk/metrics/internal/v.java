// Stand-in for RuStore metrics SDK's stored event (no registry serves the RuStore SDK): one event
// read back from storage, as w.a builds it.
package ru.rustore.sdk.metrics.internal;

import java.util.Map;

public final class v {
    public final String uuid;
    public final String eventName;
    public final Map<String, String> eventData;

    public v(String uuid, String eventName, Map<String, String> eventData) {
        this.uuid = uuid;
        this.eventName = eventName;
        this.eventData = eventData;
    }
}
