// Stand-in for the customer-data SDK's web view prewarm engine (no registry serves the SDK): holds
// the WebView (e) that web view in-apps are loaded into ahead of showing, prepared under an id (h)
// and a key (j); b logs, c tells whether a loaded page is kept (f), g marks a page shown, i stops
// script calls.
package cloud.galvenor.mobile_sdk.inapp.webview

import android.webkit.WebView

class InAppWebViewPrewarmEngine(@JvmField val b: (String) -> Unit, @JvmField val c: () -> Boolean) {
    @JvmField
    var e: WebView? = null

    @JvmField
    var f: ContentPage? = null

    @JvmField
    var g = false

    @JvmField
    var h = 0

    @JvmField
    var i = false

    @JvmField
    var j: String? = null

    /** The WebView when it was prepared under this id and key, else null. */
    fun a(id: Int, key: String): WebView? = e?.takeIf { h == id && j == key }

    class ContentPage(@JvmField val html: String, @JvmField val baseUrl: String, @JvmField val id: Int)
}
