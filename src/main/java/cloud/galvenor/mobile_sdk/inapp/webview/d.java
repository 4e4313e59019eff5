/*
 * Receives the string result of a script started in c. It removes the callback from the
 * controller's pending list f and passes it the result only if it was still there. It then
 * releases the controller through h() when the controller is stopped and nothing is pending.
 */
package cloud.galvenor.mobile_sdk.inapp.webview;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class d implements ValueCallback {
    public final AndroidWebViewController a;
    public final Function1 b;

    public d(AndroidWebViewController controller, Function1 callback) {
        this.a = controller;
        this.b = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // evaluateJavascript hands over its result as a String, so the cast holds for results
        // coming from c.
        String result = (String) value;
        AndroidWebViewController controller = this.a;
        ArrayList pending = controller.f;
        Function1 callback = this.b;
        // Only a callback that is still pending receives the result.
        if (pending.remove(callback)) {
            callback.invoke(result);
        }
        // Runs even when the callback was no longer pending, so a result arriving after a stop can
        // still trigger the release; the delayed a_2 task may call h() as well.
        if (controller.g && pending.isEmpty()) {
            controller.h();
        }
    }
}
