/*
 * Holds the views of one order card in the checkout success list and inflates its layout through
 * the BaseViewHolder constructor. OrderPartAdapter binds the fields and calls refreshButton
 * whenever the details panel changes visibility.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;

class OrderPartHolder extends BaseViewHolder {

    TextView orderNumberTitle;
    TextView orderNumber;
    TextView orderSum;
    TextView orderDate;
    TextView buttonMore;
    TextView orderPayItems;
    TextView weight;
    View orderDetails;
    ViewGroup orderItems;

    OrderPartHolder(ViewGroup parent) {
        super(R.layout.list_item_success_order_item, parent);

        orderNumberTitle = itemView.findViewById(R.id.order_number_title);
        orderNumber = itemView.findViewById(R.id.order_number);
        orderSum = itemView.findViewById(R.id.order_sum);
        orderDate = itemView.findViewById(R.id.order_date);
        buttonMore = itemView.findViewById(R.id.button_more);
        orderPayItems = itemView.findViewById(R.id.order_pay_items);
        orderDetails = itemView.findViewById(R.id.order_details);
        weight = itemView.findViewById(R.id.weight);
        orderItems = itemView.findViewById(R.id.order_items);
    }

    /**
     * The label follows the panel's current visibility, so this must be called after the
     * visibility changes: a visible panel shows the hide text, otherwise the more text appears.
     */
    void refreshButton() {
        if (orderDetails.getVisibility() == View.VISIBLE) {
            buttonMore.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_BUTTON_HIDE", "Скрыть"));
        } else {
            buttonMore.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_BUTTON_MORE", "Подробнее"));
        }
    }
}
