/*
 * Handles clicks on a button of one order row in the successful-orders list, doing one of two
 * things chosen by the action byte.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.views.impl.adapters.OrdersSuccessAdapter;

public final class OrdersSuccessButtonClickListener implements View.OnClickListener {
    public final byte action;
    public final OrdersSuccessAdapter adapter;
    public final Order order;

    public OrdersSuccessButtonClickListener(OrdersSuccessAdapter ordersSuccessAdapter, Order order, byte action) {
        this.action = action;
        this.adapter = ordersSuccessAdapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        Order order = this.order;
        OrdersSuccessAdapter ordersSuccessAdapter = this.adapter;
        // Action 0 passes the order to the adapter's onViewBound callback, read at click time; any
        // other value opens the order's fiscal URL in a custom tab.
        switch (b) {
            case 0:
                ordersSuccessAdapter.getOnViewBound().invoke(order);
                return;
            default:
                com.alvatra.arch.views.impl.utils.IntentUtils.INSTANCE.openCustomTab(order.getFiscalUrl());
                return;
        }
    }
}
