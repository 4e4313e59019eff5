/*
 * Shows a dialog that back presses and outside taps can't close, holding a JavaScript-enabled
 * WebView that loads the captcha page. Before loading, the constructor sets the app id and version
 * cookies for the hosts of both the page URL and the client URL. It then attaches a
 * DialogWebViewClient, which closes the dialog. The executor and the pageLoaded latch are shared
 * with that client, which swaps the latch on each navigation and queues tasks that wait on it.
 */
package app.captcha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.mivavio.core.CaptchaConfiguration;

/**
 * Dialog that holds the captcha WebView; its {@link DialogWebViewClient}
 * dismisses it on success or failure.
 */
public final class CaptchaDialog extends Dialog {
    public static final int IDLE = 0;

    // Single-threaded executor for background work started by the WebView client
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Latch used to synchronize on WebView page load events
    public volatile CountDownLatch pageLoaded;

    @SuppressLint("SetJavaScriptEnabled")
    public CaptchaDialog(final Activity activity, final AppInfo appInfo,
                         final String url, final String clientUrl) {
        super(activity);

        // In the shown code, only DialogWebViewClient calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Build the dialog layout in code
        final WebView webView = new WebView(activity);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(extractHost(url),
                Constants.VERSION_COOKIE_NAME + "=1.0.3");
        cookieManager.setCookie(extractHost(url),
                Constants.APP_COOKIE_NAME + "=" + appInfo.appId);
        cookieManager.setCookie(extractHost(clientUrl),
                Constants.VERSION_COOKIE_NAME + "=1.0.3");
        cookieManager.setCookie(extractHost(clientUrl),
                Constants.APP_COOKIE_NAME + "=" + appInfo.appId);
        // Flushing writes the cookie store to persistent storage now rather than at a later sync.
        cookieManager.flush();

        webView.setWebViewClient(new DialogWebViewClient(this, clientUrl));
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        setContentView(webView);

        // Apply layout
        final float widthFactor;
        final float heightFactor;
        // With a 1080 by 2400 pixel screen, the windowed case gives a 972 by 1920 window, while
        // the default case fills the screen.
        switch (CaptchaConfiguration.WINDOWED) {
            case WINDOWED:
                widthFactor = 0.9f;
                heightFactor = 0.8f;
                break;
            default:
                widthFactor = 1.0f;
                heightFactor = 1.0f;
                break;
        }

        final int screenWidth = (int) (widthFactor * activity.getResources().getDisplayMetrics().widthPixels);
        final int screenHeight = (int) (heightFactor * activity.getResources().getDisplayMetrics().heightPixels);

        getWindow().setLayout(screenWidth, screenHeight);
        // The transparent rounded shape replaces the default dialog window background.
        getWindow().setBackgroundDrawable(createRoundedBackground());
    }


    private static GradientDrawable createRoundedBackground() {
        final GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(CaptchaConfiguration.WINDOWED.heightDp);
        shape.setColor(Color.TRANSPARENT);
        return shape;
    }


    /**
     * Returns null for a null or empty URL, and the raw string when it can't be parsed. A string
     * without a scheme, such as example.com, parses as a relative URI whose host is null.
     */
    public static String extractHost(final String url) {
        if (url == null || url.isEmpty()) return null;
        try {
            return new URI(url).getHost();
        } catch (final URISyntaxException e) {
            return url;
        }
    }
}
