/*
 * Loads an HTML string into a prewarmed WebView under a base URL and reports the outcome through
 * the engine's log function b. It obtains the view from engine.a with the view id and tag, and
 * does nothing if that yields null. The engine's c supplier decides whether the page is remembered
 * in engine.f as a ContentPage. engine.g is reset to false before the load. Any throwable from
 * these steps is caught and logged as a failure instead of propagating.
 */
package cloud.galvenor.mobile_sdk.inapp.webview;

import android.webkit.WebView;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e implements Runnable {
    public final InAppWebViewPrewarmEngine a;
    public final String b;
    public final int c;
    public final String d;
    public final String e;

    public e(InAppWebViewPrewarmEngine engine, String tag, int viewId, String html, String baseUrl) {
        this.a = engine;
        this.b = tag;
        this.c = viewId;
        this.d = html;
        this.e = baseUrl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object outcome;
        String tag = this.b;
        InAppWebViewPrewarmEngine engine = this.a;
        Function1 log = engine.b;
        try {
            // A null view ends the run without logging and without touching f or g.
            WebView webView = engine.a(this.c, tag);
            if (webView == null) {
                return;
            }
            // A null from c would fail unboxing here; that, like any other throwable, lands in the
            // catch and is logged.
            boolean keepPage = engine.c.invoke().booleanValue();
            // When keepPage is false, f is cleared, dropping any page remembered earlier.
            engine.f = keepPage ? new InAppWebViewPrewarmEngine.ContentPage(this.d, this.e, this.c) : null;
            engine.g = false;
            // Arguments follow WebView's order: base URL, data, MIME type, encoding, and a null
            // history URL.
            webView.loadDataWithBaseURL(this.e, this.d, "text/html", "UTF-8", null);
            // String.concat throws NullPointerException on a null base URL. In that case the run
            // logs a failure after the load was already issued.
            log.invoke("content page loaded under ".concat(this.e));
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        // Only a Result.Failure carries an exception; the Unit success value yields null and
        // nothing further is logged.
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (failure != null) {
            log.invoke("content page failed: " + failure);
        }
    }
}
