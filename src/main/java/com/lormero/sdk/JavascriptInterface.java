/*
 * Exposes one no-argument send method to WebView JavaScript, forwarding to s_2.b.b(3, null).
 */
package com.lormero.sdk;

class JavascriptInterface {
    @android.webkit.JavascriptInterface
    public void send() {
        s_2.b.b(3, null);
    }
}
