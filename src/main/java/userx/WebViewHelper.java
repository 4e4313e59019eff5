/*
 * Masks page elements of one active WebView in captured frames. injectScript runs JavaScript that
 * collects the bounding rects of elements matching the hide selectors and sends them to
 * JsBridge.hideViews. hideViews scales the rects by screen density into visibleViews and counts
 * down hideLatch on each of its paths. drawHiddenViews paints the current rects onto the capture
 * canvas and copies them into cachedViews with a timestamp. A rect that is no longer reported is
 * still drawn until it is older than lockTimeoutMs, so masks linger briefly. All state is static
 * and shared across threads and calls.
 */
package userx;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import unnamed.StringUtils;

public abstract class WebViewHelper {

    public static String[] hideSelectors = null;
    public static String[] extraHideSelectors;
    public static CountDownLatch hideLatch;
    public static final AtomicBoolean ready = new AtomicBoolean(true);
    public static final AtomicLong hideStartTime = new AtomicLong(0);
    public static long lockTimeoutMs = 110;
    public static float scaleFactor = 1.0f;
    public static int contentHeight = 0;
    public static float baseScale = 0;
    public static final ConcurrentHashMap visibleViews = new ConcurrentHashMap();
    public static final ConcurrentHashMap cachedViews = new ConcurrentHashMap();
    public static String lastUrl = null;
    public static WeakReference cachedWebView;
    public static final AtomicBoolean injectionEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean scrollEnabled = new AtomicBoolean(true);

    /**
     * Returns the cached WebView unless it has stayed in another activity or not visible for at
     * least lockTimeoutMs. Example with 110 ms: hidden at t=0 and t=50 still returns it, while at
     * t=120 the cache is dropped and null is returned. Becoming visible again resets the timer.
     */
    public static WebView getActiveWebView(Activity activity) {
        WebView webView = null;

        if (cachedWebView != null && cachedWebView.get() != null) {
            webView = (WebView) cachedWebView.get();

            boolean nonVisible = webView.getContext() != activity || webView.getVisibility() != View.VISIBLE;

            if (nonVisible) {
                long now = System.currentTimeMillis();

                if (hideStartTime.get() == 0) {
                    hideStartTime.set(now);
                } else {
                    long dur = now - hideStartTime.get();
                    if (dur >= lockTimeoutMs) {
                        hideStartTime.set(0);
                        cachedWebView = null;
                        webView = null;
                    }
                }
            } else {
                hideStartTime.set(0);
            }
        }

        return webView;
    }

    /**
     * Returns the cached entries that are still kept and evicts the rest; despite its name,
     * drawnViews holds the keys being removed.
     */
    public static ArrayList collectStaleViews(WebView webView, long now) {
        ArrayList drawnViews = new ArrayList();
        ArrayList staleViews = new ArrayList();

        Iterator it;
        boolean drawAll = false;
        try {
            final AtomicInteger progress = new AtomicInteger(0);
            CountDownLatch latch = new CountDownLatch(1);
            webView.post(new WebViewProgressRunnable(progress, webView, latch));
            // Progress is read on the WebView's thread. If that read does not finish within 50 ms,
            // progress stays 0, so drawAll becomes true as it would for a page still loading.
            latch.await(50, TimeUnit.MILLISECONDS);
            drawAll = progress.get() != 100;
        } catch (Exception e) {
            AppLog.exception("a2", e);
        }

        for (it = cachedViews.keySet().iterator(); it.hasNext(); ) {
            final Integer hash = (Integer) it.next();
            final CachedViewEntry entry = (CachedViewEntry) cachedViews.get(hash);

            if (entry != null) {
                final long dur = now - entry.timestamp;
                // An entry is evicted only when it is at least lockTimeoutMs old and either the
                // page is fully loaded or ready is false. While the page loads and ready is true,
                // entries never expire.
                boolean draw = dur >= lockTimeoutMs && (!drawAll || !ready.get());

                if (draw) {
                    drawnViews.add(hash);
                } else {
                    staleViews.add(entry);
                }
            }
        }

        for (it = drawnViews.iterator(); it.hasNext(); ) {
            Integer hash = (Integer) it.next();
            cachedViews.remove(hash);
        }

        return staleViews;
    }

