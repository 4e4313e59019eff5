/*
 * Handles a WebView download by opening its URL in a custom tab; the user agent, content
 * disposition, MIME type and length are not used.
 */
package unnamed;

import android.webkit.DownloadListener;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.views.impl.fragments.ReportWebViewFragment;

import java.io.File;

import kotlin.reflect.KProperty;

public final class ReportDownloadListener implements DownloadListener {
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        File file = IntentUtils.INSTANCE.getInfographicsDir();
        IntentUtils.INSTANCE.openCustomTab(url);
    }
}
