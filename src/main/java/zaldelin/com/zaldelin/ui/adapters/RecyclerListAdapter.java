/*
 * Base for the list adapters in this package: it keeps the item list, a LayoutInflater when built
 * with a Context, and a set of position callbacks. Screens register the callbacks through the
 * setters, and subclasses invoke them from their bind code. Subclasses override getItemCount,
 * getItemViewType or setItems when they add header or footer rows around the list.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Resolved at runtime, so each subclass logs under its own class name.
     */
    protected String TAG = getClass().getName();
    protected List<T> items;
    ReturnPositionCallback mCartCallback;
    ReturnAddToCallback mAddToCart;
    ReturnShowSuper mShowSuper;
    ReturnLongPositionCallback mReturnLongPositionCallback;
    ReturnPositionCallbackToReact mReturnPositionCallbackToReact;

    protected ReturnPositionCallback mReturnPositionCallback;
    protected LayoutInflater layoutInflater;

    public RecyclerListAdapter(Context context, List<T> items) {
        this.items = items;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * This constructor leaves layoutInflater null.
     */
    public RecyclerListAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * Appends in place, so the current list must be non-null and modifiable; no notify call is
     * made here.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the reference without notifying the RecyclerView; PushListAdapter overrides this to
     * call notifyDataSetChanged.
     */
    public void setItems(List<T> catalog) {
        this.items = catalog;
    }

    public int getSize() {
        return items == null ? 0 : items.size();
    }

    /**
     * Null-safe, unlike getItem, which calls items.get directly.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setCallback(ReturnPositionCallback cartCallback) {
        this.mCartCallback = cartCallback;
    }

    public void setAddToCart(ReturnAddToCallback addToCart) {
        this.mAddToCart = addToCart;
    }

    public void setShowSuper(ReturnShowSuper showSuper) {
        this.mShowSuper = showSuper;
    }

    public void setReturnPositionCallback(ReturnPositionCallback callback) {
        this.mReturnPositionCallback = callback;
    }

    public void setReturnLongPositionCallback(ReturnLongPositionCallback callback) {
        this.mReturnLongPositionCallback = callback;
    }

    public void setPositionToReactCallback(ReturnPositionCallbackToReact callback) {
        this.mReturnPositionCallbackToReact = callback;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public interface ReturnPositionCallback {
        void call(int position);
    }

    /**
     * Unlike the other callbacks, this one returns a boolean result to the adapter.
     */
    public interface ReturnAddToCallback {
        boolean call(int position);
    }

    public interface ReturnShowSuper {
        void call(int position);
    }

    public interface ReturnLongPositionCallback {
        void call(int position);
    }

    /**
     * Subclasses pass the current adapter position and the position they recorded earlier.
     */
    public interface ReturnPositionCallbackToReact {
        void call(int position, int previousIndex);
    }
}
