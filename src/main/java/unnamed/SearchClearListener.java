/*
 * Handles clicks on the search widget header. Kind chooses between a full close sequence on the
 * adapter and a plain call to its onClear callback.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.alvatra.modules.base.databinding.ViewSearchWidgetHeaderBinding;
import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.adapters.singles.HeaderSearchAdapter;

public final class SearchClearListener implements View.OnClickListener {
    public final byte kind;
    public final HeaderSearchAdapter adapter;

    public SearchClearListener(HeaderSearchAdapter headerSearchAdapter, byte kind) {
        this.kind = kind;
        this.adapter = headerSearchAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        HeaderSearchAdapter headerSearchAdapter = this.adapter;
        switch (kind) {
            case 0:
                // Clears the edit text in place and then tells the listener, if one is set, that
                // search closed. A null text or a null listener just skips that step.
                Editable text = ((ViewSearchWidgetHeaderBinding) headerSearchAdapter.getBinding()).searchEditText.getText();
                if (text != null) {
                    text.clear();
                }
                HeaderView.SearchWidgetListener searchWidgetListener = headerSearchAdapter.getListener();
                if (searchWidgetListener != null) {
                    searchWidgetListener.onClose();
                }
                // Focus is only re-announced while the adapter is enabled.
                if (headerSearchAdapter.getEnabled()) {
                    headerSearchAdapter.notifyFocusChanged();
                }
                break;
            default:
                // getOnClear must return non-null here, since invoking a null callback throws
                // NullPointerException.
                headerSearchAdapter.getOnClear().invoke();
                break;
        }
    }
}
