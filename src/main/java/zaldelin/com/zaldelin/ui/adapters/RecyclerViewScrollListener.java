/*
 * Watches scrolling of a list driven by a LinearLayoutManager and asks the listener to load more
 * once the last visible row comes within DEFAULT_REACT rows of the end. A loading flag and
 * previousTotal limit it to one request per item count. The flag clears only after the count grows
 * past the total recorded at the last request.
 */
package zaldelin.com.zaldelin.ui.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int DEFAULT_REACT = 6;

    public interface OnReactListener {
        void load(int lastItem);
    }

    private OnReactListener listener;
    private int previousTotal = 0;
    private boolean loading = false;
    private int pageSize;

    public RecyclerViewScrollListener(OnReactListener listener, int pageSize) {
        this.listener = listener;
        this.pageSize = pageSize;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // A smaller count means the list was reset, so the recorded total is dropped and loading
        // can trigger again.
        if (previousTotal > totalItemCount) {
            previousTotal = 0;
        }
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
        }
        if (needLoadNext(totalItemCount, visibleItemCount + firstVisibleItem)) {
            loading = true;
            previousTotal = totalItemCount;
            listener.load(totalItemCount);
        }
    }

    private boolean needLoadNext(int totalItemCount, int lastVisibleItem) {
        // Example with pageSize 20: total 20, first visible 12 and 5 visible gives 20 − 17 = 3,
        // below 6, so load(20) runs once and waits until the count exceeds 20.
        return (!loading && totalItemCount - lastVisibleItem < DEFAULT_REACT && totalItemCount >= pageSize
                && previousTotal != totalItemCount);
    }
}
