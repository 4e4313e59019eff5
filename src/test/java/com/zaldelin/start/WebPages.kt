package com.zaldelin.start

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.WeakHashMap
import org.robolectric.Shadows.shadowOf

/**
 * The device's web engine, which Robolectric's web views lack, as far as the start needs one: it fetches the page
 * that a web view is asked to load, with the cookies of the CookieManager and keeping those that the answers set;
 * hands redirects and followed links to the view's WebViewClient first, as the engine does, and tells it of each page
 * that starts and finishes (and of one that can't be fetched, which shows an error page); and gives the page's
 * texts and links to the screen, where `tap` follows a link. It runs no scripts and draws nothing.
 */
class WebPages {
    class Page(val url: String, val texts: List<String>, val links: List<Pair<String, String>>)

    private val asked = WeakHashMap<WebView, String>()
    private val pages = WeakHashMap<WebView, Page>()

    /** The page that the view shows, once loaded: loads what the view was last asked to load, once. */
    fun page(view: WebView): Page? {
        val url = shadowOf(view).lastLoadedUrl
        if (url != null && asked.put(view, url) != url) open(view, url)
        return pages[view]
    }

    /** Follows a link of the view's page, as a tap on it does. */
    fun follow(view: WebView, href: String) {
        val url = URL(URL(pages[view]?.url ?: return), href).toString()
        // Loaded as the view's own load, so that the view's last URL is the new page's: a later load of the page before
        // it (a step back) then loads too
        if (!client(view).shouldOverrideUrlLoading(view, request(url, false))) view.loadUrl(url)
    }

    private fun client(view: WebView) = shadowOf(view).webViewClient ?: WebViewClient()

    private fun open(view: WebView, start: String) {
        var url = start
        repeat(10) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            CookieManager.getInstance().getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
            val code = try { connection.responseCode } catch (e: IOException) {
                // A page that can't be fetched: the engine tells the client, then shows its error page
                client(view).onReceivedError(view, request(url, false), object : WebResourceError() {
                    override fun getErrorCode() = if (e is UnknownHostException) WebViewClient.ERROR_HOST_LOOKUP else WebViewClient.ERROR_CONNECT
                    override fun getDescription() = e.toString()
                })
                return show(view, url, "<p>Webpage not available</p><p>The webpage at $url could not be loaded because: $e</p>")
            }
            connection.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(url, it) }
            val location = connection.getHeaderField("Location")
            if (code !in 300..399 || location == null) return show(view, url, (connection.errorStream ?: connection.inputStream).bufferedReader().readText())
            url = URL(URL(url), location).toString()
            if (client(view).shouldOverrideUrlLoading(view, request(url, true))) return
        }
    }

    /** Shows the page that the view has come to, and tells the client that it started and finished, as the engine does. */
    private fun show(view: WebView, url: String, html: String) {
        client(view).onPageStarted(view, url, null)
        val links = Regex("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").findAll(html).map { it.groupValues[2] to it.groupValues[1] }
        val texts = html.replace(Regex("<a .*?</a>|<[^>]+>"), "\n").lines().map { it.trim() }.filter { it.isNotEmpty() }
        pages[view] = Page(url, texts, links.toList())
        client(view).onPageFinished(view, url)
    }

    private fun request(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
