/*
 * Shows the result screen for a placed order: it loads the order by the number in its arguments
 * and then fills in the delivery details, the sum to pay, the order number, cashback and weight.
 * It also lets the user pay or go back to the main page. getOrder shows the progress bar, and its
 * callback either calls setOrder, which stores the order and runs updateUi, or calls showEmpty
 * with the error text. The pay button starts purchaseOrderDraft, whose PayOrderCallback handles a
 * low balance, other errors and success. The static build methods are also used by the split-order
 * screen.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.exceptions.NotEnoughMoneyException;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.addmoney.AddMoneyDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Locale;

public class SuccessOrderFragment extends BaseFragment {

    /**
     * Argument key for the order number string that getOrder requests from the data manager.
     */
    public static final String ARG_ORDER = "order";

    private TextView mWeight;

    private TextView mNumber;
    private TextView mSum;
    private View mEmpty;
    private View mContent;
    private TextView mEmptyText;
    /**
     * Order on screen; stays null until the load succeeds or setOrder is called, and both the pay
     * click and the check that skips a second load test it.
     */
    private ZaldelinOrder mOrder;
    private TextView mMain;
    private TextView mInfo;
    private TextView mOrderNumberTitle;
    private Button mPay;
    private Button mToMain;
    private TextView mCashbackTitle;

    public SuccessOrderFragment() {
    }

    /**
     * Only the order number is stored; onActivityCreated sends the user to the main page when the
     * fragment has no arguments at all.
     */
    public static SuccessOrderFragment getInstance(String orderNumber) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER, orderNumber);
        SuccessOrderFragment fragment = new SuccessOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views here; texts and listeners are set in onActivityCreated, and order
        // data in updateUi once the order arrives.
        View view = inflater.inflate(R.layout.fragment_success_order, container, false);
        mContent = view.findViewById(R.id.content);
        mEmpty = view.findViewById(R.id.empty_block);
        mMain = (TextView) view.findViewById(R.id.tv_success_main);
        mInfo = (TextView) view.findViewById(R.id.tv_info);
        mNumber = (TextView) view.findViewById(R.id.tv_order_number);
        mSum = (TextView) view.findViewById(R.id.tv_order_sum);
        mEmptyText = (TextView) view.findViewById(R.id.tv_empty_text);
        mOrderNumberTitle = (TextView) view.findViewById(R.id.tv_order_number_title);
        mPay = (Button) view.findViewById(R.id.btn_pay);
        mToMain = (Button) view.findViewById(R.id.btn_to_main);
        mCashbackTitle = (TextView) view.findViewById(R.id.tv_order_cashback);
        mWeight = (TextView) view.findViewById(R.id.tv_weight);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
        } else {
            // Skips the request when this instance already holds an order, so coming back to the
            // fragment does not load it again.
            if (mOrder == null) {
                getOrder(getArguments().getString(ARG_ORDER));
            }
        }

        // Ignores taps until an order is loaded and its canPay check passes, the same condition
        // under which updateUi enables the button.
        mPay.setOnClickListener(view -> {
            if (mOrder != null && mOrder.canPay()) {
                purchaseOrderDraft(mOrder);
            }
        });
        mMain.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_MAIN"));
        mToMain.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_GO_MAIN"));
        mPay.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_PAY"));
        mOrderNumberTitle.setText(Localization.string("SCREEN_PROFILE_ORDER_NUMBER"));

        mToMain.setOnClickListener(view -> {
            activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
        });
    }

    /**
     * Used by the getOrder callback; it must run after onCreateView because updateUi writes to the
     * views directly.
     */
    public void setOrder(ZaldelinOrder order) {
        mOrder = order;
        updateUi();
    }

    private void getOrder(String orderNumber) {
        showProgressBar();
        final String orderId = orderNumber;
        // The callback is tied to this fragment and does no UI work when getReferent() returns
        // null, so the response is dropped in that case.
        dataManager.getOrder(orderNumber, new FragmentRequestCallback<ZaldelinOrder, SuccessOrderFragment>(this) {
            @Override
            public void done(ZaldelinOrder order, Exception error) {
                if (getReferent() != null) {
                    // On failure the error text is shown both as a toast and in the empty block,
                    // and showEmpty leaves the content hidden.
                    if (error != null) {
                        getReferent().showToastWithMessage(error.getLocalizedMessage());
                        getReferent().showEmpty(error.getLocalizedMessage());
                    } else {
                        // The id is set from the number that was requested, so the order later
                        // passed to payOrder carries that id.
                        order.setId(orderId);
                        getReferent().setOrder(order);
                        getReferent().hideProgressBar();
                    }
                }
            }
        });
    }

    /**
     * Joins up to three sections (delivery, work time, phone), each written as a localized title,
     * a colon and a line break, then the value; work time and phone are each preceded by a blank
     * line. For example, an order with only an address and a phone yields the delivery title,
     * colon, line break, the address, a blank line, the phone title, colon, line break and the
     * phone. An order with none of these fields gives an empty builder, and one with only a work
     * time starts with two line breaks.
     */
    public static StringBuilder buildOrderInfo(ZaldelinOrder order) {
        StringBuilder stringBuilder = new StringBuilder();
        // The delivery title is written when at least one of delivery point or address exists; the
        // point, if present, goes on its own line before the address.
        if (order.getDeliveryPoint() != null || order.getDeliveryAddress() != null) {
            stringBuilder.append(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_DELIVERY"));
            stringBuilder.append(":\n");
            if (order.getDeliveryPoint() != null) {
                stringBuilder.append(order.getDeliveryPoint());
                stringBuilder.append("\n");
            }

            if (order.getDeliveryAddress() != null) {
                stringBuilder.append(order.getDeliveryAddress());
            }
        }

        if (order.getDeliveryAddressWtt() != null ) {
            stringBuilder.append("\n\n");
            stringBuilder.append(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_WORKTIME"));
            stringBuilder.append(":\n");
            stringBuilder.append(order.getDeliveryAddressWtt());
        }

        if (order.getPhone() != null) {
            stringBuilder.append("\n\n");
            stringBuilder.append(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_PHONE"));
            stringBuilder.append(":\n");
            stringBuilder.append(order.getPhone());
        }
        return stringBuilder;
    }

    /**
     * Returns an empty builder when there is no sum to pay, which clears the sum view; otherwise
     * it returns two lines, the sum with currency and then the points.
     */
    public static SpannableStringBuilder buildOrderPaySum(Context context, ZaldelinOrder order) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (order.getToPaySum() != null) {
            // Locale.ENGLISH keeps a dot as the decimal separator with two digits, so a sum of
            // 99.5 prints as 99.50 on any device locale; the label is exactly 15 characters long,
            // which the span start relies on.
            String sumText = String.format(Locale.ENGLISH, "Сумма к оплате:" + " %.2f %s",
                    order.getToPaySum(), DataManager.getInstance().getCurrency());

            String pointsText = String.format(Locale.getDefault(), "Баллы" + ": %s",
                    order.getPoints());

            int accentColor = DataManager.getColor(context, R.color.redesign_base_colour_accent);

            // The sum line is appended first so that its positions in the builder match those in
            // sumText: for a sum of 99.5 the span covers index 15, the space before 99.50, through
            // the end of that line, leaving the points line uncolored.
            spannableStringBuilder.append(sumText);
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(pointsText);
            // highlight the amount that follows the 15-character label
            spannableStringBuilder.setSpan(new ForegroundColorSpan(accentColor), 15, sumText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

    /**
     * Returns null when the order has no weight, so the caller leaves the weight view as the
     * layout has it; otherwise the weight is put into the localized pattern.
     */
    public static String buildWeight(ZaldelinOrder order) {
        if (order.getWeight() == null) {
            return null;
        }

        return String.format(Localization.string("SCREEN_GOOD_WEIGHT_KG"), order.getWeight());
    }

    /**
     * Requires mOrder to be non-null and the views to exist. The cashback text, pay button and
     * weight are only ever switched on here, never off, so their other state comes from the
     * layout.
     */
    private void updateUi() {
        mInfo.setText(buildOrderInfo(mOrder));
        mSum.setText(buildOrderPaySum(getContext(), mOrder));
        mNumber.setText(mOrder.getNumber());

        String cashbackSum = mOrder.getCashbackSum();
        if (cashbackSum != null) {
            String cashbackTitle = String.format(Localization.string("CASHBACK_SUCCESS"), cashbackSum, dataManager.getCurrency());
            mCashbackTitle.setText(cashbackTitle);
            mCashbackTitle.setVisibility(View.VISIBLE);
        }

        if (mOrder.canPay()) {
            mPay.setEnabled(true);
        }

        String weightTitle = buildWeight(mOrder);
        if (weightTitle != null) {
            mWeight.setVisibility(View.VISIBLE);
            mWeight.setText(weightTitle);
        }
    }

    /**
     * Calls the parent hideProgressBar directly rather than the override, so the spinner goes away
     * while the content block stays gone and only the empty block with the error text shows.
     */
    public void showEmpty(String error) {
        mEmptyText.setText(error);
        super.hideProgressBar();
        mEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress bar, which also hides the content, until PayOrderCallback hides it again
     * whatever the outcome.
     */
    public void purchaseOrderDraft(final ZaldelinOrder orderDraft) {
        showProgressBar();
        dataManager.payOrder(orderDraft, new PayOrderCallback(this, orderDraft));
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // The null check lets this run before onCreateView has set mContent.
        if (mContent != null) {
            mContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContent != null) {
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_TITLE");
    }

    /**
     * Called after a successful payment: shows the completion alert, then replaces the screen with
     * the main page.
     */
    public void showProfile(String methodType) {
        showAlert(Localization.string("SCREEN_APPROVED_ORDER_COMPLETE_ORDER_MESSAGE"));
        activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
    }

    /**
     * Handles the pay response and keeps the paid order so that the analytics calls can report it.
     */
    private class PayOrderCallback extends FragmentRequestCallback<Boolean, SuccessOrderFragment> {

        private ZaldelinOrder order;

        private PayOrderCallback(SuccessOrderFragment successOrderFragment, ZaldelinOrder orderDraft) {
            super(successOrderFragment);
            this.order = orderDraft;
        }

        @Override
        public void done(Boolean success, final Exception error) {
            // Any exception thrown while handling the result, such as a failed cast of the
            // activity to MainActivity, is logged instead of being thrown.
            try {
                if (getReferent() != null) {
                    ((SuccessOrderFragment) getReferent()).hideProgressBar();
                    if (error != null) {
                        // A low-balance error opens the add-money dialog with the exception
                        // message; every other error is shown as a toast.
                        if (error instanceof NotEnoughMoneyException) {
                            String message = error.getMessage();
                            AddMoneyDialogFragment.show((MainActivity) SuccessOrderFragment.this.getActivity(), message);
                        } else {
                            (((SuccessOrderFragment) getReferent())).showToastWithMessage(error.getLocalizedMessage());
                        }
                    } else if (success != null && success) {
                        // Analytics are logged only when success is true and there was no error; a
                        // false or null result with no error just hides the progress bar.
                        FAEvents.logPurchase(order);
                        GAEventsLogger.orderPurchase(order);
                        (((SuccessOrderFragment) getReferent())).showProfile("pay");
                    }
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }
}
