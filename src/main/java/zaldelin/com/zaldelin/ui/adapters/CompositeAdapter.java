/*
 * Chains several RecyclerView adapters into one list, placing their items end to end in
 * constructor order. The view type of a position is the index of the adapter that owns it.
 * RelativePosition computes that index and the position inside that adapter, and create and bind
 * calls are forwarded to it. Observers are registered on every child, so each child's own
 * notifications go straight to the RecyclerView.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CompositeAdapter extends RecyclerView.Adapter {

    private RecyclerView.Adapter[] adapters;

    public CompositeAdapter(RecyclerView.Adapter... adapters) {
        this.adapters = adapters;
    }

    public void notifyDataSetChangesAll() {
        for (RecyclerView.Adapter adapter : adapters)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        for (RecyclerView.Adapter adapter : adapters)
            adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        for (RecyclerView.Adapter adapter : adapters)
            adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The child is always asked for view type 0, whatever its own getItemViewType would
        // return.
        return adapters[viewType].onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelativePosition rp = new RelativePosition(position);
        adapters[rp.viewType].onBindViewHolder(holder, rp.relativePosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : adapters)
            count += adapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return new RelativePosition(position).viewType;
    }


    class RelativePosition {
        int relativePosition;
        int viewType;

        /**
         * Walks the children, subtracting each count until the remainder fits. With counts 3 and
         * 2, position 4 drops to 1 after the first child and fits the second, which gives viewType
         * 1 and relativePosition 1.
         */
        RelativePosition(int position) {
            relativePosition = position;
            for (int i = 0; i < adapters.length; i++) {
                if (relativePosition < adapters[i].getItemCount()) {
                    viewType = i;
                    break;
                }
                relativePosition -= adapters[i].getItemCount();
            }
        }
    }

}
