// Stand-in for the customer-data SDK's WebView controller (no registry serves the SDK): runs scripts
// on its WebView (c) through the main-thread handler (e), keeps the callbacks still waiting for a
// script result (f), and once stopped (g) releases the WebView with h().
package cloud.galvenor.mobile_sdk.inapp.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;

public final class AndroidWebViewController {
    public final WebView c;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final ArrayList f = new ArrayList();
    public boolean g;
    private boolean released;

    public AndroidWebViewController(WebView webView) {
        this.c = webView;
    }

    public void h() {
        if (released) {
            return;
        }
        released = true;
        e.removeCallbacksAndMessages(null);
        c.destroy();
    }
}
