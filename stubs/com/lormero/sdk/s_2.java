// Stand-in for the fraud-protection SDK's event dispatcher (no registry serves the SDK): receives the
// events that the SDK's JavascriptInterface reports from a page. The SDK's protection service can't
// be had, so the events are dropped.
package com.lormero.sdk;

public final class s_2 {
    public static final s_2 b = new s_2();

    public void b(int event, Object data) {
    }
}
