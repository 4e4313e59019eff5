/*
 * Base screen for showing one order. It keeps an order id and order object across recreation,
 * fetches the order by id when only the id is known, and draws price, points and cashback in a
 * bottom bar. A toggle swaps an info block for an action bar whose delete, pay and unapprove
 * buttons follow the order's permissions; these buttons are wired only when updateActions runs.
 * Delete and unapprove first open a confirmation dialog whose request code routes the confirm
 * click back to the presenter. While the fragment is resumed, results come back as EventBus events
 * and lead to another screen plus an alert.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.eventbus.ActionErrorContainer;
import zaldelin.com.zaldelin.models.eventbus.ActionResultContainer;
import zaldelin.com.zaldelin.models.persistent.GoodOps;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.ActionsPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.ConfirmDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.cart.CartFragmentView;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseOrderFragment extends BaseOrderOverviewFragment implements ConfirmDialogFragment.ConfirmDialogListener {


    /**
     * Saved-state keys: the id is always written, the order only when present, which is why
     * restoring checks containsKey.
     */
    private static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private static final String KEY_ORDER = "KEY_ORDER";
    private static final String SCREEN_APPROVED_ORDER_UNAPPROVED_CONFIRM_ORDER_MESSAGE = "SCREEN_APPROVED_ORDER_UNAPPROVED_CONFIRM_ORDER_MESSAGE";
    private static final String SCREEN_APPROVED_ORDER_DELETE_CONFIRM_ORDER_MESSAGE = "SCREEN_APPROVED_ORDER_DELETE_CONFIRM_ORDER_MESSAGE";
    private static final String SCREEN_APPROVED_ORDER_DELETE_ORDER_MESSAGE = "SCREEN_APPROVED_ORDER_DELETE_ORDER_MESSAGE";
    private static final String SCREEN_APPROVED_ORDER_COMPLETE_ORDER_MESSAGE = "SCREEN_APPROVED_ORDER_COMPLETE_ORDER_MESSAGE";
    private static final String SCREEN_APPROVED_ORDER_UNAPPROVE_ORDER_MESSAGE = "SCREEN_APPROVED_ORDER_UNAPPROVE_ORDER_MESSAGE";

    public static final String SCREEN_PRODUCT_BUY_SUPER = "SCREEN_PRODUCT_BUY_SUPER";

    public static final String SCREEN_PRODUCT_BALL = "SCREEN_PRODUCT_BALL";

    /**
     * Button that swaps the info block for the action block; its listener is attached in
     * onViewCreated.
     */
    private ImageButton mActions;
    protected View mInfoBlock;
    protected View mActionsBlock;
    private ImageButton mActionDelete;
    private ImageButton mActionPay;
    private ImageButton mActionUnapprove;

    protected String orderId;
    protected ZaldelinOrder order;

    protected View contentFrame;
    protected View bottomToolbarView;
    protected TextView btnPay;
    protected TextView tvPrice;
    protected TextView tvCashback;
    protected TextView tvAlert;
    protected String currency;

    public static final int DEFAULT_CART_COUNTER = 1;

    protected ActionsPresenter mPresenter;

    /**
     * Request codes stored in the dialog arguments and matched again in onConfirmButtonClicked to
     * choose between delete and unapprove.
     */
    private static final int CONFIRM_TYPE_DELETE = 0;

    private static final int CONFIRM_TYPE_UNAPPROVED = 1;

    public abstract void purchaseOrderDraft();

    /**
     * Runs the subclass purchase flow only once an order id has been set.
     */
    private View.OnClickListener btnPayOrderClickListener = v -> {
        if (orderId != null) {
            purchaseOrderDraft();
        }
    };

    private View.OnClickListener btnDeleteOrderClickListener = v -> {
        if (orderId != null) {

            // With no linked orders a plain-text dialog is enough; otherwise an HTML message lists
            // each linked order number, centred and bold, so the user sees what else will be
            // removed. getHyorders() must not be null here.
            if (order.getHyorders().isEmpty()) {
                ConfirmDialogFragment dialogFragment = getConfirmDialog(Localization.string(SCREEN_APPROVED_ORDER_DELETE_CONFIRM_ORDER_MESSAGE), CONFIRM_TYPE_DELETE);
                dialogFragment.show(BaseOrderFragment.this.getChildFragmentManager(), null);
            } else {

                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(Localization.string("SCREEN_APPROVED_ORDER_DELETE_CONFIRM_ORDER_LIST", "Удаление данного заказа повлечет за собой удаление всех  заказов, связанных с ним:"));
                messageBuilder.append(" <br/><br/> ");
                // The loop variable shadows the order field, so the field is reached through
                // BaseOrderFragment.this.
                for (ZaldelinOrder.ZaldelinHyorder order : BaseOrderFragment.this.order.getHyorders()) {
                    messageBuilder.append("<div style=\"text-align: center; \"><b>");
                    messageBuilder.append(order.getNumber());
                    messageBuilder.append("</b></div>");
                }
                // Built by hand rather than through getConfirmDialog because the message goes
                // under the HTML text key, not the plain text key.
                Bundle dialogArgs = new Bundle();
                dialogArgs.putInt("key_dialog_request_code", CONFIRM_TYPE_DELETE);
                dialogArgs.putString("key_dialog_title", Localization.string("POPUP_TITLE_ATTENTION"));
                dialogArgs.putString("key_dialog_html_text", messageBuilder.toString());
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.setArguments(dialogArgs);
                confirmDialogFragment.show(BaseOrderFragment.this.getChildFragmentManager(), null);
            }


        }
    };

    private View.OnClickListener btnUnapproveOrderClickListener = v -> {
        if (orderId != null) {
            ConfirmDialogFragment dialogFragment = getConfirmDialog(Localization.string(SCREEN_APPROVED_ORDER_UNAPPROVED_CONFIRM_ORDER_MESSAGE), CONFIRM_TYPE_UNAPPROVED);
            dialogFragment.show(BaseOrderFragment.this.getChildFragmentManager(), null);
        }
    };


    @Override
    public void onCancelButtonClicked(int requestCode, Bundle data) {
        //nothing do
    }

    public void deleteOrder() {
        mPresenter.remove(order);
    }

    public void unapproveOrder() {
        // Unlike delete, which clears the stored last order id, unapprove records this order's id
        // as the last one.
        mPresenter.unapprove(order);
        dataManager.setLastOrderId(orderId);
    }

    @Override
    public void onConfirmButtonClicked(int requestCode, Bundle data) {
        if (requestCode == CONFIRM_TYPE_DELETE) {
            deleteOrder();
            // The remove request is issued first, then the stored last order id and the local cart
            // cache are cleared.
            dataManager.setLastOrderId(null);
            dataManager.clearCart(); // Как только заказ удаляется, очищаем наш локальный кеш
        } else if (requestCode == CONFIRM_TYPE_UNAPPROVED) {
            unapproveOrder();
        }
    }

    @Override
    public void onNeutralButtonClicked(int requestCode, Bundle data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id and, if it was saved, the order. Failures are only logged, which can
        // leave orderId set with order null; onActivityCreated then fetches the order again.
        if (savedInstanceState != null) {
            try {
                orderId = savedInstanceState.getString(KEY_ORDER_ID);
                if (savedInstanceState.containsKey(KEY_ORDER)) {
                    order = savedInstanceState.getParcelable(KEY_ORDER);
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentFrame = view.findViewById(R.id.content_frame);

        bottomToolbarView = view.findViewById(R.id.cart_bottom_bar);
        btnPay = (TextView) view.findViewById(R.id.cart_btn_ordering);
        tvPrice = (TextView) view.findViewById(R.id.price_text);
        tvCashback = (TextView) view.findViewById(R.id.cashback_text);
        tvAlert = (TextView) view.findViewById(R.id.cart_alert_800);

        mActions = (ImageButton) view.findViewById(R.id.order_bar_more);
        mInfoBlock = view.findViewById(R.id.ll_info_block);
        mActionsBlock = view.findViewById(R.id.rl_bar_actions);
        mActionDelete = (ImageButton) view.findViewById(R.id.action_order_delete);
        mActionPay = (ImageButton) view.findViewById(R.id.action_order_pay);
        mActionUnapprove = (ImageButton) view.findViewById(R.id.action_order_unapprove);
        mActions.setOnClickListener(view1 -> toggleActions());
    }

    private void toggleActions() {
        // Chooses the direction from the info block's visibility. Both blocks animate at once, and
        // INVISIBLE rather than GONE keeps their layout space, so the swap happens in place.
        if (mInfoBlock.getVisibility() == View.VISIBLE) {
            AnimatorHelper.animate(getContext(), mInfoBlock, R.anim.slide_out_fade, View.INVISIBLE);
            AnimatorHelper.animate(getContext(), mActionsBlock, R.anim.slide_in_left, View.VISIBLE);
        } else {
            AnimatorHelper.animate(getContext(), mActionsBlock, R.anim.slide_out_right2, View.INVISIBLE);
            AnimatorHelper.animate(getContext(), mInfoBlock, R.anim.slide_in_fade, View.VISIBLE);
        }
    }

    protected void updateActions() {
        if (order != null) {
            // The toggle button is hidden only when the order allows none of the three actions.
            if (order.canDelete() || order.canUnaprrove() || order.canPay()) {
                this.mActions.setVisibility(View.VISIBLE);
            } else {
                this.mActions.setVisibility(View.GONE);
            }
            // Each button is made visible and given its listener only when the order permits that
            // action and the view exists; this method never hides them.
            if (this.order.canDelete() && this.mActionDelete != null) {
                this.mActionDelete.setVisibility(View.VISIBLE);
                this.mActionDelete.setOnClickListener(btnDeleteOrderClickListener);
            }
            if (this.order.canPay() && this.mActionPay != null) {
                this.mActionPay.setVisibility(View.VISIBLE);
                this.mActionPay.setOnClickListener(btnPayOrderClickListener);
            }
            if (this.order.canUnaprrove() && this.mActionUnapprove != null) {
                this.mActionUnapprove.setVisibility(View.VISIBLE);
                this.mActionUnapprove.setOnClickListener(btnUnapproveOrderClickListener);
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.OrderDetails);
        // The presenter and currency are set up here; setSum reads currency, and the confirm
        // handlers need mPresenter.
        mPresenter = new ActionsPresenter();
        currency = DataManager.getInstance().getCurrency();
        // The bar starts visible only when the order has products. updateOrderSummaryUI, called
        // below and again on every setOrder, makes it visible for any non-null order.
        if (order != null && order.getProducts() != null && !order.getProducts().isEmpty()) {
            bottomToolbarView.setVisibility(View.VISIBLE);
        } else {
            bottomToolbarView.setVisibility(View.GONE);
        }

        // A network fetch happens only when the id is known but no order object exists, as on
        // first show or after a restore without a saved order.
        if (order == null && orderId != null) {
            getOrder();
        }
        updateOrderSummaryUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only between resume and pause, so action results reach this screen only while
        // it is in front. The isRegistered check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter results arrive on the main thread and are handled by the event name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(ActionResultContainer nextScreen) {
        this.showNextScreen(nextScreen.getEventName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(ActionErrorContainer nextScreen) {
        this.showError(nextScreen.getItem().getMessage());
    }

    /**
     * After any action error the alert is shown and the app returns to the main page.
     */
    public void showError(String errorMessage) {
        showAlert(errorMessage);
        activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
    }

    /**
     * Maps the action to an alert and a target screen. pay goes to the main page with the
     * completion message, delete goes to the orders list, and unapprove goes to the cart. Any
     * other name shows an empty alert and the main page.
     */
    public void showNextScreen(String action) {
        String alertText;
        BaseFragment fragment = null;
        if ("pay".equals(action)) {
            alertText = Localization.string(SCREEN_APPROVED_ORDER_COMPLETE_ORDER_MESSAGE);
        } else if ("delete".equals(action)) {
            alertText = Localization.string(SCREEN_APPROVED_ORDER_DELETE_ORDER_MESSAGE);
            fragment = new OrdersFragment();
        } else if ("unapprove".equals(action)) {
            alertText = Localization.string(SCREEN_APPROVED_ORDER_UNAPPROVE_ORDER_MESSAGE);
            fragment = new CartFragmentView();
        } else {
            alertText = "";
        }
        showAlert(alertText);
        if (fragment == null) {
            fragment = new MainpageFragmentView();
        }
        activityDelegate.displayContentFragment(fragment, false, true);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // orderId is written even when null, so a restore reads back null rather than missing.
        outState.putString(KEY_ORDER_ID, orderId);
        if (order != null) {
            outState.putParcelable(KEY_ORDER, order);
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Overwrites the incoming order's id with the fragment's orderId, so setOrderId must be called
     * first or the id becomes null. If the order has no cashback, it is computed as the sum of
     * each product's cashback times its count. For example, "1.5" with count 2 plus "0.25" with
     * count 4 gives 4.0, formatted as "4.00". In a comma-decimal locale "4,00" is turned into
     * "4.00". Products with null or "null" cashback are skipped.
     */
    @Override
    public void setOrder(ZaldelinOrder order) {
        this.order = order;
        this.order.setId(orderId);
        if (this.order.getCashback() == null) {
            float c = 0;
            if (this.order.getProducts() != null) {
                for (ZaldelinOrder.ZaldelinOrderProduct orderProduct : this.order.getProducts()) {

                    if (orderProduct != null && orderProduct.getCashback() != null && !"null".equals(orderProduct.getCashback()))
                        c += Float.valueOf(orderProduct.getCashback()) * orderProduct.getCount();
                }
            }
            this.order.setCashback(String.format(Locale.getDefault(), "%.02f", c).replace(",", "."));

        }
        updateOrderSummaryUI();
    }

    /**
     * For each catalogue entry, the first order product with an equal id gets its default image
     * name. Product ids must not be null.
     */
    protected void setProductsImageUrls(List<GoodOps> goodOpsProductList) {
        if (order != null && order.getProducts() != null && goodOpsProductList != null) {
            for (GoodOps goodOps : goodOpsProductList) {
                for (ZaldelinOrder.ZaldelinOrderProduct orderProduct : order.getProducts()) {
                    if (orderProduct.getId().equals(goodOps.getId())) {
                        orderProduct.setProductImageUrl(goodOps.getDefaultImageName());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Chooses the cashback or regular warning text by the order's cashback flag, then fills in the
     * sum still needed for the discount and the currency. Needs a non-null order when shown is
     * true.
     */
    protected void handleAlert(boolean shown) {
        if (shown) {
            String key = order.isCashback() ? "SCREEN_PROMO_CASHBACK_WARNING_CATALOG_PRICE_SUM" : "SCREEN_PROMO_WARNING_CATALOG_PRICE_SUM";
            String message = String.format(Locale.getDefault(), Localization.string(key),
                    order.getSumToDiscount(), dataManager.getCurrency());
            tvAlert.setText(message);
            tvAlert.setVisibility(View.VISIBLE);
        } else {
            tvAlert.setVisibility(View.GONE);
        }
    }

    protected void updateOrderSummaryUI() {
        // Does nothing until the order, activity and view all exist. A positive charge sum is
        // shown in place of the sum; for example, a charge sum of 0 or null falls back to
        // getSum(). The pay button is hidden once the order is paid.
        if (order != null && getActivity() != null && getView() != null) {
            bottomToolbarView.setVisibility(View.VISIBLE);
            setSum(order.getChargeSum() != null && order.getChargeSum() > 0 ? String.valueOf(order.getChargeSum()) : order.getSum(),
                    order.getPoints(),
                    order.getCashback());
            if (btnPay != null)
                btnPay.setVisibility(order.isPaid() ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Builds the price line as one spannable. The price is in the accent colour, for example
     * "120", a non-breaking space, the currency and two spaces. A grey points part follows, such
     * as "15", a non-breaking space, the points label and a dot, only when points are not null,
     * "0" or empty. A null priceText leaves only the points.
     */
    protected void setSum(String priceText, String pointsText, String cashbackText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start;
        int end;
        if (priceText != null) {
            start = 0;
            @ColorInt int priceColor = ContextCompat.getColor(requireContext(), R.color.redesign_base_colour_accent);
            spannableStringBuilder.append(priceText).append("\u00a0").append(currency).append("  ");
            end = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(priceColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (pointsText != null && !"0".equals(pointsText) && !"".equals(pointsText)) {
            start = spannableStringBuilder.length();
            @ColorInt int pointColor = ContextCompat.getColor(requireContext(), R.color.redesign_dark_gray);
            spannableStringBuilder.append(pointsText).append("\u00a0").append(Localization.string(SCREEN_PRODUCT_BALL)).append(".");
            end = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(pointColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvPrice.setText(spannableStringBuilder);
        // The cashback line is filled only for orders flagged as cashback; it is never hidden
        // here.
        if (order.isCashback()) {
            if (cashbackText != null && tvCashback != null) {
                String sumResultFormat = Localization.string("CASHBACK_TITLE_AUTH");
                // Line breaks are removed and spaces become non-breaking so the line does not
                // wrap. Because "\r" turns into a space before that step, it also ends up
                // non-breaking.
                sumResultFormat = String.format(sumResultFormat, cashbackText).replace("\n", "").replace("\r", " ").replace(" ", "\u00a0");
                // Locates the inserted amount so it can be enlarged 1.2 times; if it is not found
                // unchanged, only the whole-line bold applies.
                start = sumResultFormat.indexOf(cashbackText);
                SpannableStringBuilder sb = new SpannableStringBuilder(sumResultFormat);
                sb.append("\u00a0").append(currency);
                if (start > -1) {
                    sb.setSpan(new RelativeSizeSpan(1.2f), start, start + cashbackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCashback.setText(sb);
                tvCashback.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void getOrder() {
        // The callback holds this fragment as its referent, and done() calls back into it.
        FragmentRequestCallback<ZaldelinOrder, BaseOrderFragment> callback = new GetOrderCallback(this);
        dataManager.getOrder(orderId, callback);
    }

    /**
     * Static nested class so it does not keep an implicit reference to the fragment; the fragment
     * is passed in as the referent instead.
     */
    private static class GetOrderCallback extends FragmentRequestCallback<ZaldelinOrder, BaseOrderFragment> {
        GetOrderCallback(BaseOrderFragment referent) {
            super(referent);
        }

        @Override
        public void done(ZaldelinOrder object, Exception e) {
            // On success the order goes through setOrder, which also recomputes cashback and
            // redraws the summary. On failure a toast shows and the app returns to the orders
            // list.
            if (e == null) {
                getReferent().setOrder(object);
            } else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
                getReferent().activityDelegate.displayContentFragment(new OrdersFragment(), false, true);
            }
        }
    }


    /**
     * Plain-text confirmation dialog; action is returned as requestCode to onConfirmButtonClicked.
     */
    protected ConfirmDialogFragment getConfirmDialog(String message, int action) {
        Bundle args = new Bundle();
        args.putInt("key_dialog_request_code", action);
        args.putString("key_dialog_title", Localization.string("POPUP_TITLE_ATTENTION"));
        args.putString("key_dialog_text", message);
        ConfirmDialogFragment orderConfirmationDialog = new ConfirmDialogFragment();
        orderConfirmationDialog.setArguments(args);
        return orderConfirmationDialog;
    }

}
