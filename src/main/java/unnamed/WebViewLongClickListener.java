/*
 * Long-click listener that returns true for every type, which marks the long click as handled so
 * the view does not go on to its default long-click handling, such as a context menu.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.fragments.PayOnlineFragment;
import com.alvatra.views.impl.fragments.ReportWebViewFragment;
import com.alvatra.views.impl.fragments.SimpleWebViewFragment;
import com.alvatra.views.impl.fragments.WebViewGateFragment;
import com.alvatra.views.impl.fragments.WebViewStackFragment;

import kotlin.reflect.KProperty;

public final class WebViewLongClickListener implements View.OnLongClickListener {

    public final byte type;

    public WebViewLongClickListener(byte b) {
        this.type = b;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            default:
                return true;
        }
    }
}
