/*
 * Lists the orders of a completed checkout as cards showing number, payable sum, delivery date,
 * weight and payment lines. A card's details panel starts open only when there is exactly one
 * order. The more button toggles the panel, relabels itself through OrderPartHolder.refreshButton
 * and rebuilds the product views. ZaldelinProductViewHelper creates those views from the order's
 * regular products followed by its auto products.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.ui.fragments.order.SuccessOrderFragment;
import zaldelin.com.zaldelin.ui.views.ZaldelinProductViewHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderPartAdapter extends RecyclerView.Adapter<OrderPartHolder> {

    private List<ZaldelinOrder> orders;

    public OrderPartAdapter(List<ZaldelinOrder> orders) {
        this.orders = orders;
    }

    @Override
    public OrderPartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderPartHolder(parent);
    }

    @Override
    public void onBindViewHolder(final OrderPartHolder holder, int position) {
        final ZaldelinOrder order = orders.get(position);

        holder.orderNumberTitle.setText(Localization.string("SCREEN_PROFILE_ORDER_NUMBER"));
        holder.orderNumber.setText(order.getNumber());
        holder.orderSum.setText(SuccessOrderFragment.buildOrderPaySum(holder.itemView.getContext(), order));

        String defaultDate = Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_DELIVERY_DATE_UNDEFINED"
                ,"Не определена");
        // A missing delivery date falls back to the localized undefined-date text.
        String orderDate = order.getDeliveryDate() != null ? order.getDeliveryDate() : defaultDate;

        holder.orderDate.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_DELIVERY_DATE",  "Дата доставки:") + " " + orderDate);

        String weightLabel = SuccessOrderFragment.buildWeight(order);
        // When buildWeight returns null, the weight line is hidden instead of shown empty.
        if (weightLabel != null) {
            holder.weight.setVisibility(View.VISIBLE);
            holder.weight.setText(weightLabel);
        } else {
            holder.weight.setVisibility(View.GONE);
        }

        if (order.getPayItems().length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String paySum : order.getPayItems())
                sb.append(paySum).append(' ').append(DataManager.getInstance().getCurrency()).append('\n');

            holder.orderPayItems.setText(sb.toString().trim());
            holder.orderPayItems.setVisibility(View.VISIBLE);
        } else {
            holder.orderPayItems.setVisibility(View.GONE);
        }

        // Visibility is set before refreshButton so the button text matches the panel state when
        // the holder is recycled.
        if (orders.size() == 1) {
            holder.orderDetails.setVisibility(View.VISIBLE);
        } else {
            holder.orderDetails.setVisibility(View.GONE);
        }

        holder.refreshButton();
        holder.buttonMore.setOnClickListener(v -> {
            if (holder.orderDetails.getVisibility() == View.GONE) {
                holder.orderDetails.setVisibility(View.VISIBLE);
            } else {
                holder.orderDetails.setVisibility(View.GONE);
            }
            holder.refreshButton();
            // Products are rebuilt on every toggle, including when the panel is being hidden.
            updateItems(holder, getFullProductsList(order));
        });

        // An open panel is filled at bind time because the click listener runs only after a tap.
        if (holder.orderDetails.getVisibility() == View.VISIBLE) {
            updateItems(holder, getFullProductsList(order));
        }

    }

    private void updateItems(OrderPartHolder holder, List<ZaldelinOrder.ZaldelinOrderProduct> orderProducts) {
        View view;
        // Clearing first keeps repeated binds and toggles from stacking duplicate product views.
        holder.orderItems.removeAllViews();
        for (ZaldelinOrder.ZaldelinOrderProduct orderItem : orderProducts) {
            view = ZaldelinProductViewHelper.getProductView(holder.itemView.getContext(), orderItem, null, null, DataManager.getInstance().getCurrency());
            holder.orderItems.addView(view);
        }
    }

    /**
     * Regular products come first and auto products follow; a null order gives an empty list.
     */
    private List<ZaldelinOrder.ZaldelinOrderProduct> getFullProductsList(ZaldelinOrder order) {
        List<ZaldelinOrder.ZaldelinOrderProduct> list = new ArrayList<>();

        if (order != null) {
            list.addAll(order.getProducts());
            //добавляем авто-заказы
            if (order.getProductsAuto() != null && !order.getProductsAuto().isEmpty()) {
                list.addAll(order.getProductsAuto());
            }
        }

        return list;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
