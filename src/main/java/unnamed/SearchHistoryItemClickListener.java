/*
 * Click listener bound to one search history item and its adapter. Mode 0 forwards the item to the
 * adapter's delete listener, and any other mode forwards it to the query listener. Both listeners
 * are fetched from the adapter at click time.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.database.SearchHistoryItem;
import com.alvatra.views.impl.adapters.SearchHistoryItemsAdapter;

public final class SearchHistoryItemClickListener implements View.OnClickListener {
    public final byte mode;
    public final SearchHistoryItemsAdapter adapter;
    public final SearchHistoryItem item;

    public SearchHistoryItemClickListener(SearchHistoryItemsAdapter adapter, SearchHistoryItem item, int i, byte b) {
        this.mode = b;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        SearchHistoryItem item = this.item;
        SearchHistoryItemsAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                adapter.getDeleteClickListener().onItemClick(item);
                return;
            default:
                adapter.getQueryClickListener().onItemClick(item);
                return;
        }
    }
}
