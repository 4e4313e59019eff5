/*
 * Drives the CaptchaDialog from WebView callbacks. Page finishes and errors release the dialog's
 * current pageLoaded latch, and main-frame errors and SSL errors close the dialog. Each navigation
 * installs a fresh latch and may queue an executor task that waits on it. A navigation also closes
 * the dialog when its target matches the client URL.
 */
package app.captcha;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.CountDownLatch;

/**
 * WebViewClient implementation that handles page loading, errors, SSL errors,
 * URL redirects, and success detection for captcha dialogs.
 */
public final class DialogWebViewClient extends WebViewClient {
    public final CaptchaDialog dialog;
    public final String clientUrl;

    public DialogWebViewClient(final CaptchaDialog dialog, final String clientUrl) {
        super();
        this.dialog = dialog;
        this.clientUrl = clientUrl;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        if (dialog.pageLoaded != null) {
            dialog.pageLoaded.countDown();
        }
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        if (dialog.pageLoaded != null) {
            dialog.pageLoaded.countDown();
        }
        // Failures of images, scripts and other subresources only release the latch; only a failed
        // main page closes the dialog.
        if (request.isForMainFrame()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // The default handling cancels the load before the dialog closes.
        super.onReceivedSslError(view, handler, error);
        dialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // Release any previous pageLoaded latch
        if (dialog.pageLoaded != null) {
            // Counting down the old latch frees any task still waiting for the page this
            // navigation replaces. Counting down an already released latch does nothing.
            dialog.pageLoaded.countDown();
        }

        final CountDownLatch localLatch = new CountDownLatch(1);
        dialog.pageLoaded = localLatch;

        final String redirectUrl = request.getUrl().toString();

        // Start background work unless the URL matches one of the skipped patterns
        if (!redirectUrl.contains(Constants.SKIP_URL_PREFIX)
                && !redirectUrl.contains(Constants.SKIP_URL_FRAGMENT)) {
            // The lambda holds localLatch, not the field, so a later swap doesn't change what it
            // waits for. On the single executor thread, it blocks later tasks until released.
            dialog.executor.execute(() -> {
                // Wait until the new page has finished loading
                try {
                    localLatch.await();
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }

        // If the user landed back on the original site URL, dismiss the dialog
        try {
            final URI siteUri = new URI(clientUrl);
            final URI loadedUri = new URI(redirectUrl);

            final String normalizedSite = siteUri.normalize().toString();
            final String normSiteNoSlash = (normalizedSite != null
                    && normalizedSite.length() > 1
                    && normalizedSite.endsWith("/"))
                    ? normalizedSite.substring(0, normalizedSite.length() - 1)
                    : normalizedSite;

            final String normalizedRedirect = loadedUri.normalize().toString();
            final String normRedirectNoSlash = (normalizedRedirect != null
                    && normalizedRedirect.length() > 1
                    && normalizedRedirect.endsWith("/"))
                    ? normalizedRedirect.substring(0, normalizedRedirect.length() - 1)
                    : normalizedRedirect;

            if (normSiteNoSlash.equals(normRedirectNoSlash)) {
                dialog.dismiss();
                return true;
            }
        } catch (final URISyntaxException e) {
            // An unparseable URL also closes the dialog instead of loading.
            dialog.dismiss();
            return true;
        }

        return false;
    }
}
