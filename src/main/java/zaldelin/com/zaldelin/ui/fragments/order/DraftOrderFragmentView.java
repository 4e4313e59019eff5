/*
 * Shows a draft order as a list of cart products, each marked with how many units the draft
 * actually reserved, plus a total price and one button. The button either sends the cart to update
 * the draft or, once the draft matches the cart and needs no update, opens the promo list. The
 * cart list arrives through setCartProducts after onResume asks the presenter for it, while the
 * draft comes from saved state or from the update callback via setDraftOrder; both setters push
 * into the inner adapter and refresh the button. Counter changes write to persistent storage, drop
 * the product's draft entry and re-request the cart.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.DraftOrder;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.GoodsAdapterOld;
import zaldelin.com.zaldelin.ui.fragments.cart.AddProductByArticleDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.cart.CartViewOps;
import zaldelin.com.zaldelin.ui.fragments.cart.ProductCounterFragment;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.UnknownFormatConversionException;

import ru.gk.commoncomponents.helpers.ViewHelper;

public class DraftOrderFragmentView extends BaseFragment<DraftOrderFragmentView, CartPresenterImpl<DraftOrderFragmentView>>
        implements CartViewOps, ProductCounterFragment.ChangeCartProductCounterFragmentListener {

    /**
     * These are keys passed to Localization.string to fetch the displayed text, not the text
     * itself.
     */
    private static final String SCREEN_DRAFT_ORDER_TITLE = "SCREEN_DRAFT_ORDER_TITLE";
    private static final String SCREEN_DRAFT_ORDER_BTN_UPDATE = "SCREEN_DRAFT_ORDER_BTN_UPDATE";
    private static final String SCREEN_DRAFT_ORDER_IS_EMPTY = "SCREEN_DRAFT_ORDER_IS_EMPTY";

    // данный ключ используется для сохранения в StateBundle-е, поэтому данные не локализуются
    private static final String KEY_DRAFT_ORDER = "KEY_DRAFT_ORDER";

    /**
     * Despite the KEY_ prefix this is a localization key, used only for the label of tvTotal.
     */
    private static final String KEY_TOTAL = "SCREEN_CART_TOTAL";

    /**
     * Public keys, also read by the inner adapter; SCREEN_PRODUCT_CART_ADDED is used as a format
     * string with two arguments, the reserved count and the cart counter.
     */
    public static final String SCREEN_PROMO_NEXT = "SCREEN_PROMO_NEXT";
    public static final String SCREEN_ORDER_PRODUCT_COUNT = "SCREEN_ORDER_PRODUCT_COUNT";
    public static final String SCREEN_PRODUCT_CART_ADDED = "SCREEN_PRODUCT_CART_ADDED";
    public static final String SCREEN_PRODUCT_ERROR_STORE_NOT_ENOUGH = "SCREEN_PRODUCT_ERROR_STORE_NOT_ENOUGH";

    public static final String ACTIONBAR_TITLE_ADD_PRODUCT = "ACTIONBAR_TITLE_ADD_PRODUCT";

    /**
     * Read once in onActivityCreated and used for the price text in updateCartSummaryUI.
     */
    private String currency;
    /**
     * Stays null until the first setCartProducts; several methods return early or skip work while
     * it is null.
     */
    private List<DaoGoodImpl> cartProducts;
    /**
     * Restored from the saved bundle in onCreate or replaced by the update callback; it is not
     * re-fetched on resume.
     */
    private DraftOrder draftOrder;

    private ListView listView;
    private TextView tvPrice;
    private TextView tvTotal;
    private TextView btnUpdateOrder;
    private View contentFrame;
    private OrderProductsAdapter adapter;

    /**
     * True only when a draft exists and the cart holds at least one product; the button listener
     * checks this before canShowPromoScreen, which reads draftOrder without a null check.
     */
    public boolean isDraftNotEmpty() {
        return (draftOrder != null && cartProducts != null && !cartProducts.isEmpty());
    }

    /**
     * Compares only sizes, not ids: a draft with 3 order products and a cart of 3 items with
     * isNeedUpdate false gives true, while a cart of 4 gives false. updateCartButtons repeats the
     * same condition to choose the button text.
     */
    public boolean canShowPromoScreen() {
        return (cartProducts != null && draftOrder.getOrderProducts() != null
                && draftOrder.getOrderProducts().size() == cartProducts.size()) && !draftOrder.isNeedUpdate();
    }

    /**
     * Runs on each back stack change and calls onResume directly on the fragment in
     * master_fragment_container, if it is visible and not being removed. Any exception, including
     * a failed cast when that fragment is not a BaseFragment, is logged and swallowed.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackListener = () -> {

        try {
            if (getActivity() != null) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                // возвращаю обратно на передний план фрагмент сверху (если он есть)
                BaseFragment frontFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.master_fragment_container);
                if (frontFragment != null && frontFragment.isVisible() && !frontFragment.isRemoving())
                    frontFragment.onResume();
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

    };

    @Override
    public void onPause() {
        super.onPause();

        // The event bus is released whenever the screen leaves the foreground; onResume asks for
        // the cart again when it returns.
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // с помощью данной строчки onCreateOptionsMenu() будет вызван у фрагмента
        setHasOptionsMenu(true);

        // восстановление состояния
        if (savedInstanceState != null) {

            // Only the draft is restored; the cart list is not saved and is reloaded through
            // updateCart in onResume.
            if (savedInstanceState.containsKey(KEY_DRAFT_ORDER))
                this.draftOrder = savedInstanceState.getParcelable(KEY_DRAFT_ORDER);

        }

        // The presenter is created after state restore, and every later getPresenter call depends
        // on it.
        super.initPresenter(new GenericClass<>(CartPresenterImpl.class), this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests the cart on every resume, so the list reflects storage changes made while the
        // screen was hidden.
        updateCart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getPresenter().unregisterEventBus();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener added in onCreateView; the activity may already be gone, hence
        // the check.
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackListener);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout shared with the cart screen; tvTotal is null-checked later because that view may
        // be absent, while the other views are used without checks.
        View rootView = inflater.inflate(R.layout.fragment_cart_old, container, false);

        this.contentFrame = rootView.findViewById(R.id.content_frame);
        this.listView = (ListView) rootView.findViewById(android.R.id.list);
        this.btnUpdateOrder = (TextView) rootView.findViewById(R.id.cart_btn_ordering);

        tvPrice = (TextView) rootView.findViewById(R.id.price_text);
        this.tvTotal = (TextView) rootView.findViewById(R.id.cart_total);
        // Pairs with the removal in onDestroyView, so the listener lives exactly as long as this
        // view.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(onBackStackListener);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        currency = DataManager.getInstance().getCurrency();
        btnUpdateOrder.setText(Localization.string(SCREEN_DRAFT_ORDER_BTN_UPDATE));

        if (tvTotal != null)
            tvTotal.setText(Localization.string(KEY_TOTAL));

        // The adapter takes whatever cart and draft exist now, possibly null; later changes reach
        // it through the setters below.
        adapter = new OrderProductsAdapter(getActivity(), cartProducts, draftOrder);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(cartListItemClickListener);

        // при переиспользовании элемента списка с него убирается фокус
        listView.setRecyclerListener(item -> clearFocus(item));

        // при нажатии на кнопку "Обновить" отправляется запрос на изменение черновика заказа
        btnUpdateOrder.setOnClickListener(btnUpdateOrderClickListener);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();

        // The content is hidden while a request is running and shown again by hideProgressBar;
        // contentFrame is null before the view is created.
        if (contentFrame != null)
            contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (contentFrame != null)
            contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null draft is not saved, which is why onCreate checks containsKey before reading it.
        if (draftOrder != null)
            outState.putParcelable(KEY_DRAFT_ORDER, draftOrder);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_DRAFT_ORDER_TITLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.fragment_draft_order, menu);
        menu.findItem(R.id.action_add_product).setTitle(Localization.string(ACTIONBAR_TITLE_ADD_PRODUCT));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_add_product) {
            // Hosted in the child fragment manager with no tag.
            new AddProductByArticleDialogFragment().show(getChildFragmentManager(), null);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    // клик по элементу списка открывает карточку товара
    private AdapterView.OnItemClickListener cartListItemClickListener = (parent, view, position, id) -> {
        // Tapping a row opens the product card with fixed tracking labels for this screen.
        GoodFragmentView goodFragment = new GoodFragmentView();
        goodFragment.setTrackerCategory("CartDraft");
        goodFragment.setTrackerAction("ViewGood");
        goodFragment.setTrackerTitle("CartDraft");

        DaoGoodImpl good = cartProducts.get(position);
        goodFragment.setProduct(good);

        // A variant that has a parent is opened by the parent id, otherwise by its own id; the
        // product object is passed in both cases.
        if (good.getParent() != null)
            goodFragment.setParentId(good.getParent().getId());
        else
            goodFragment.setProductId(good.getId());

        activityDelegate.displayDetailsFragment(goodFragment);
    };

    /**
     * Redraws the list so reserved counts and backgrounds follow the new draft, then refreshes the
     * button; that refresh does nothing until the cart is loaded and the view exists.
     */
    public void setDraftOrder(DraftOrder draftOrder) {
        this.draftOrder = draftOrder;

        if (adapter != null) {
            adapter.setDraftOrder(draftOrder);
            adapter.notifyDataSetChanged();
        }

        updateCartButtons();
    }

    @Override
    public void setCartProducts(List<DaoGoodImpl> cartProducts) {
        // The adapter resets its base items from this list and is redrawn; the button then
        // re-evaluates draft against cart sizes.
        this.cartProducts = cartProducts;

        if (adapter != null) {
            adapter.setCartProducts(cartProducts);
            adapter.notifyDataSetChanged();
        }

        updateCartButtons();
    }

    @Override
    public void setReferralGood(DaoGoodImpl good) {
        // не используется на данном экране
    }

    @Override
    public void getResultOfSearchViaEventBus(String code) {
        getPresenter().getResultOfSearchViaEventBus(code);
    }

    @Override
    public boolean isDual() {
        return hasMultiFragment();
    }

    @Override
    public void showAlert(String err, int messageType) {
        // не используется на данном экране
    }

    /**
     * Клик на кнопку для изменения кол-ва определенного товара.
     */
    private View.OnClickListener btnProductCartCounterClickListener = view -> {

        // The index is the row position stored by getView; the counter dialog gets the product,
        // its id and its current cart counter in the bundle.
        Integer index = (Integer) view.getTag(R.id.tag_index);
        if (index != null) {
            DaoGoodImpl product = cartProducts.get(index);

            Bundle bundle = new Bundle();

            bundle.putSerializable("KEY_DAO_GOOD", new DataGoodContainer().setItem(product));
            bundle.putString("KEY_PRODUCT_ID", product.getId());
            bundle.putInt("KEY_CURRENT_COUNTER", product.getCounter());

            final ProductCounterFragment fragment = new ProductCounterFragment();
            fragment.setArguments(bundle);
            fragment.show(getChildFragmentManager(), null);
        }

    };

    /**
     * Keeps its own references to the cart list and draft alongside the base items; row positions
     * index into cartProducts, so both must describe the same list.
     */
    private class OrderProductsAdapter extends GoodsAdapterOld {
        private List<DaoGoodImpl> cartProducts;
        private DraftOrder draftOrder;

        private OrderProductsAdapter(Context ctx, List<DaoGoodImpl> lstCartProducts, DraftOrder draftOrder) {
            super(ctx, null);
            this.cartProducts = lstCartProducts;
            this.draftOrder = draftOrder;
            updateItems();
        }

        void setCartProducts(List<DaoGoodImpl> cartProducts) {
            this.cartProducts = cartProducts;
            updateItems();
        }

        /**
         * Unlike setCartProducts this does not reset the items; the caller redraws with
         * notifyDataSetChanged.
         */
        void setDraftOrder(DraftOrder draftOrder) {
            this.draftOrder = draftOrder;
        }

        /**
         * A null cart clears the base items as well.
         */
        private void updateItems() {
            if (cartProducts != null)
                this.setItems(cartProducts);
            else
                this.setItems(null);
        }

        @Override
        public View getView(int _position, View _convertView, ViewGroup _parent) {
            // The base adapter builds the row; this override adds the draft-specific count, error
            // text and background.
            View view = super.getView(_position, _convertView, _parent);

            DaoGoodImpl product = cartProducts.get(_position);
            DraftOrder.OrderProduct orderProduct = null;

            View parent = view.findViewById(R.id.card_view);
            TextView tvCount = (TextView) view.findViewById(R.id.btn_cart_counter);
            TextView tvErrorCount = (TextView) view.findViewById(R.id.count_error);

            tvCount.setVisibility(View.VISIBLE);

            if (draftOrder != null) {
                // Draft entries are matched to cart products by product id.
                orderProduct = draftOrder.getOrderProduct(product.getId());
            }

            if (orderProduct != null) {
                String reserve = "";
                try {
                    // If the localized format string has an invalid conversion, reserve stays
                    // empty and only the error prefix is shown.
                    reserve = String.format(Localization.string(SCREEN_PRODUCT_CART_ADDED), orderProduct.getOrderCount(), product.getCounter());
                } catch (UnknownFormatConversionException e) {
                    Logger.e("GenericFragmentTag", e);
                }

                tvErrorCount.setText(Localization.string(SCREEN_PRODUCT_ERROR_STORE_NOT_ENOUGH) + ". " + reserve);
                tvCount.setText(orderProduct.getOrderCount() + " " + Localization.string(SCREEN_ORDER_PRODUCT_COUNT));

                // With a cart counter of 5, a reserved count of 5 gives the added background and
                // hides the error, 2 gives the partial background with the error, and 0 gives the
                // not-added background with the error. A count above 5 matches no branch, so those
                // views keep their earlier state.
                if (orderProduct.getOrderCount() == product.getCounter()) {
                    ViewHelper.setViewBackgroundWithoutResettingPadding(parent, R.drawable.draft_order_screen_list_item_added_background);
                    tvErrorCount.setVisibility(View.GONE);
                } else if (orderProduct.getOrderCount() < product.getCounter() && orderProduct.getOrderCount() > 0) {
                    ViewHelper.setViewBackgroundWithoutResettingPadding(parent, R.drawable.draft_order_screen_list_item_partially_added_background);
                    tvErrorCount.setVisibility(View.VISIBLE);
                } else if (orderProduct.getOrderCount() == 0) {
                    ViewHelper.setViewBackgroundWithoutResettingPadding(parent, R.drawable.draft_order_screen_list_item_not_added_background);
                    tvErrorCount.setVisibility(View.VISIBLE);
                }
            } else {
                // A product absent from the draft gets the default look and shows its plain cart
                // counter.
                ViewHelper.setViewBackgroundWithoutResettingPadding(parent, R.drawable.draft_order_screen_list_item_default_background);
                tvErrorCount.setVisibility(View.GONE);
                tvCount.setText(String.valueOf(product.getCounter()));
            }

            // The position tag lets the single shared click listener find the product for this
            // row.
            tvCount.setTag(R.id.tag_index, _position);
            tvCount.setOnClickListener(btnProductCartCounterClickListener);

            return view;
        }

    }

    /**
     * Handles the draft update response; it reaches the fragment only through getReferent. On
     * success it stores the new draft id as the last order id and applies the draft; on failure it
     * shows the error message as a toast. The progress bar is hidden in both cases.
     */
    private static class UpdateOrderDraftFragment extends FragmentRequestCallback<DraftOrder, DraftOrderFragmentView> {

        UpdateOrderDraftFragment(DraftOrderFragmentView referent) {
            super(referent);
        }

        @Override
        public void done(DraftOrder draftOrder, Exception e) {
            getReferent().hideProgressBar();

            if (e == null) {
                DataManager.getInstance().setLastOrderId(draftOrder.getId());
                getReferent().setDraftOrder(draftOrder);
            } else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }

        }

    }

    @Override
    public void showSelectDeliveryPoint() {
        // не используется на данном экране
    }

    @Override
    public void updateCartSummaryUI(DaoGoodImpl data) {
        // Skipped until the cart is loaded and the fragment is attached with a view, since tvPrice
        // and the button are touched below.
        if (cartProducts == null || getActivity() == null || getView() == null)
            return;

        boolean authorized = DataManager.getInstance().isAuthorizedUser();

        // The price text depends on the authorization state as well as the summary data and the
        // currency.
        tvPrice.setText(Price.getDraftOrderPrice(getContext(), authorized, data, currency));
        updateCartButtons();
    }

    @Override
    public void updateCart() {
        getPresenter().getGoodsInCartViaEventBus();
    }

    @Override
    public void scrollToTop() {
        // не используется для данного фрагмента
    }

    @Override
    public void onCartProductCounterChanged(int position, DaoGoodImpl product, int counter) {
        // The draft entry for this product is dropped before the new counter is saved, so the old
        // reserved count is not shown against the changed amount; the cart is then requested again
        // to redraw.
        removeOrderProduct(product.getId());
        DataManager.getInstance().getPersistentStorage().addProductToCart(product, counter, true);
        getPresenter().getGoodsInCartViaEventBus();
    }

    @Override
    public void onCartProductRemoved(int position, DaoGoodImpl product) {
        // Same order as a counter change: clear the draft entry, remove the product from storage,
        // reload the cart.
        removeOrderProduct(product.getId());
        DataManager.getInstance().getPersistentStorage().removeProductFromCart(product);
        getPresenter().getGoodsInCartViaEventBus();
    }

    private void removeOrderProduct(String id) {

        // Without a draft there is nothing to remove.
        if (draftOrder != null)
            draftOrder.removeProductFromOrder(id);

    }

    @Override
    public void onCartProductCounterChanged(int position, String productId, int counter) {
        // не используется на данном экране
    }

    @Override
    public void onCartProductRemoved(int position, String productId) {
        // не используется на данном экране
    }

    /**
     * Disables the button while there is no draft. Otherwise the label reads "next" when the draft
     * has as many products as the cart and needs no update (the canShowPromoScreen condition), and
     * "update" in every other case.
     */
    private void updateCartButtons() {

        if (cartProducts == null || getActivity() == null || getView() == null)
            return;

        DraftOrder draftOrder = this.draftOrder;

        if (draftOrder != null) {
            btnUpdateOrder.setEnabled(true);

            if ((cartProducts != null && draftOrder.getOrderProducts() != null
                    && draftOrder.getOrderProducts().size() == cartProducts.size()) && !draftOrder.isNeedUpdate())
                btnUpdateOrder.setText(Localization.string(SCREEN_PROMO_NEXT));
            else
                btnUpdateOrder.setText(Localization.string(SCREEN_DRAFT_ORDER_BTN_UPDATE));

        } else {
            btnUpdateOrder.setEnabled(false);
        }

    }

    /**
     * An empty cart or a missing draft only shows a toast. A draft matching the cart opens the
     * promo list for that draft id. Otherwise the update is sent only for an authorized user who
     * has a default delivery point; in any other case the click does nothing.
     */
    private View.OnClickListener btnUpdateOrderClickListener = v -> {
        if (isDraftNotEmpty()) {
            if (canShowPromoScreen()) {
                OrderPromoListFragment promoListFragment = new OrderPromoListFragment();
                promoListFragment.setOrderId(draftOrder.getId());
                activityDelegate.displayContentFragment(promoListFragment);
            } else if (dataManager.isAuthorizedUser() && dataManager.getUserDefaultDeliveryPointId() != null && draftOrder != null) {
                updateOrderDraft();
            }
        } else {
            showToastWithMessage(Localization.string(SCREEN_DRAFT_ORDER_IS_EMPTY));
        }
    };

    private void updateOrderDraft() {
        // The progress bar shown here is hidden again in UpdateOrderDraftFragment.done, on success
        // and on error alike.
        showProgressBar();
        String id = draftOrder.getId();
        UpdateOrderDraftFragment callback = new UpdateOrderDraftFragment(DraftOrderFragmentView.this);
        // The current cart is converted by the presenter and sent as the new content of the draft
        // with this id.
        dataManager.updateOrderDraft(id, getPresenter().getConvertedCartM(cartProducts), callback);
    }

}