    public static void drawHiddenViews(Activity activity, boolean fastWebView, int[] svo, Canvas canvas) {
        WebView webView = getActiveWebView(activity);

        if (webView == null) {
            return;
        }

        Rect scrollBounds = new Rect();
        webView.getGlobalVisibleRect(scrollBounds);
        long now = System.currentTimeMillis();

        ArrayList staleViews;
        // Without fast mode, or with nothing currently reported, only the kept cached entries are
        // drawn, each at the window location stored with it.
        if (!fastWebView || visibleViews.isEmpty()) {
            staleViews = collectStaleViews(webView, now);

            for (Iterator staleIt = staleViews.iterator(); staleIt.hasNext(); ) {
                CachedViewEntry stale = (CachedViewEntry) staleIt.next();
                drawViewBounds(scrollBounds, stale.bounds, svo, stale.windowLocation, canvas);
            }
        } else {
            // Evicting first means the entries stored in the loop below are not returned in this
            // call's stale list.
            staleViews = collectStaleViews(webView, now);
            int[] windowLocation = new int[2];
            webView.getLocationInWindow(windowLocation);

            for (Iterator it = visibleViews.keySet().iterator(); it.hasNext(); ) {
                Integer hash = (Integer) it.next();
                ViewBounds bounds = (ViewBounds) visibleViews.get(hash);
                if (bounds != null) {
                    int boundsHash = bounds.hashCode();
                    CachedViewEntry cachedViewEntry = new CachedViewEntry();
                    cachedViewEntry.windowLocation = windowLocation;
                    cachedViewEntry.timestamp = now;
                    cachedViewEntry.bounds = bounds;
                    // Each current rect is cached under its bounds hash with this call's time, so
                    // it keeps being drawn for lockTimeoutMs after the page stops reporting it.
                    cachedViews.put(boundsHash, cachedViewEntry);
                    drawViewBounds(scrollBounds, bounds, svo, windowLocation, canvas);
                }
            }

            // Remaining cached entries are drawn at the WebView's current window location rather
            // than the stored one.
            for (Iterator staleIt = staleViews.iterator(); staleIt.hasNext(); ) {
                CachedViewEntry stale = (CachedViewEntry) staleIt.next();
                if (!visibleViews.containsKey(stale.hashCode())) {
                    drawViewBounds(scrollBounds, stale.bounds, svo, windowLocation, canvas);
                }
            }
        }

    }

    public static void drawViewBounds(Rect scrollBounds, ViewBounds bounds, int[] svo, int[] window, Canvas canvas) {
        int[] pos = bounds.origin;
        int w = bounds.width;
        int h = bounds.height;

        float scale = 1.0f;
        // Only the vertical scroll offset and the window's y position shift the rect; x is used as
        // reported. Example: origin (10,20), size 100x30, svo[1]=5 and window y 200 give top 215
        // and, with 15 px padding, the rect (-5,200,125,260).
        int svto = -svo[1];

        int left = (int) (pos[0] * scale);
        int top = (int) (svto + pos[1] * scale + window[1]);
        int size = (int) (15.0F);
        Rect rect = new Rect(left - size, top - size, left + (int) (w * scale) + size, top + (int) (h * scale) + size);
        // The rect is clipped to the WebView's visible area on screen, and nothing is drawn when
        // they do not overlap.
        boolean intersect = rect.setIntersect(scrollBounds, rect);

        if (intersect) {
            canvas.drawRect(rect, PaintCache.getPaint());
        }
    }

