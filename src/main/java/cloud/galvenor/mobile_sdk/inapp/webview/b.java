/*
 * Wraps an action so it runs only while the controller's g flag is false. The flag is read each
 * time run executes, not when the wrapper is built.
 */
package cloud.galvenor.mobile_sdk.inapp.webview;

import kotlin.jvm.functions.Function0;

public final class b implements Runnable {
    public final AndroidWebViewController a;
    public final Function0 b;

    public b(AndroidWebViewController controller, Function0 action) {
        this.a = controller;
        this.b = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Skipped once the controller has been stopped.
        if (this.a.g) {
            return;
        }
        // The action's return value is discarded.
        this.b.invoke();
    }
}
