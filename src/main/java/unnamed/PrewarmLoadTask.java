/*
 * Runnable that loads HTML into a WebView supplied by InAppWebViewPrewarmEngine under a base URL.
 * The engine's logger function reports the outcome. The WebView is looked up by index and key, and
 * when none is returned the task ends without logging.
 */
package unnamed;

import android.webkit.WebView;

import cloud.galvenor.mobile_sdk.inapp.webview.InAppWebViewPrewarmEngine;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrewarmLoadTask implements Runnable {
    public final String baseUrl;
    public final InAppWebViewPrewarmEngine engine;
    public final int viewIndex;
    public final String cacheKey;

    public final String html;

    public PrewarmLoadTask(InAppWebViewPrewarmEngine engine, String cacheKey, int viewIndex, String baseUrl, String html) {
        this.engine = engine;
        this.cacheKey = cacheKey;
        this.viewIndex = viewIndex;
        this.baseUrl = baseUrl;
        this.html = html;
    }

    @Override
    public final void run() {
        String key = cacheKey;
        int index = viewIndex;
        String content = html;
        InAppWebViewPrewarmEngine prewarmEngine = engine;
        Function1 logger = prewarmEngine.b;
        String url = baseUrl;
        // A null baseUrl throws here, outside the try, so the error propagates instead of being
        // logged.
        url.getClass();
        Object outcome;
        try {
            WebView webView = prewarmEngine.a(index, key);
            if (webView == null) {
                return;
            }
            // The content is loaded as text/html in UTF-8. The null history URL leaves the
            // platform default in place.
            webView.loadDataWithBaseURL(url, content, "text/html", "UTF-8", (String) null);
            logger.invoke("preconnect page loaded under " + url);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (failure != null) {
            logger.invoke("preconnect page failed: " + failure);
        }
    }
}
