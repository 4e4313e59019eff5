/*
 * Click listener for the sort and filter adapter: kind 0 runs the adapter's sort listener and any
 * other kind its filter listener; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.adapters.singles.SortFilterAdapter;

public final class SortFilterClickListener implements View.OnClickListener {
    /**
     * Only 0 means sort; 1 and every other value mean filter.
     */
    public final byte kind;
    public final SortFilterAdapter adapter;

    public SortFilterClickListener(SortFilterAdapter sortFilterAdapter, byte b) {
        this.kind = b;
        this.adapter = sortFilterAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        SortFilterAdapter sortFilterAdapter = this.adapter;
        switch (b) {
            case 0:
                sortFilterAdapter.sortListener.invoke();
                return;
            default:
                sortFilterAdapter.filterListener.invoke();
                return;
        }
    }
}
