/*
 * Shows an approved order as a list of its products under a header that holds the number, status,
 * delivery details, weight, points, the amount or a paid label, and a collapsible block of payment
 * lines. onViewCreated looks up the header views, and onActivityCreated attaches the header and
 * adapter and then fills the summary. setOrder, which may run before or after those, refreshes the
 * adapter once it exists. The order, currency, tvPrice and dataManager fields come from the base
 * class. Paying goes through purchaseOrderDraft, whose callback sends failures to a dialog or a
 * toast and, on success, logs the purchase and moves to the next screen.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.exceptions.NotEnoughMoneyException;
import zaldelin.com.zaldelin.models.persistent.GoodOps;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.OrderProductsAdapter;
import zaldelin.com.zaldelin.ui.fragments.OrderActionsOps;
import zaldelin.com.zaldelin.ui.fragments.addmoney.AddMoneyDialogFragment;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApprovedOrderFragment extends BaseOrderFragment implements OrderActionsOps {

    /**
     * Keys passed to Localization.string to get the text shown for each label and button.
     */
    private static final String SCREEN_APPROVED_ORDER_MORE_BTN = "SCREEN_APPROVED_ORDER_MORE_BTN";
    private static final String SCREEN_APPROVED_ORDER_LESS_BTN = "SCREEN_APPROVED_ORDER_LESS_BTN";
    private static final String SCREEN_APPROVED_ORDER_TITLE = "SCREEN_APPROVED_ORDER_TITLE";
    private static final String SCREEN_APPROVED_ORDER_SUM = "SCREEN_APPROVED_ORDER_SUM";
    private static final String SCREEN_APPROVED_ORDER_NUMBER_ORDER = "SCREEN_APPROVED_ORDER_NUMBER_ORDER";
    private static final String SCREEN_APPROVED_ORDER_STATE_ORDER = "SCREEN_APPROVED_ORDER_STATE_ORDER";
    private static final String SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY = "SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY";
    private static final String SCREEN_APPROVED_ORDER_DATE_DELIVERY = "SCREEN_APPROVED_ORDER_DATE_DELIVERY";
    private static final String SCREEN_APPROVED_ORDER_POINTS = "SCREEN_APPROVED_ORDER_POINTS";
    private static final String SCREEN_APPROVED_ORDER_PRICE_PAID = "SCREEN_APPROVED_ORDER_PRICE_PAID";

    /**
     * Label then value, so a label "No" and a value 1234 give "No: 1234".
     */
    private static final String MAIN_FORMAT_PATTERN = "%s: %s";

    /**
     * Holds the header view first, then one row per entry from getFullProductsList.
     */
    protected ListView listView;

    private OrderProductsAdapter adapter;
    private View listHeaderView;

    private TextView tvOrderNumber;
    private TextView tvOrderStatus;
    private TextView tvOrderDeliveryAddress;
    private TextView tvOrderDeliveryAddressWorktime;
    private TextView tvOrderDeliveryAddressWtt;
    private TextView tvOrderDeliveryDate;

    private TextView tvOrderPoints;

    private TextView tvWeight;

    private TextView btnExpand;
    private ViewGroup priceContainerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(android.R.id.list);

        // The list is passed as parent only for layout parameters and the view is not attached
        // yet, because onActivityCreated adds it as the list header.
        listHeaderView = LayoutInflater.from(view.getContext()).inflate(R.layout.fragment_approved_order_header, listView, false);

        tvOrderNumber = listHeaderView.findViewById(R.id.order_number_text);
        tvOrderStatus = listHeaderView.findViewById(R.id.order_status_text);
        tvWeight = listHeaderView.findViewById(R.id.weight);

        tvOrderDeliveryAddress = listHeaderView.findViewById(R.id.order_delivery_address_text);
        tvOrderDeliveryAddressWorktime = listHeaderView.findViewById(R.id.order_delivery_address_worktime);
        tvOrderDeliveryAddressWtt = listHeaderView.findViewById(R.id.order_delivery_address_wtt);
        tvOrderDeliveryDate = listHeaderView.findViewById(R.id.order_delivery_date_text);

        btnExpand = listHeaderView.findViewById(R.id.btn_expand);
        priceContainerView = listHeaderView.findViewById(R.id.order_price_container);
        tvOrderPoints = listHeaderView.findViewById(R.id.order_points_sum_text);

        ((TextView) view.findViewById(R.id.cart_total)).setText(Localization.string(SCREEN_APPROVED_ORDER_SUM));

        // The order may already have been set before the view existed, so the actions are
        // refreshed as soon as the views are ready.
        if (order != null) {
            updateActions();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The header is added before setAdapter because older platform versions only accept list
        // headers before an adapter is set; false keeps the header from being selectable.
        listView.addHeaderView(listHeaderView, null, false);
        // When no order has arrived yet, getFullProductsList returns null, and setOrder later
        // supplies the items.
        adapter = new OrderProductsAdapter(getActivity(), getFullProductsList(), currency);
        listView.setAdapter(adapter);
        // Rows leaving the screen for reuse lose focus, so a recycled row does not keep focus from
        // the item it showed before.
        listView.setRecyclerListener(v -> this.clearFocus(v));
        btnExpand.setOnClickListener(btnExpandClickListener);

        updateOrderSummaryUI();
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_APPROVED_ORDER_TITLE);
    }

    @Override
    public void setOrder(ZaldelinOrder order) {
        super.setOrder(order);
        hideProgressBar();
        // The adapter is null until onActivityCreated, which then builds it from this order
        // itself.
        if (adapter != null) {
            adapter.setItems(getFullProductsList());
            adapter.notifyDataSetChanged();
        }
        updateActions();
    }

    /**
     * Builds the regular products, then, if automatic products exist, a marker entry with id
     * "auto" (left out for hybres orders), then those automatic products. For example, 2 regular
     * and 3 automatic products give 6 entries, or 5 for a hybres order.
     */
    private List<ZaldelinOrder.ZaldelinOrderProduct> getFullProductsList() {
        List<ZaldelinOrder.ZaldelinOrderProduct> products = null;
        if (order != null) {
            products = order.getProductsClone();
            if (order.getProductsAuto() != null && !order.getProductsAuto().isEmpty()) {
                if (!order.isHybresOrder()) {
                    ZaldelinOrder.ZaldelinOrderProduct autoHeader = new ZaldelinOrder.ZaldelinOrderProduct();
                    autoHeader.setId("auto");
                    products.add(autoHeader);
                }
                products.addAll(order.getProductsAuto());
            }
        }
        return products;
    }

    @Override
    protected void setProductsImageUrls(List<GoodOps> products) {
        super.setProductsImageUrls(products);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void updateOrderSummaryUI() {
        super.updateOrderSummaryUI();

        // Returns early when the order has not arrived or the fragment has no activity or view,
        // because the header views below would not be usable.
        if (order == null || getActivity() == null || getView() == null) {
            return;
        }

        setMoreOrderInfo();
        // A paid order shows a single colored label in the price view instead of an amount.
        if (order.isPaid()) {
            SpannableStringBuilder paidBuilder = new SpannableStringBuilder();
            paidBuilder.append(Localization.string(SCREEN_APPROVED_ORDER_PRICE_PAID));
            int color = DataManager.getColor(getContext(), R.color.redesign_base_colour);
            paidBuilder.setSpan(new ForegroundColorSpan(color), 0, paidBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(paidBuilder);
        } else {
            // The charge sum, turned into a string, is preferred over the order sum when present.
            setSum(order.getChargeSum() != null ? String.valueOf(order.getChargeSum()) : order.getSum(),
                    "0", order.getCashbackSum());
        }
        tvOrderPoints.setText(String.format(MAIN_FORMAT_PATTERN, Localization.string(SCREEN_APPROVED_ORDER_POINTS), order.getPoints()));
        // Keeps the expand button text in step with the current visibility of the price block.
        updateExpandBtnText();
    }

    private void setMoreOrderInfo() {
        tvOrderNumber.setText(String.format(MAIN_FORMAT_PATTERN, Localization.string(SCREEN_APPROVED_ORDER_NUMBER_ORDER), order.getNumber()));
        tvOrderStatus.setText(String.format(MAIN_FORMAT_PATTERN, Localization.string(SCREEN_APPROVED_ORDER_STATE_ORDER), order.getStatus()));
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(Localization.string(SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY)).append(": ");
        // Gives "Label: point, address", or "Label: point, " when there is no address.
        if (order.getDeliveryPoint() != null) {
            addressBuilder.append(order.getDeliveryPoint()).append(", ");
        }
        if (order.getDeliveryAddress() != null) {
            addressBuilder.append(order.getDeliveryAddress());
        }
        tvOrderDeliveryAddress.setText(addressBuilder);

        // These views are only switched to visible when a value exists, so without a value they
        // keep the visibility they already had.
        if (order.getDeliveryAddressWorktime() != null) {
            tvOrderDeliveryAddressWorktime.setText(order.getDeliveryAddressWorktime());
            tvOrderDeliveryAddressWorktime.setVisibility(View.VISIBLE);
        }

        if (order.getDeliveryAddressWtt() != null) {
            tvOrderDeliveryAddressWtt.setText(order.getDeliveryAddressWtt());
            tvOrderDeliveryAddressWtt.setVisibility(View.VISIBLE);
        }

        if (order.getDeliveryDate() != null) {
            tvOrderDeliveryDate.setText(String.format(MAIN_FORMAT_PATTERN, Localization.string(SCREEN_APPROVED_ORDER_DATE_DELIVERY), order.getDeliveryDate()));
        }

        // Removes the payment rows added by an earlier call, found by their "pay_item" tag, so a
        // refresh does not duplicate them. It walks backwards so that each removal does not shift
        // the children still to be checked.
        for (int i = priceContainerView.getChildCount() - 1; i >= 0; i--) {
            if ("pay_item".equals(priceContainerView.getChildAt(i).getTag())) {
                priceContainerView.removeViewAt(i);
            }
        }

        if (order.getPayItems() != null) {
            final LayoutInflater inflater = LayoutInflater.from(getActivity());

            // Items are inserted at the top, so walk them in reverse order
            List<String> payItems = new ArrayList<>(Arrays.asList(order.getPayItems()));
            // The list is copied into an ArrayList first, because reversing the list that
            // Arrays.asList returns would also reorder the order's own array.
            Collections.reverse(payItems);
            // With items [A, B, C] reversed to [C, B, A], each inserted at index 0, the rows end
            // up as A, B, C above the existing children.
            for (String payItem : payItems) {
                TextView orderPayTextView = (TextView) inflater.inflate(R.layout.fragment_approved_order_header_pay_item, priceContainerView, false);
                orderPayTextView.setTag("pay_item");
                // Each row reads as the item text, a space, then the currency.
                orderPayTextView.setText(payItem.concat(" ").concat(currency));
                priceContainerView.addView(orderPayTextView, 0);
            }
        }

        if (order.getWeight() != null) {
            tvWeight.setVisibility(View.VISIBLE);
            // The localized pattern receives the weight as its only format argument.
            String weight = String.format(Localization.string("SCREEN_GOOD_WEIGHT_KG"), order.getWeight());
            tvWeight.setText(weight);
        }

    }

    /**
     * Slides the price block out when it is visible and in otherwise. The button text is set at
     * once and again in the callback passed to animate.
     */
    private View.OnClickListener btnExpandClickListener = v -> {
        if (priceContainerView.getVisibility() == View.VISIBLE) {
            AnimatorHelper.animate(getContext(), priceContainerView, R.anim.slide_out_fade, View.GONE, () -> updateExpandBtnText());
        } else {
            AnimatorHelper.animate(getContext(), priceContainerView, R.anim.slide_in_fade, View.VISIBLE, () -> updateExpandBtnText());
        }
        updateExpandBtnText();
    };


    private void updateExpandBtnText() {
        if (priceContainerView.getVisibility() == View.VISIBLE) {
            btnExpand.setText(Localization.string(SCREEN_APPROVED_ORDER_LESS_BTN));
        } else {
            btnExpand.setText(Localization.string(SCREEN_APPROVED_ORDER_MORE_BTN));
        }
    }

    @Override
    protected void getOrder() {
        // The progress bar shown here is hidden in setOrder when the order arrives.
        showProgressBar();
        super.getOrder();
    }

    @Override
    public void purchaseOrderDraft() {
        showProgressBar();
        // The result arrives in PayOrderCallback, which hides the progress bar again.
        dataManager.payOrder(order, new PayOrderCallback(this));
    }

    /**
     * Gets the fragment through getReferent, which may be null once the fragment is gone.
     */
    private class PayOrderCallback extends FragmentRequestCallback<Boolean, ApprovedOrderFragment> {

        private PayOrderCallback(ApprovedOrderFragment approvedOrderFragment) {
            super(approvedOrderFragment);
        }

        @Override
        public void done(Boolean success, Exception e) {
            try {
                // Without a fragment the result is dropped, with no UI work.
                if (getReferent() == null) {
                    return;
                }
                getReferent().hideProgressBar();

                if (e != null) {
                    // A lack of funds opens the add-money dialog with the exception message, and
                    // the activity is cast to MainActivity for it. Any other error is shown as a
                    // toast.
                    if (e instanceof NotEnoughMoneyException) {
                        AddMoneyDialogFragment.show((MainActivity) getActivity(), e.getMessage());
                    } else {
                        getReferent().showToastWithMessage(e.getLocalizedMessage());
                    }
                } else if (success != null && success) {
                    FAEvents.logPurchase(order);
                    GAEventsLogger.orderPurchase(order);
                    // Purchase events go to both analytics loggers before the next screen opens.
                    getReferent().showNextScreen("pay");
                }
            } catch (Exception ex) {
                // Any exception thrown during the UI work above is logged and not rethrown.
                Logger.e("GenericFragmentTag", ex);
            }
        }
    }
}