    public static void injectScript(WebView webView) {
        int contentHeight2 = webView.getContentHeight();
        // A change in content height resets scaleFactor before it is recomputed.
        if (contentHeight != contentHeight2) {
            contentHeight = contentHeight2;
            scaleFactor = 1.0f;
        }

        // Example: view height 1000, content height 2000 and scale 1 give cs 0.5 and scaleFactor
        // 2.
        float cs = (float) webView.getHeight() * 1.0f / (float) contentHeight;
        scaleFactor = webView.getScale() / cs;

        String jsInstallEventHandler = "(function() {";
        jsInstallEventHandler += " try {";
        // The window flags install the key-down and scroll listeners only once per page, however
        // often the script runs.
        jsInstallEventHandler += "   if (!window.userxKeyDownListenerInstalled) {" + "      var originalCallback = document.activeElement.onkeydown;" + "      document.activeElement.onkeydown = function () {UserX.onKeyDown(); if (originalCallback) {originalCallback();} };" + "      window.userxKeyDownListenerInstalled = true;" + "   }";
        jsInstallEventHandler += "   if (!window.userxScrollCallbackInstalled) {" + "      window.onscroll = function(){UserX.onDocumentScroll(window.scrollX, window.scrollY)};" + "      window.userxScrollCallbackInstalled = true;" + "   }";
        jsInstallEventHandler += "   ";

        String extraHideSelectors2 = null;

        // Both selector arrays are joined with commas; when neither has entries, the built-in list
        // of inputs, text areas, buttons and .userx-mask is used.
        if (hideSelectors != null && hideSelectors.length != 0) {
            extraHideSelectors2 = TextUtils.join(",", hideSelectors);
        }

        if (extraHideSelectors != null && extraHideSelectors.length != 0) {
            if (extraHideSelectors2 == null) {
                extraHideSelectors2 = TextUtils.join(",", extraHideSelectors);
            } else {
                extraHideSelectors2 = StringUtils.INSTANCE.buildTwoStringBuilder(extraHideSelectors2, ",").append(TextUtils.join(",", extraHideSelectors)).toString();
            }
        }

        if (extraHideSelectors2 == null) {
            extraHideSelectors2 = "input,textarea,button,.userx-mask";
        }
        // Backslashes and single quotes are escaped because the selector text is placed inside a
        // single-quoted JavaScript string.
        extraHideSelectors2 = extraHideSelectors2.replace("\\", "\\\\").replace("'", "\\'");

        // On any script error an empty list is still sent, so hideViews runs and the latch is
        // released either way.
        jsInstallEventHandler += "var elements = document.querySelectorAll('" + extraHideSelectors2 + "');" + "   var result = [];" + "   for (i = 0; i < elements.length; i++) {" + "      var element = elements[i];" + "      if (element) {" + "         var rect = element.getBoundingClientRect();" + "         result.push(\"{'rectLeft':\" + rect.left + \",'rectTop':\" + rect.top + \",'rectWidth':\" + rect.width + \",'rectHeight':\" + rect.height + \"}\");" + "      }" + "   }" + "   UserX.hideViews(result);} catch(err){" + "   UserX.hideViews([]);}" + "})()";
        webView.evaluateJavascript(jsInstallEventHandler, null);
    }

    /**
     * Methods the injected page script calls through its UserX object; JavascriptInterface methods
     * run off the main thread.
     */
    public static class JsBridge {

        /**
         * Each entry is parsed as JSON; entries without a positive width and height are skipped.
         * hideLatch is counted down exactly once, whether the list is empty, fully handled, or
         * fails partway.
         */
        @JavascriptInterface
        public void hideViews(String[] ranges) {
            try {
                if (ranges == null || ranges.length == 0) {
                    hideLatch.countDown();
                    return;
                }

                for (String range : ranges) {
                    JSONObject rect = new JSONObject(range);

                    int w = (int) rect.optDouble("rectWidth", 0);
                    int h = (int) rect.optDouble("rectHeight", 0);

                    if (w > 0 && h > 0) {
                        int x = (int) rect.optDouble("rectLeft", 0);
                        int y = (int) rect.optDouble("rectTop", 0);
                        addHiddenRect(x, y, w, h);
                    }
                }

                hideLatch.countDown();
            } catch (Throwable e) {
                hideLatch.countDown();
                e.printStackTrace();
            }
        }

        public static void addHiddenRect(int x, int y, int w, int h) {
            // Density is read lazily from the current activity the first time and then reused.
            if (ServerConfig.density == 0) {
                ServerConfig.density = ActivityTracker.getCurrentActivity().getResources().getDisplayMetrics().density;
            }

            // CSS pixels are converted to device pixels. Example: density 2.75 turns x=10 into 27.
            x = (int) (x * ServerConfig.density);
            y = (int) (y * ServerConfig.density);

            w = (int) (w * ServerConfig.density);
            h = (int) (h * ServerConfig.density);

            // baseScale takes the first scaleFactor seen and is not updated afterwards here.
            if (baseScale == 0) {
                baseScale = scaleFactor;
            }

            float scale = 1.0f;
            int ox = (int) (x * scale);
            int oy = (int) (y * scale);

            int ow = (int) (w * scale);
            int oh = (int) (h * scale);

            int[] pos = new int[]{ox, oy};
            ViewBounds bounds = new ViewBounds();
            bounds.origin = pos;
            bounds.width = ow;
            bounds.height = oh;


            // Rects are keyed by the bounds object's hash, and drawHiddenViews reads them from
            // here.
            visibleViews.put(bounds.hashCode(), bounds);
        }

        @JavascriptInterface
        public void onDocumentScroll(float x, float y) {
            // Page scrolls feed the recorder only while native WebView scrolling is disabled; the
            // tick is stamped 350 ms past the current uptime.
            if (!scrollEnabled.get()) {
                VideoRecordingState touchRecorder = SessionManager.instance.screenRecorder;
                long now = SystemClock.elapsedRealtime() + 350;
                touchRecorder.getRecorder().onTick(now);
            }
        }

        @JavascriptInterface
        public void onKeyDown() {
            AppLog.info("a2", "onKeyDown in WebView detected!");

            KeyboardTextWatcher.handleKeyDown();
        }
    }
}
