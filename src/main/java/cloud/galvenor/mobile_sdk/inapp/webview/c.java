/*
 * Runs a script in the controller's WebView and routes its result to a callback. Unless the
 * controller is stopped, run records the callback in the pending list f and passes the script to
 * evaluateJavascript with a d that delivers the result. A stopped controller instead makes the
 * callback receive null right away, and nothing is added to f.
 */
package cloud.galvenor.mobile_sdk.inapp.webview;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class c implements Runnable {
    public final AndroidWebViewController a;
    public final Function1 b;
    public final String c;

    public c(AndroidWebViewController controller, Function1 callback, String script) {
        this.a = controller;
        this.b = callback;
        this.c = script;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AndroidWebViewController controller = this.a;
        WebView webView = controller.c;
        // Fields are read when run executes, so a stop recorded between posting and running still
        // takes effect.
        boolean stopped = controller.g;
        Function1 callback = this.b;
        // A stopped controller answers with null instead of evaluating the script.
        if (stopped) {
            callback.invoke(null);
            return;
        }
        // Adding to f before evaluation lets d find and remove the callback later, and keeps a
        // mode-0 a_2 from releasing while this script is outstanding. Adding the same callback
        // twice leaves two entries, one removed per result.
        controller.f.add(callback);
        d jsResultCallback = new d(controller, callback);
        webView.evaluateJavascript(this.c, jsResultCallback);
    }
}
