/*
 * Turns a click on a quick search history row into a call on one of the adapter's callbacks,
 * passing the row's QuickSearchHistoryItem. The view holder and adapter are captured at
 * construction. Variant 0 uses getOnQueryClick and every other variant uses getOnRemoveClick. The
 * position is read at click time, so the item is looked up in whatever list the adapter holds at
 * that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.models.contract.data.database.QuickSearchHistoryItem;
import com.alvatra.views.impl.adapters.QuickSearchHistoryItemsAdapter;

public final class QuickSearchHistoryClickListener implements View.OnClickListener {
    public final byte variant;
    public final QuickSearchHistoryItemsAdapter.ViewHolder viewHolder;
    public final QuickSearchHistoryItemsAdapter adapter;

    public QuickSearchHistoryClickListener(QuickSearchHistoryItemsAdapter.ViewHolder viewHolder, QuickSearchHistoryItemsAdapter quickSearchHistoryItemsAdapter, byte variant) {
        this.variant = variant;
        this.viewHolder = viewHolder;
        this.adapter = quickSearchHistoryItemsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                int c = viewHolder.getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current adapter position, so the click is ignored instead of calling get(-1) on
                // the list.
                if (c != -1) {
                    QuickSearchHistoryItemsAdapter quickSearchHistoryItemsAdapter = this.adapter;
                    QuickSearchHistoryItem quickSearchHistoryItem = (QuickSearchHistoryItem) quickSearchHistoryItemsAdapter.getCurrentList().get(c);
                    Function1 callback = quickSearchHistoryItemsAdapter.getOnQueryClick();
                    // getClass throws NullPointerException if the list holds null at that index,
                    // before the callback sees it.
                    quickSearchHistoryItem.getClass();
                    callback.invoke(quickSearchHistoryItem);
                    return;
                }
                return;
            default:
                RecyclerView.ViewHolder viewHolder2 = this.viewHolder;
                int c2 = viewHolder2.getAdapterPosition();
                // Same guard as variant 0; only the callback taken from the adapter differs.
                if (c2 != -1) {
                    QuickSearchHistoryItemsAdapter quickSearchHistoryItemsAdapter2 = this.adapter;
                    QuickSearchHistoryItem quickSearchHistoryItem2 = (QuickSearchHistoryItem) quickSearchHistoryItemsAdapter2.getCurrentList().get(c2);
                    Function1 callback2 = quickSearchHistoryItemsAdapter2.getOnRemoveClick();
                    quickSearchHistoryItem2.getClass();
                    callback2.invoke(quickSearchHistoryItem2);
                    return;
                }
                return;
        }
    }
}
