/*
 * Runs against a WebView to prepare masking for its current page. A URL change clears the cached
 * mask rects. When injection is enabled and the page is still loading, it re-queues the view and
 * releases hideLatch without injecting. Otherwise it clears the current rects and injects the
 * collecting script.
 */
package userx;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

class WebViewLoadRunnable implements Runnable {

    public final WebView webView;

    public WebViewLoadRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        final WebView webView = this.webView;

        try {
            if (!CommonUtils.isSameUrl(webView.getUrl(), WebViewHelper.lastUrl)) {
                WebViewHelper.cachedViews.clear();
            }

            WebViewHelper.lastUrl = webView.getUrl();

            // A fully loaded page is unregistered and then still injected; a loading page is
            // queued as a weak reference only after initialization. Any error also releases
            // hideLatch, so waiters are not left blocked.
            if (WebViewHelper.injectionEnabled.get()) {
                if (webView.getProgress() >= 100) {
                    SessionManager.instance.unregisterView(webView);
                } else {
                    SessionManager sdkContext = SessionManager.instance;
                    if (SessionManager.initialized.get()) {
                        sdkContext.unregisterView(webView);
                        SessionManager.trackedViews.add(new WeakReference(webView));
                    }
                    WebViewHelper.hideLatch.countDown();
                    return;
                }
            }

            WebViewHelper.visibleViews.clear();
            WebViewHelper.injectScript(webView);

        } catch (Throwable error) {
            WebViewHelper.hideLatch.countDown();
        }
    }
}
