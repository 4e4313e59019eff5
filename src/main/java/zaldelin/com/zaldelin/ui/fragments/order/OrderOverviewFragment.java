/*
 * Shows an order at its final review step and lets the user approve it. onCreateView inflates the
 * views, and onActivityCreated wires the list adapter, header and buttons, then renders whatever
 * order is already held. Later setOrder calls refresh those same views. getFullProductsList builds
 * the list rows and also sets mHaveAuto, which the approve button reads to decide whether the
 * auto-order policy dialog must be confirmed first. A corrected order swaps the normal cart block
 * for change and approve buttons and shows a correction header. The action bar background is
 * replaced while the fragment is resumed and reset to white on pause.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.GoodOps;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.OrderProductsAdapter;
import zaldelin.com.zaldelin.ui.fragments.cart.CartFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class OrderOverviewFragment extends BaseOrderFragment {

    /**
     * These keys are passed to Localization.string to get header labels, button texts and the
     * policy dialog text.
     */
    private static final String SCREEN_APPROVED_ORDER_POINTS = "SCREEN_APPROVED_ORDER_POINTS";
    private static final String SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY = "SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY";

    private static final String SCREEN_DRAFT_ORDER_BTN_APPROVE = "SCREEN_DRAFT_ORDER_BTN_APPROVE";
    private static final String SCREEN_CART_STEP_THREE = "SCREEN_CART_STEP_THREE";

    private static final String SCREEN_APPROVED_ORDER_NUMBER_ORDER    = "SCREEN_APPROVED_ORDER_NUMBER_ORDER";
    private static final String SCREEN_ORDER_AUTO_CART_POLICY         = "SCREEN_ORDER_AUTO_CART_POLICY";
    private static final String SCREEN_PROMO_CANCEL                   = "SCREEN_PROMO_CANCEL";

    protected ListView listView;
    private OrderProductsAdapter adapter;

    private View cartBlock;
    private View correctButtonsBlock;
    private TextView correctButtonChange;
    private TextView correctButtonApprove;
    private TextView headerOrderNumber;
    private TextView headerOrderDeliveryAddress;
    private ViewGroup headerPriceContainerView;
    private TextView headerOrderPoints;

    private View headerCorrectionTitleBlock;
    private TextView headerCorrectionTitleText;
    private TextView headerCorrectionTitlePrice;

    private View listHeaderView;

    /**
     * Set to true only when the last list built by getFullProductsList included the "auto" header
     * row; no other method writes it.
     */
    private boolean mHaveAuto = false;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_cart_old, container, false);
        listView = layout.findViewById(android.R.id.list);
        // The header is inflated against listView with attachToRoot false, so it gets list layout
        // params without being attached yet; onActivityCreated adds it. Its child views must be
        // looked up on listHeaderView, because it is not inside layout's view tree.
        listHeaderView = inflater.inflate(R.layout.fragment_draft_order_header, listView, false);
        cartBlock = layout.findViewById(R.id.cart_block);
        correctButtonsBlock = layout.findViewById(R.id.correct_buttons_block);
        correctButtonChange = layout.findViewById(R.id.btn_change);
        correctButtonApprove = layout.findViewById(R.id.btn_approve);

        headerOrderNumber = listHeaderView.findViewById(R.id.order_number_text);
        headerOrderDeliveryAddress = listHeaderView.findViewById(R.id.order_delivery_address_text);
        headerPriceContainerView = listHeaderView.findViewById(R.id.order_price_container);
        headerOrderPoints = listHeaderView.findViewById(R.id.order_points_sum_text);

        headerCorrectionTitleBlock = listHeaderView.findViewById(R.id.correction_title_block);
        headerCorrectionTitleText = listHeaderView.findViewById(R.id.correction_title_text);
        headerCorrectionTitlePrice = listHeaderView.findViewById(R.id.correction_title_price);
        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.adapter = new OrderProductsAdapter(getActivity(), getFullProductsList(), currency);
        // Passing false makes the header row unselectable, so it does not react like a product
        // row. It is added before setAdapter.
        listView.addHeaderView(listHeaderView, null, false);
        listView.setAdapter(adapter);
        // Each row view that ListView moves to its recycle pool is passed to clearFocus before it
        // is reused for another product.
        listView.setRecyclerListener(view -> clearFocus(view));

        btnPay.setText(Localization.string(SCREEN_DRAFT_ORDER_BTN_APPROVE));
        btnPay.setOnClickListener(btnPayOrderClickListener);

        correctButtonChange.setText(Localization.string("ORDER_APPROVE_CORRECTION_BUTTON_CHANGE","Изменить"));
        correctButtonChange.setOnClickListener(v -> {
            CartFragmentView fragment = new CartFragmentView();
            activityDelegate.displayContentFragment(fragment, false, true);
        });
        correctButtonApprove.setText(Localization.string("ORDER_APPROVE_CORRECTION_BUTTON_APPROVE", "Утвердить"));
        correctButtonApprove.setOnClickListener(v -> approveOrder());

        // setOrder may have run before the views existed, so any order already held is rendered
        // here.
        updateOrderSummaryUI();
        updateActions();
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_CART_STEP_THREE);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The casts and the call chain can throw, for example when the activity is not a
            // MainActivity or the drawable is not a LayerDrawable. The broad catch only logs the
            // error and leaves the bar unchanged.
            LayerDrawable cartStepThree = (LayerDrawable) ContextCompat.getDrawable(requireContext(), R.drawable.cart_step_three);
            // Layer index 1 gets a right inset of a third of the window width, for example 360 px
            // on a 1080 px wide window. Before the first layout the width is 0, which gives no
            // inset.
            cartStepThree.setLayerInset(1, 0, 0, getActivity().getWindow().getDecorView().getWidth() / 3, 0);
            ((MainActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(cartStepThree);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only a NullPointerException is caught, for example when getActivity returns null and
            // getSupportActionBar is called on it.
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.white_color)));
            }
        } catch (NullPointerException e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void purchaseOrderDraft() {
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void setOrder(ZaldelinOrder orderData) {
        super.setOrder(orderData);

        // This pairs with the showProgressBar call in getOrder.
        hideProgressBar();

        boolean showAlert = orderData.getShowAlert();
        // tvAlert is still null when the order arrives before the views are created.
        if (tvAlert != null)
            handleAlert(showAlert);

        // The adapter is null if the order arrives before onActivityCreated, which then builds the
        // adapter from the current order.
        if (this.adapter != null) {
            this.adapter.setItems(getFullProductsList());
            this.adapter.notifyDataSetChanged();
        }

        updateOrderSummaryUI();
        updateActions();
    }

    @Override
    protected void updateActions() {
        super.updateActions();

        // With no order, neither block is changed and both keep their layout visibility.
        if (order != null) {
            if(order.isCorrected()) {
                cartBlock.setVisibility(View.GONE);
                correctButtonsBlock.setVisibility(View.VISIBLE);
            }else {
                cartBlock.setVisibility(View.VISIBLE);
                correctButtonsBlock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @return the order products followed by the auto-order products (with an "auto" header item
     * for non-Hybris orders), or null if there is no order
     */
    private List<ZaldelinOrder.ZaldelinOrderProduct> getFullProductsList() {

        // Stays null when there is no order, and the adapter receives that null unchanged.
        List<ZaldelinOrder.ZaldelinOrderProduct> list = null;

        if (order != null) {
            mHaveAuto = false;
            // Order products come first, then the optional header row and the auto products, so
            // the header row separates the two groups.
            list = order.getProductsClone();

            if (order.getProductsAuto() != null && !order.getProductsAuto().isEmpty()) {
                // The "auto" header row is added only for non-Hybris orders. Hybris auto products
                // are appended without it and leave mHaveAuto false.
                if(!order.isHybresOrder()) {
                    ZaldelinOrder.ZaldelinOrderProduct autoOrderHeader = new ZaldelinOrder.ZaldelinOrderProduct();
                    autoOrderHeader.setId("auto");
                    list.add(autoOrderHeader);
                    // Reset for each order, so the approve button shows the policy dialog only
                    // while the current order has auto products.
                    mHaveAuto = true;
                }
                list.addAll(order.getProductsAuto());
            }
        }
        return list;
    }

    @Override
    protected void setProductsImageUrls(List<GoodOps> items) {
        super.setProductsImageUrls(items);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getOrder() {
        // The progress bar is shown before the fetch and hidden again in setOrder.
        showProgressBar();
        super.getOrder();
    }

    private void approveOrder() {
        dataManager.approveOrder(this, order, null);
    }

    /**
     * Approves the order; if it contains auto-order products, the auto-order policy
     * is shown first and has to be confirmed.
     */
    private final View.OnClickListener btnPayOrderClickListener = v -> {
        // Without an order id, a tap does nothing.
        if (orderId == null)  return;
        // mHaveAuto reflects the latest getFullProductsList call, which runs in onActivityCreated
        // and in each setOrder.
        if (mHaveAuto) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_text, null);

            TextView tvOrderPolicy = (TextView) view.findViewById(R.id.tv_dialog_text);
            // The localized text is parsed as HTML, and LinkMovementMethod makes the links in it
            // tappable.
            tvOrderPolicy.setText(Html.fromHtml(Localization.string(SCREEN_ORDER_AUTO_CART_POLICY)));
            tvOrderPolicy.setMovementMethod(LinkMovementMethod.getInstance());

            // Because the dialog is not cancelable, Back and outside taps do not close it. Cancel
            // only dismisses it, and only the positive button approves the order.
            AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment))
                    .setView(view)
                    .setCancelable(false)
                    .setPositiveButton(Localization.string(SCREEN_DRAFT_ORDER_BTN_APPROVE), (d, w) -> approveOrder())
                    .setNegativeButton(Localization.string(SCREEN_PROMO_CANCEL), null)
                    .create();
            alertDialog.show();
        }else{
            approveOrder();
        }
    };

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void updateOrderSummaryUI() {
        super.updateOrderSummaryUI();

        // Both onActivityCreated and setOrder call this, and it does nothing until an order and a
        // view are both present.
        if (order == null || getActivity() == null || getView() == null) return;

        if(order.isCorrected()) {
            headerCorrectionTitleBlock.setVisibility(View.VISIBLE);
            headerCorrectionTitleText.setText(Localization.string("ORDER_APPROVE_CORRECTION_TITLE", "Ваш заказ скорректирован"));
            // If the sum is null, the price view keeps its previous text.
            if( order.getToPaySum() != null) {
                int textColor = ContextCompat.getColor(requireContext(), R.color.redesign_base_colour_accent);

                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(order.getToPaySum().toString());
                // The no-break space keeps amount and currency on one line. The colour span covers
                // the whole text, trailing spaces included; for a sum of 1500 that is "1500", a
                // no-break space, the currency and two spaces, all in the accent colour.
                sb.append("\u00A0");
                sb.append(currency);
                sb.append("  ");
                sb.setSpan(new ForegroundColorSpan(textColor), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headerCorrectionTitlePrice.setText(sb);
            }
        } else{
            headerCorrectionTitleBlock.setVisibility(View.GONE);
        }

        headerOrderNumber.setText(String.format("%s: %s", Localization.string(SCREEN_APPROVED_ORDER_NUMBER_ORDER), order.getNumber()));

        StringBuilder sb = new StringBuilder();
        sb.append(Localization.string(SCREEN_APPROVED_ORDER_ADDRESS_DELIVERY)).append(": ");
        // Each part is appended only when it is non-null; a point P and an address A give the
        // label, a colon, then "P, A".
        if (order.getDeliveryPoint() != null)
            sb.append(order.getDeliveryPoint()).append(", ");
        if (order.getDeliveryAddress() != null)
            sb.append(order.getDeliveryAddress());
        headerOrderDeliveryAddress.setText(sb);

        if (order.getPayItems() != null) {
            // Old rows are cleared first, so repeated calls do not stack duplicate pay rows.
            headerPriceContainerView.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            // The items are copied, so Collections.reverse reorders a separate list and not the
            // array returned by getPayItems().
            List<String> reverseItems = new ArrayList<>(Arrays.asList(order.getPayItems()));
            // Reversing the items and then inserting each row at index 0 keeps the original order:
            // [A,B,C] becomes [C,B,A], then C is inserted, B goes before it, and A goes before B,
            // giving A,B,C. Each row shows the item text, a space and the currency.
            Collections.reverse(reverseItems);
            for (String itemText : reverseItems) {
                TextView payItem = (TextView) inflater.inflate(R.layout.fragment_approved_order_header_pay_item, headerPriceContainerView, false);
                payItem.setText(itemText.concat(" ").concat(currency));
                headerPriceContainerView.addView(payItem, 0);
            }

            // setSum runs only when both the pay items and the sum to pay are non-null.
            if( order.getToPaySum() != null) {
                setSum(String.valueOf(order.getToPaySum()), order.getPoints(), order.getCashback());
            }
        }

        // The points line is set whether or not the order has pay items.
        headerOrderPoints.setText(String.format("%s: %s", Localization.string(SCREEN_APPROVED_ORDER_POINTS), order.getPoints()));
    }

}
