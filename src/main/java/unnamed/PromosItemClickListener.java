/*
 * Click handler for a promos list item: it looks up the element the clicked holder currently shows
 * and passes it to one of the adapter's two callbacks, the secondary one for mode 0 and the
 * primary one for any other mode.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.views.impl.adapters.PromosAdapter;

public final class PromosItemClickListener implements View.OnClickListener {
    public final byte mode;
    public final PromosAdapter.ItemViewHolder holder;
    public final PromosAdapter adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte mode = this.mode;
        PromosAdapter promosAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (mode) {
            case 0:
                // The position is read at click time, so it reflects inserts and removals made
                // since binding; -1 means the holder is no longer tied to a position, and the
                // click is then ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    kotlin.jvm.functions.Function1 promotionsListClickHandler = promosAdapter.getOnSecondaryClick();
                    Object obj = promosAdapter.getCurrentList().get(adapterPosition);
                    // getClass() null-checks the list element before it reaches the callback.
                    obj.getClass();
                    promotionsListClickHandler.invoke(obj);
                    return;
                }
                return;
            default:
                int adapterPosition2 = viewHolder.getAdapterPosition();
                if (adapterPosition2 != -1) {
                    kotlin.jvm.functions.Function1 promotionsListClickHandler2 = promosAdapter.getOnPrimaryClick();
                    Object obj2 = promosAdapter.getCurrentList().get(adapterPosition2);
                    obj2.getClass();
                    promotionsListClickHandler2.invoke(obj2);
                    return;
                }
                return;
        }
    }

    public PromosItemClickListener(PromosAdapter.ItemViewHolder itemViewHolder, PromosAdapter promosAdapter, byte mode) {
        this.mode = mode;
        this.holder = itemViewHolder;
        this.adapter = promosAdapter;
    }
}
