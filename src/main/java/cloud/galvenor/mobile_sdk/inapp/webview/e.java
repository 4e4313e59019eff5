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
        Object obj;
        String tag = this.b;
        InAppWebViewPrewarmEngine engine = this.a;
        Function1 function1 = engine.b;
        try {
            WebView webView = engine.a(this.c, tag);
            // With no WebView for this id and tag, nothing is loaded and nothing is reported.
            if (webView == null) {
                return;
            }
            boolean booleanValue = ((Boolean) engine.c.invoke()).booleanValue();
            // The content page is kept only when engine.c returns true; otherwise it is cleared.
            engine.f = booleanValue ? new InAppWebViewPrewarmEngine.ContentPage(this.d, this.e, this.c) : null;
            engine.g = false;
            webView.loadDataWithBaseURL(this.e, this.d, "text/html", "UTF-8", null);
            function1.invoke("content page loaded under ".concat(this.e));
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        Throwable failure = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (failure != null) {
            function1.invoke("content page failed: " + failure);
        }
    }
}
