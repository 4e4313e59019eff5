/*
 * Adds stored cookies to each outgoing OkHttp request and saves the cookies that servers set. A
 * 307 whose Location contains one of two fixed markers is treated as a captcha redirect. Its body
 * is closed and, unless the manager's initialized flag is set, a task is posted to the main looper
 * while this thread waits up to two minutes on a latch. It then merges the WebView's cookies for
 * the return address, saves them, and sends the request once more. The manager's monitor makes
 * concurrent redirects take this step one at a time.
 */
package ru.mivavio.okhttp;

import app.captcha.CaptchaManager;
import app.captcha.CookieMap;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.webkit.CookieManager;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.mivavio.core.SP;

import unnamed.TracedTaskRunnable;

public class SPInterceptor implements Interceptor {

    public final SP service;

    public SPInterceptor(CaptchaManager service) {
        this.service = service;
        // A null manager fails here, with the same message SPService uses, rather than on the
        // first intercepted request.
        if (service == null) {
            throw new IllegalStateException("SP Service should be initialized before use.");
        }
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        URI requestedUri = request.url().uri();

        // The builder starts from the original request, so every header except Cookie is carried
        // over unchanged.
        Request.Builder builder = chain.request().newBuilder();

        String cookie = request.header("Cookie");
        CaptchaManager manager = (CaptchaManager) this.service;

        // Request cookies merged with the ones stored for this address
        String cookieValue = new CookieMap(cookie).merge(manager.cookieStore.getCookies(requestedUri)).toCookieString();
        // Request.Builder.header replaces any existing Cookie value rather than adding a second
        // header. An empty merge result leaves the builder as it was.
        if (!cookieValue.isEmpty()) {
            builder.header("Cookie", cookieValue);
        }

        request = builder.build();

        Response response = chain.proceed(request);

        int statusCode = response.code();

        // A 307 whose Location lacks both markers is returned unchanged, and its Set-Cookie
        // headers are not saved.
        if (statusCode == 307) {
            String responseLocation = response.header("Location");

            URI responseUrl;

            try {
                // If the Location cannot be parsed as a URI, the redirect is handed back to the
                // caller as-is.
                responseUrl = new URI(responseLocation);
            } catch (URISyntaxException e) {
                return response;
            }

            URI backUrl;

            try {
                // getQueryParameter decodes back_location, which names the page whose WebView
                // cookies are read later. If it is absent or unparsable, the originally requested
                // URI is used instead.
                Uri uri = Uri.parse(responseUrl.toString());
                String backLocation = uri.getQueryParameter("back_location");
                backUrl = backLocation != null ? new URI(backLocation) : requestedUri;
            } catch (URISyntaxException e) {
                backUrl = requestedUri;
            }

            if (responseUrl.toString().contains("HF9GaJ1mASNBMYqQ")
                    || responseUrl.toString().contains("xpvnsulc")) {

                // The redirect's body is closed before chain.proceed is called again, so its
                // connection is released for the retry.
                response.body().close();

                String cookies;
                // Concurrent captcha redirects queue on this lock. Only one thread at a time posts
                // the task and reads the WebView cookies.
                synchronized (manager) {
                    // Once a captcha dialog has been dismissed, no dialog is shown, but WebView
                    // cookies are still merged in below.
                    if (!manager.initialized.get()) {
                        // The captcha dialog is shown on the main thread; wait up to two minutes for it
                        Handler handler = new Handler(manager.context.getMainLooper());
                        // The posted task receives this latch and the dialog reference. Only a
                        // countDown from that side ends the wait before the timeout.
                        CountDownLatch latch = new CountDownLatch(1);
                        AtomicReference dialogRef = new AtomicReference<>();
                        handler.post(new TracedTaskRunnable(manager, dialogRef, responseUrl, backUrl, latch, (byte) 1));
                        try {
                            // On timeout, the Dialog left in dialogRef is dismissed. An interrupt
                            // ends the wait early, and execution continues on to the cookie merge.
                            if (!latch.await(120000L, TimeUnit.MILLISECONDS)) {
                                ((Dialog) dialogRef.get()).dismiss();
                            }
                        } catch (InterruptedException e) {
                        }
                    }

                    // Cookies set by the captcha page in the WebView
                    String webCookies = "";
                    try {
                        CookieManager cookieManager = CookieManager.getInstance();
                        // flush() persists pending WebView cookies before they are read for
                        // backUrl. Any Throwable leaves webCookies empty, so the retry still
                        // carries the request's own cookies.
                        cookieManager.flush();
                        webCookies = cookieManager.getCookie(backUrl.toString());
                    } catch (Throwable e) {
                    }
                    cookies = new CookieMap(cookieValue).merge(new CookieMap(webCookies)).toCookieString();
                }

                // The cookies are stored under the requested URI, not backUrl, so the merge at the
                // top of intercept adds them to later calls to this address.
                manager.cookieStore.saveCookies(new CookieMap(cookies), requestedUri);

                builder = request.newBuilder();

                if (!cookies.isEmpty()) {
                    builder.header("Cookie", cookies);
                }

                request = builder.build();

                // The request is retried only once. A second captcha redirect comes back to the
                // caller with no further dialog.
                response = chain.proceed(request);

                List<String> responseCookies = response.headers().values("Set-Cookie");
                if (!responseCookies.isEmpty()) {
                    CookieMap cookiesMap = new CookieMap(responseCookies);
                    manager.cookieStore.saveCookies(cookiesMap, requestedUri);
                }
            }
        } else {

            // Non-307 responses only have their Set-Cookie values saved against the requested URI.
            List<String> cookies = response.headers().values("Set-Cookie");
            if (!cookies.isEmpty()) {
                CookieMap responseCookies = new CookieMap(cookies);
                manager.cookieStore.saveCookies(responseCookies, requestedUri);
            }
        }

        return response;
    }
}
