/*
 * Routes a tap on one row of the orders split list to one of five callbacks held by the adapter,
 * chosen by the byte given at construction: 0 split, 1 pay, 2 share, 3 details, and any other
 * value cancel. Every branch reads the holder's adapter position at click time, fetches the Split
 * at that index from the adapter's current list, and hands it to the chosen callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.Split;
import com.alvatra.views.impl.adapters.OrdersSplitAdapter;

public final class OrdersSplitRowClickListener implements View.OnClickListener {
    /**
     * Selects the callback in onClick. Only 0 to 3 have their own case, so every other value,
     * negative ones included, ends in the cancel callback.
     */
    public final byte classId;
    public final OrdersSplitAdapter.ViewHolder holder;
    public final OrdersSplitAdapter adapter;

    public OrdersSplitRowClickListener(OrdersSplitAdapter.ViewHolder viewHolder, OrdersSplitAdapter ordersSplitAdapter, byte b) {
        this.classId = b;
        this.holder = viewHolder;
        this.adapter = ordersSplitAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                OrdersSplitAdapter.ViewHolder viewHolder = this.holder;
                int position = viewHolder.getAdapterPosition();
                // getAdapterPosition() yields -1 (RecyclerView.NO_POSITION) when the holder has no
                // position in the adapter, such as after its item was removed. The tap is then
                // dropped, since get(-1) on the list would throw.
                if (position != -1) {
                    // Reading the list at tap time keeps the Split in step with the row shown: a
                    // holder at position 2 passes the third item of getCurrentList().
                    Split split = (Split) this.adapter.getCurrentList().get(position);
                    OrderSuccessLambda orderSuccessLambda = this.adapter.onSplitClick;
                    orderSuccessLambda.invoke(split);
                }
                return;
            case 1:
                OrdersSplitAdapter.ViewHolder viewHolder2 = this.holder;
                int position2 = viewHolder2.getAdapterPosition();
                if (position2 != -1) {
                    Split split2 = (Split) this.adapter.getCurrentList().get(position2);
                    OrderSuccessLambda orderSuccessLambda2 = this.adapter.onPayClick;
                    orderSuccessLambda2.invoke(split2);
                }
                return;
            case 2:
                OrdersSplitAdapter.ViewHolder viewHolder3 = this.holder;
                int position3 = viewHolder3.getAdapterPosition();
                if (position3 != -1) {
                    Split split3 = (Split) this.adapter.getCurrentList().get(position3);
                    OrderSuccessLambda orderSuccessLambda3 = this.adapter.onShareClick;
                    orderSuccessLambda3.invoke(split3);
                }
                return;
            case 3:
                OrdersSplitAdapter.ViewHolder viewHolder4 = this.holder;
                int position4 = viewHolder4.getAdapterPosition();
                if (position4 != -1) {
                    Split split4 = (Split) this.adapter.getCurrentList().get(position4);
                    OrderSuccessLambda orderSuccessLambda4 = this.adapter.onDetailsClick;
                    orderSuccessLambda4.invoke(split4);
                }
                return;
            default:
                OrdersSplitAdapter.ViewHolder viewHolder5 = this.holder;
                int position5 = viewHolder5.getAdapterPosition();
                if (position5 != -1) {
                    Split split5 = (Split) this.adapter.getCurrentList().get(position5);
                    OrderSuccessLambda orderSuccessLambda5 = this.adapter.onCancelClick;
                    orderSuccessLambda5.invoke(split5);
                }
                return;
        }
    }
}
