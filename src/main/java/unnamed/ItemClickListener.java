/*
 * A click handler for a row of an order list adapter. It looks up the item at the holder's current
 * adapter position and passes it to the adapter's order-click callback for kind 0, or its
 * pay-click callback for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.alvatra.views.impl.adapters.base.BaseOrderV4Adapter;

public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseOrderV4Adapter.ViewHolder holder;
    public final BaseOrderV4Adapter adapter;

    public ItemClickListener(BaseOrderV4Adapter.ViewHolder viewHolder, BaseOrderV4Adapter baseOrderV4Adapter, byte b) {
        this.kind = b;
        this.holder = viewHolder;
        this.adapter = baseOrderV4Adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The position is read at click time, so the item matches the row after list
                // updates. -1 (RecyclerView.NO_POSITION) means the holder is not bound, and the
                // click is ignored.
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    BaseOrderV4Adapter baseOrderV4Adapter = this.adapter;
                    Function1 listener = baseOrderV4Adapter.getOnOrderClick();
                    Object item = baseOrderV4Adapter.getCurrentList().get(position);
                    // Kind 0 null-checks the item before invoking its callback; the pay branch
                    // passes the item unchecked.
                    item.getClass();
                    listener.invoke(item);
                    return;
                }
                return;
            default:
                int adapterPosition = this.holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    this.adapter.getOnPayClick().invoke(this.adapter.getCurrentList().get(adapterPosition));
                    return;
                }
                return;
        }
    }
}
