/*
 * Click listener for the header search adapter: type 0 reports a search click and any other type
 * reports a back press to the adapter's current SearchWidgetButtonListener. The listener is looked
 * up on every click instead of being cached, so one set on the adapter later still receives
 * events, and a click while none is set does nothing.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.adapters.singles.HeaderSearchButtonAdapter;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final byte type;
    public final HeaderSearchButtonAdapter adapter;

    public SearchButtonClickListener(HeaderSearchButtonAdapter headerSearchButtonAdapter, byte type) {
        this.type = type;
        this.adapter = headerSearchButtonAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte type = this.type;
        HeaderSearchButtonAdapter headerSearchButtonAdapter = this.adapter;
        switch (type) {
            case 0:
                HeaderView.SearchWidgetButtonListener searchWidgetButtonListener = headerSearchButtonAdapter.getListener();
                if (searchWidgetButtonListener != null) {
                    searchWidgetButtonListener.onSearchClick();
                    break;
                }
                break;
            default:
                HeaderView.SearchWidgetButtonListener searchWidgetButtonListener2 = headerSearchButtonAdapter.getListener();
                if (searchWidgetButtonListener2 != null) {
                    searchWidgetButtonListener2.onBack();
                    break;
                }
                break;
        }
    }
}
