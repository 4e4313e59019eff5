/*
 * Reads a WebView's load progress on the thread it is posted to and releases the waiting caller.
 */
package userx;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

class WebViewProgressRunnable implements Runnable {

    public final AtomicInteger progressResult;
    public final WebView webView;
    public final CountDownLatch doneLatch;

    public WebViewProgressRunnable(final AtomicInteger progressResult, WebView webView,
                                   final CountDownLatch doneLatch) {
        this.progressResult = progressResult;
        this.webView = webView;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void run() {
        // A caller that stops waiting before this runs sees the initial value instead.
        progressResult.set(webView.getProgress());
        doneLatch.countDown();
    }
}
