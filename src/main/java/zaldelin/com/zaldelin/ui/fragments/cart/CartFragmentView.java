/*
 * Shows the shopping cart as a list of goods with quantity counters, a bottom bar with the total
 * price and cashback, and an empty-state panel. updateCart fetches remote configuration to decide
 * whether a promo-code row is shown, then asks the presenter to sync the cart. The synced list and
 * totals come back through setCartProducts and updateCartSummaryUI. Counter changes are written to
 * persistent storage and a new sum is requested. The ordering button branches on authorization,
 * default delivery point and phone verification, then reuses the last draft order if it can still
 * be fetched or creates a new one. The three static callbacks reach the fragment only while it is
 * still held, and hand control back to its draft methods.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.DraftOrder;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.CompositeAdapter;
import zaldelin.com.zaldelin.ui.adapters.RecyclerListAdapter;
import zaldelin.com.zaldelin.ui.fragments.PhoneVerificationFragmentView;
import zaldelin.com.zaldelin.ui.fragments.PromoCodeDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.catalogs.CatalogsFragment;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoriesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.deliverypoints.ConsultantDeliveryPointsListFragment;
import zaldelin.com.zaldelin.ui.fragments.order.DraftOrderFragmentView;
import zaldelin.com.zaldelin.ui.fragments.order.OrderPromoListFragment;
import zaldelin.com.zaldelin.ui.fragments.order.UnauthorizedOrderContinueFragment;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import ru.gk.commoncomponents.views.TypefacedTextView;

/**
 * The fragment is the view half of a presenter pair, typed on itself and CartPresenterImpl. It
 * also acts as the counter listener that ProductsAdapter calls when a row's quantity changes or a
 * row is deleted.
 */
public class CartFragmentView extends BaseFragment<CartFragmentView, CartPresenterImpl<CartFragmentView>>
        implements CartViewOps, ProductCounterFragment.ChangeCartProductCounterFragmentListener {

    /**
     * Localization keys passed to Localization.string. KEY_CART_EMPTY_TEXT supplies both the
     * empty-state body text and the toast shown when ordering is tried with an empty cart.
     */
    public static final String KEY_BTN_ORDERING = "SCREEN_CART_BTN_ORDERING";
    public static final String SCREEN_ORDER_AUTO = "SCREEN_ORDER_AUTO";
    public static final String SCREEN_ORDER_AUTO_CART_DELIVERY_DATE = "SCREEN_ORDER_AUTO_CART_DELIVERY_DATE";
    public static final String SCREEN_ORDER_AUTO_CART_MORE = "SCREEN_ORDER_AUTO_CART_MORE";
    public static final String KEY_CART_EMPTY_TEXT = "SCREEN_CART_EMPTY_TEXT";
    public static final String KEY_TOTAL = "SCREEN_CART_TOTAL";
    public static final String SIDEMENU_CART = "SIDEMENU_CART";
    public static final String SCREEN_CART_STEP_ONE = "SCREEN_CART_STEP_ONE";
    public static final String SCREEN_PRODUCT_LIST_ITEM_ARTICLE =
            "SCREEN_PRODUCT_LIST_ITEM_ARTICLE";
    /**
     * Bundle key under which onSaveInstanceState stores the referral good and onCreate reads it
     * back.
     */
    private static final String KEY_REFERRAL = "KEY_REFERRAL";
    /**
     * Null until setCartProducts runs. The ordering listener and updateCartSummaryUI treat null
     * the same as an empty list. The position callback indexes into this list by row position.
     */
    private List<DaoGoodImpl> cartProducts;
    private ProductsAdapter mCartAdapter;
    private RecyclerView mListViewGoodsInCart;
    private View mBottomBar;
    private TextView tvPrice;
    private TextView tvCashback;
    private TextView btnOrdering;
    private LinearLayout mEmptyLayout;
    private TextView listEmptyViewTitle;
    private TextView listEmptyViewText;
    private View listEmptyViewSelectGoods;
    private View listEmptyViewOpenCatalog;
    private View listEmptyViewPromocodeClick;
    private TextView listEmptyViewPromocodeClickTitle;
    private View listEmptyViewPromocodeView;
    /**
     * Read once in onActivityCreated. It is passed to every Price formatting call, in the summary
     * bar and in each row.
     */
    private String currency;
    /**
     * Restored from the saved bundle or set by setReferralGood, and passed to syncCart on each
     * updateCart. Its id is copied into referralId so rows can be highlighted.
     */
    private DaoGoodImpl referralGood = null;
    /**
     * Read when the fragment is constructed and read again in onResume and before ordering. Price
     * text in the summary and in each row uses this value.
     */
    private boolean isAuth = DataManager.getInstance().isAuthorizedUser();
    /**
     * Holds the promo-code header adapter followed by the goods adapter, so the header row, when
     * present, is drawn above the goods.
     */
    private CompositeAdapter compositeAdapter;
    /**
     * Compared with each good's id in onBindViewHolder to choose the highlighted background. It is
     * only ever assigned from a non-null referral good, so passing null to setReferralGood keeps
     * the previous id.
     */
    private String referralId = null;
    /**
     * Set in onResume to the localized article label plus ": ". Each row's article text starts
     * with it.
     */
    private String mTitleArticle = null;
    /**
     * Set true in onSaveInstanceState and reset in onCreate and onResume. While it is true,
     * showSelectDeliveryPoint does not navigate.
     */
    private boolean mDataWasSaved = false;
    /**
     * Taken from the first cart item in setCartProducts. It chooses the full-price format in the
     * summary and whether the summary cashback line is shown.
     */
    private boolean isCashback = false;
    /**
     * A null or empty cart shows the empty-cart text instead of ordering. Otherwise the
     * current authorization state chooses the flow.
     */
    private View.OnClickListener orderingClickListener = view -> {
        isAuth = DataManager.getInstance().isAuthorizedUser();
        if (cartProducts == null || cartProducts.isEmpty()) {
            showToastWithMessage(Localization.string(KEY_CART_EMPTY_TEXT));
        } else if (isAuth) {
            updateAuth();
        } else {
            updateNotAuth();
        }
    };
    /**
     * Hidden while the progress bar is shown and made visible again when it is hidden, so the user
     * cannot act on stale content during a request.
     */
    private View contentFrame;
    /**
     * Filled from remote config in updateCart. The dates are compared as seconds since the epoch,
     * and a value of 0 means that side of the window is open.
     */
    private boolean isPromocodeVisible = false;
    private long promocodeStartDate = 0;
    private long promocodeFinishDate = 0;

    @Override
    public boolean isDual() {
        return hasMultiFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            try {
                DataGoodContainer goodContainer =
                        getDaoGoodsContainerFromBundle(savedInstanceState, KEY_REFERRAL);
                referralGood = goodContainer.getItem();

                if (referralGood != null) {
                    referralId = referralGood.getId();
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }

        // Must run before any getPresenter call in the later lifecycle methods and in the click
        // listeners.
        super.initPresenter(new GenericClass<>(CartPresenterImpl.class), this);
        mDataWasSaved = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching, as the fragment API requires. All view lookups are wrapped
        // so a missing view only logs the error, leaving the field null.
        View root = inflater.inflate(R.layout.fragment_cart, container, false);

        try {
            contentFrame = root.findViewById(R.id.content_frame);
            mListViewGoodsInCart = root.findViewById(android.R.id.list);
            mEmptyLayout = root.findViewById(R.id.empty_layout);
            listEmptyViewTitle = root.findViewById(R.id.empty_view_title);
            listEmptyViewText = root.findViewById(R.id.empty_view_text);
            listEmptyViewSelectGoods = root.findViewById(R.id.empty_view_select_goods);
            listEmptyViewOpenCatalog = root.findViewById(R.id.empty_view_open_catalog);
            // The empty-state controls are looked up inside mEmptyLayout rather than root.
            // header_cart reuses the ids click and title, so scoping the search picks the
            // empty-state copies.
            listEmptyViewPromocodeClick = mEmptyLayout.findViewById(R.id.click);
            listEmptyViewPromocodeClickTitle = mEmptyLayout.findViewById(R.id.title);
            listEmptyViewPromocodeView = mEmptyLayout.findViewById(R.id.promocode_view);
            mBottomBar = root.findViewById(R.id.cart_bottom_bar_include);
            btnOrdering = root.findViewById(R.id.cart_btn_ordering);
            tvPrice = root.findViewById(R.id.price_text);
            tvCashback = root.findViewById(R.id.cashback_text);
            // Keeps the list out of nested scrolling, so an enclosing scrolling parent handles the
            // scroll.
            mListViewGoodsInCart.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        return root;
    }

    /**
     * Switches between the list with its bottom bar and the empty panel. The promo-code block
     * inside the panel is re-evaluated on every call, so a change of the remote flag or dates
     * shows up on the next call.
     */
    private void setEmptyState(boolean isEmpty) {
        try {
            if (isEmpty) {
                mBottomBar.setVisibility(View.GONE);
                mListViewGoodsInCart.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                mBottomBar.setVisibility(View.VISIBLE);
                mListViewGoodsInCart.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            }

            listEmptyViewPromocodeView
                    .setVisibility(isPromocodeVisible() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Marks later analytics events as coming from the cart screen.
        GAEventsLogger.setSource(GAEventsLogger.Source.Cart);

        try {

            //empty state actions
            listEmptyViewTitle.setText(Localization.string("SCREEN_CART_EMPTY_TITLE_TEXT"));
            listEmptyViewText.setText(Localization.string(KEY_CART_EMPTY_TEXT));
            // Both empty-state buttons replace the content area, one with the categories screen
            // and one with the catalogs screen.
            listEmptyViewSelectGoods.setOnClickListener(view -> {
                CategoriesFragmentView fragment = new CategoriesFragmentView();
                activityDelegate.displayContentFragment(fragment);
            });
            listEmptyViewOpenCatalog.setOnClickListener(view -> {
                activityDelegate.displayContentFragment(new CatalogsFragment());
            });

            // The second argument is the fallback text used when the key has no localized value.
            listEmptyViewPromocodeClickTitle
                    .setText(Localization.string("PROMO_CODE_ACTIVATION", "Активация промокода"));
            listEmptyViewPromocodeClick.setOnClickListener(
                    view -> PromoCodeDialogFragment.show(getActivity()));

            currency = DataManager.getInstance().getCurrency();

            btnOrdering.setText(Localization.string(KEY_BTN_ORDERING).toUpperCase());
            // this.cartProducts may still be null here. In that case the adapter starts empty and
            // receives the list through setCartProducts later.
            mCartAdapter = new ProductsAdapter(getActivity(), this.cartProducts, this);

            compositeAdapter = new CompositeAdapter(new HeaderAdapter(), mCartAdapter);

            mListViewGoodsInCart.setAdapter(compositeAdapter);
            mListViewGoodsInCart.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Opens the product card for the tapped row. The parent id is passed only for a
            // non-empty supergood id. Any failure, such as an index outside cartProducts, is
            // logged and shown as the internal-error alert.
            mCartAdapter.setReturnPositionCallback(position -> {
                try {
                    GoodFragmentView goodFragment = new GoodFragmentView();
                    goodFragment.setTrackerCategory("Cart");
                    goodFragment.setTrackerAction("ViewGood");
                    goodFragment.setTrackerTitle("Cart");
                    DaoGoodImpl currentGood = cartProducts.get(position);
                    goodFragment.setProduct(currentGood);
                    if (currentGood.getIdSupergood() != null && !"".equals(
                            currentGood.getIdSupergood())) {
                        goodFragment.setParentId(currentGood.getIdSupergood());
                    }

                    goodFragment.setProductId(currentGood.getId());
                    activityDelegate.displayDetailsFragment(goodFragment);
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag", e);
                    showAlert(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                }
            });

            btnOrdering.setOnClickListener(orderingClickListener);

            // The referral is only requested when no consultant referral id is stored yet.
            if (dataManager.getMyConsultantRefId() == null) {
                getPresenter().getReferral();
            }

            //sync shopping cart
            updateCart();
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores a plain white action-bar background in place of the step drawable set in
        // onResume and fragmentTitle. A NullPointerException, such as a missing activity or
        // context, is only logged.
        getPresenter().unregisterEventBus();

        try {
            if (((MainActivity) getActivity()).getSupportActionBar() != null) {
                ((MainActivity) getActivity()).getSupportActionBar()
                        .setBackgroundDrawable(new ColorDrawable(
                                ContextCompat.getColor(getContext(), R.color.white_color)));
            }
        } catch (NullPointerException e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTitleArticle = Localization.string("SCREEN_PRODUCT_ARTICLE").concat(": ");
        getPresenter().updateSyncListener();
        isAuth = dataManager.isAuthorizedUser();
        mDataWasSaved = false;
        if (dataManager.isAuthorizedUser()) {
            try {
                LayerDrawable cartActionBarLayer =
                        (LayerDrawable) ContextCompat.getDrawable(getContext(),
                                R.drawable.cart_step_one);
                int currentActionBarSize = getActivity().getWindow().getDecorView().getWidth() / 3;

                cartActionBarLayer.setLayerInset(1, currentActionBarSize, 0, 0, 0);
                ((MainActivity) getActivity()).getSupportActionBar()
                        .setBackgroundDrawable(cartActionBarLayer);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }

    /**
     * The base progress bar is shown and the content frame hidden. The null check covers calls
     * made before onCreateView has set contentFrame.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the referral good is persisted, wrapped in a DataGoodContainer. Setting mDataWasSaved
     * makes showSelectDeliveryPoint skip its fragment transaction after the state has been saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (referralGood != null) {
            DataGoodContainer goodContainer = new DataGoodContainer();
            DaoGoodImpl current = referralGood;
            goodContainer.setItem(current);
            outState.putSerializable(KEY_REFERRAL, goodContainer);
        }

        mDataWasSaved = true;
    }

    /**
     * The checks run in a fixed order: a missing default delivery point sends the user to choose
     * one first. An unverified phone shows an alert whose confirm action opens phone verification.
     * Only when both pass does makeOrder run.
     */
    private void updateAuth() {
        if (dataManager.getUserDefaultDeliveryPointId() != null) {
            if (!DataManager.getInstance().isPhoneVerified()) {
                String title = Localization.string("USER_PHONE_NOT_CONFIRMED_TITLE") + "\n\n"
                        + Localization.string("USER_PHONE_NOT_CONFIRMED_TODO");

                showAlertWithCancel(title, (dialogInterface, i) -> {
                    try {
                        PhoneVerificationFragmentView phoneVerificationFragment =
                                new PhoneVerificationFragmentView();
                        activityDelegate.displayContentFragment(phoneVerificationFragment);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag", e);
                    }
                });
            } else {
                makeOrder();
            }
        } else {
            showSelectDeliveryPoint();
        }
    }

    /**
     * Guests cannot order from here and are sent to the screen that continues an unauthorized
     * order.
     */
    private void updateNotAuth() {
        UnauthorizedOrderContinueFragment fragment = new UnauthorizedOrderContinueFragment();
        activityDelegate.displayContentFragment(fragment);
    }

    /**
     * Signed-in users get the step-one title, and the same third-of-width step drawable as
     * onResume is applied. Guests get the plain cart title, and the action bar is left unchanged.
     */
    @Override
    public String fragmentTitle() {
        String fragmentTitle = "";
        if (dataManager.isAuthorizedUser()) {
            try {
                LayerDrawable cartActionBarLayer =
                        (LayerDrawable) ContextCompat.getDrawable(getContext(),
                                R.drawable.cart_step_one);
                int currentActionBarSize = getActivity().getWindow().getDecorView().getWidth() / 3;

                cartActionBarLayer.setLayerInset(1, currentActionBarSize, 0, 0, 0);
                ((MainActivity) getActivity()).getSupportActionBar()
                        .setBackgroundDrawable(cartActionBarLayer);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
            fragmentTitle = Localization.string(SCREEN_CART_STEP_ONE);
        } else {
            fragmentTitle = Localization.string(SIDEMENU_CART);
        }
        return fragmentTitle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu comes from the draft-order menu resource. Only its add-product item is retitled
        // here.
        inflater.inflate(R.menu.fragment_draft_order, menu);

        MenuItem menuItemAddProduct = menu.findItem(R.id.action_add_product);
        menuItemAddProduct.setTitle(Localization.string("ACTIONBAR_TITLE_ADD_PRODUCT"));
    }

    /**
     * The add-by-article dialog is attached to the child fragment manager without a tag. The event
     * is reported as consumed even if showing the dialog fails.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_product) {
            try {
                AddProductByArticleDialogFragment dialogFragment =
                        new AddProductByArticleDialogFragment();
                dialogFragment.show(getChildFragmentManager(), null);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The list is stored even before the adapter exists; onActivityCreated then hands it to the
     * new adapter. With an empty list, isCashback keeps its previous value.
     */
    @Override
    public void setCartProducts(List<DaoGoodImpl> cartProducts) {
        this.cartProducts = cartProducts;
        if (mCartAdapter != null) {
            if (!cartProducts.isEmpty()) {
                isCashback = cartProducts.get(0).isCashback;
            }
            mCartAdapter.setCartProducts(cartProducts);
            compositeAdapter.notifyDataSetChangesAll();
        }
    }

    /**
     * Passes the document id straight to the presenter.
     */
    @Override
    public void getResultOfSearchViaEventBus(final String docId) {
        getPresenter().getResultOfSearchViaEventBus(docId);
    }

    /**
     * The id-based overloads do nothing. ProductsAdapter only calls the overloads that take a
     * DaoGoodImpl.
     */
    @Override
    public void onCartProductCounterChanged(int position, String productId, int newTotalCount) {
    }

    @Override
    public void onCartProductRemoved(int position, String productId) {
    }

    /**
     * Writes the new quantity for the good to persistent storage, then asks the presenter for a
     * new cart sum. The position is ignored because the adapter always passes 0.
     */
    @Override
    public void onCartProductCounterChanged(int position, DaoGoodImpl good, int count) {
        DataManager.getInstance().getPersistentStorage().addProductToCart(good, count, true);
        getPresenter().getSumInCartViaEventBusM();
    }

    /**
     * Removal is never immediate; it first goes through a confirmation dialog.
     */
    @Override
    public void onCartProductRemoved(int position, DaoGoodImpl good) {
        showDialogDelete(good);
    }

    /**
     * The dialog receives the presenter and the good so it can carry out the deletion itself once
     * the user confirms.
     */
    public void showDialogDelete(DaoGoodImpl good) {
        CartDeleteDialog deleteDialog = new CartDeleteDialog();
        deleteDialog.setPresenter(getPresenter());
        deleteDialog.setProductToDelete(good);
        deleteDialog.show(getFragmentManager(), "show");
    }

    @Override
    public void showSelectDeliveryPoint() {
        // Skipped when the view is gone or the state has already been saved, so no navigation is
        // attempted on a detached or stopped fragment.
        if (getView() != null && !mDataWasSaved) {
            showToastWithMessage(
                    Localization.string("SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT"));
            ConsultantDeliveryPointsListFragment fragment =
                    new ConsultantDeliveryPointsListFragment();
            activityDelegate.displayContentFragment(fragment);
        }
    }

    /**
     * A missing activity, a null list or an empty list all show the empty panel and stop.
     * Otherwise the price comes from the cart totals object and isAuth. The cashback line is only
     * made visible when the cart is a cashback cart and a cashback value is present.
     */
    @Override
    public void updateCartSummaryUI(DaoGoodImpl cart) {
        if (getActivity() == null || cartProducts == null) {
            setEmptyState(true);
            return;
        }

        if (cartProducts.isEmpty()) {
            setEmptyState(true);
            return;
        }

        setEmptyState(false);

        tvPrice.setText(Price.getCartFullPrice(isAuth, isCashback, getActivityContext(), cart,
                currency));

        String cashback = cart.getCashback();
        if (isCashback && cashback != null) {
            tvCashback.setText(Price.getSimpleCashback(cashback, currency));
            tvCashback.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors with the code in the comment below open phone verification from the alert's button.
     * All other errors show the base alert.
     */
    @Override
    public void showAlert(String message, int errorCode) {
        // -32002: the user's phone is not verified yet
        if (errorCode == -32002) {
            showAlert(message, (dialogInterface, i) -> {
                PhoneVerificationFragmentView verifyFragment =
                        new PhoneVerificationFragmentView();
                activityDelegate.displayContentFragment(verifyFragment);
            });
        } else {
            super.showAlert(message);
        }
    }

    /**
     * Visible only when the remote flag is set, the start date is 0 or already past, and the
     * finish date is 0 or still ahead. For example, with start 1000, finish 2000 and now 1500 the
     * row shows. At now 2000 it is hidden, because both comparisons are strict.
     */
    private boolean isPromocodeVisible() {
        boolean isPromocodeVisible = this.isPromocodeVisible;

        if (!isPromocodeVisible) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+3"));

        // Converts milliseconds to seconds to match the remote-config dates.
        long currentTime = calendar.getTimeInMillis() / 1000;

        isPromocodeVisible &= (promocodeStartDate == 0 || promocodeStartDate < currentTime);

        if (promocodeFinishDate != 0) {
            isPromocodeVisible &= (currentTime < promocodeFinishDate);
        }

        return isPromocodeVisible;
    }

    /**
     * Runs asynchronously. On a successful fetch the config is activated and the three promo
     * values are read. The empty state is shown until the presenter's sync delivers products. If
     * the fetch fails, only the error is logged and syncCart is not called from here.
     */
    @Override
    public void updateCart() {
        FirebaseRemoteConfig config = RemoteConfigsHelper.getRemoteConfigs();
        RemoteConfigsHelper.fetch()
                .addOnSuccessListener(aVoid -> {
                    config.activate();

                    isPromocodeVisible = config.getBoolean("is_visible_promocode");
                    promocodeStartDate = config.getLong("promocode_date_start");
                    promocodeFinishDate = config.getLong("promocode_date_finish");

                    setEmptyState(true);

                    try {
                        getPresenter().syncCart(referralGood);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag", e);
                    }
                })
                .addOnFailureListener(e -> Logger.e("GenericFragmentTag", e));
    }

    /**
     * A stored last order id is checked with the server first, so an existing draft can be
     * updated. Without one, a new draft is created.
     */
    private void makeOrder() {
        if (dataManager.getLastOrderId() != null) {
            getOrder(dataManager.getLastOrderId());
        } else {
            try {
                createOrderDraft();
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }

    /**
     * Shows progress and sends the user's default delivery point with the cart converted by the
     * presenter. The callback holds this fragment and hides the progress bar when it answers.
     */
    @SuppressWarnings("WeakerAccess")
    public void createOrderDraft() {
        showProgressBar();

        String deliveryPointId = dataManager.getUserDefaultDeliveryPointId();
        CreateOrderDraftFragment fragment = new CreateOrderDraftFragment(this);

        dataManager.createOrderDraft(deliveryPointId,
                getPresenter().getConvertedCartM(cartProducts), fragment);
    }

    /**
     * Same conversion as createOrderDraft, but it updates the existing draft with the given id.
     */
    private void updateOrderDraft(String orderId) {
        showProgressBar();

        UpdateOrderDraftFragment fragment = new UpdateOrderDraftFragment(this);

        dataManager.updateOrderDraft(orderId, getPresenter().getConvertedCartM(cartProducts),
                fragment);
    }

    /**
     * The order id is kept in the callback so that a successful fetch can update that same draft.
     */
    private void getOrder(String orderId) {
        showProgressBar();

        GetOrderCallback fragment = new GetOrderCallback(this, orderId);

        dataManager.getOrder(orderId, fragment);
    }

    /**
     * Called with the referral found by the presenter. A null good clears referralGood but keeps
     * referralId.
     */
    @Override
    public void setReferralGood(DaoGoodImpl referralGood) {
        this.referralGood = referralGood;

        if (referralGood != null) {
            referralId = referralGood.getId();
        }
    }

    /**
     * Any failure, such as a layout manager not yet set, is only logged.
     */
    @Override
    public void scrollToTop() {
        try {
            mListViewGoodsInCart.getLayoutManager().scrollToPosition(0);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    /**
     * Result of checking the last order. A successful fetch leads to updating that draft. Any
     * error falls back to creating a new draft. The referent is null once the fragment is no
     * longer held, and then nothing happens.
     */
    private static class GetOrderCallback
            extends FragmentRequestCallback<ZaldelinOrder, CartFragmentView> {
        private String orderId;

        private GetOrderCallback(CartFragmentView referent, String orderId) {
            super(referent);

            this.orderId = orderId;
        }

        @Override
        public void done(ZaldelinOrder zaldelinOrder, Exception e) {
            CartFragmentView referent = getReferent();
            if (referent == null) {
                return;
            }
            referent.hideProgressBar();

            if (e == null) {
                referent.updateOrderDraft(orderId);
            } else {
                referent.createOrderDraft();
            }
        }
    }

    /**
     * On success the new draft id becomes the last order id, so the next ordering goes through
     * getOrder and updates it, and the draft screen opens. An error is shown as a toast with its
     * localized message.
     */
    private static class CreateOrderDraftFragment
            extends FragmentRequestCallback<DraftOrder, CartFragmentView> {
        private CreateOrderDraftFragment(CartFragmentView referent) {
            super(referent);
        }

        @Override
        public void done(DraftOrder draftOrder, Exception e) {
            try {
                CartFragmentView referent = getReferent();
                if (referent != null) {
                    referent.hideProgressBar();
                    if (e == null) {
                        DataManager.getInstance().setLastOrderId(draftOrder.getId());

                        DraftOrderFragmentView draftOrderFragment = new DraftOrderFragmentView();
                        draftOrderFragment.setDraftOrder(draftOrder);
                        referent.activityDelegate.displayContentFragment(draftOrderFragment);
                    } else {
                        referent.showToastWithMessage(e.getLocalizedMessage());
                    }
                }
            } catch (Exception e1) {
                Logger.e("GenericFragmentTag", e1);
            }
        }
    }

    /**
     * After an update, any product whose requested count differs from its order count sends the
     * user to the draft screen to review it. For example, 3 requested and 2 in the order triggers
     * the review. When all counts match, the promo list for the order opens. An update error falls
     * back to creating a new draft.
     */
    private static class UpdateOrderDraftFragment
            extends FragmentRequestCallback<DraftOrder, CartFragmentView> {
        private UpdateOrderDraftFragment(CartFragmentView referent) {
            super(referent);
        }

        @Override
        public void done(DraftOrder draftOrder, Exception e) {
            try {
                CartFragmentView referent = getReferent();
                if (referent != null) {
                    referent.hideProgressBar();

                    if (e == null) {
                        boolean needToCheckOrder = false;

                        for (DraftOrder.OrderProduct order : draftOrder.getOrderProducts()) {
                            if (order.getCount() != order.getOrderCount()) {
                                needToCheckOrder = true;
                                break;
                            }
                        }

                        DataManager.getInstance().setLastOrderId(draftOrder.getId());

                        if (needToCheckOrder) {
                            DraftOrderFragmentView draftOrderFragment =
                                    new DraftOrderFragmentView();
                            draftOrderFragment.setDraftOrder(draftOrder);
                            referent.activityDelegate.displayContentFragment(draftOrderFragment);
                        } else {
                            OrderPromoListFragment orderPromoListFragment =
                                    new OrderPromoListFragment();
                            orderPromoListFragment.setOrderId(draftOrder.getId());
                            referent.activityDelegate.displayContentFragment(orderPromoListFragment);
                        }
                    } else {
                        referent.createOrderDraft();
                    }
                }
            } catch (Exception e1) {
                Logger.e("GenericFragmentTag", e1);
            }
        }
    }

    /**
     * An inner, non-static class, so binding can read the fragment's referralId, isAuth, currency
     * and mTitleArticle directly. Its own cartProducts reference is replaced on each
     * setCartProducts.
     */
    private class ProductsAdapter
            extends RecyclerListAdapter<DaoGoodImpl, ProductsAdapter.CartHolder> {
        static final int MIN_COUNTER = 1;
        /**
         * The number of goods in the cart. A row is only highlighted as the referral when this is
         * above 1.
         */
        private int mAdapterCounter = MIN_COUNTER;
        private ProductCounterFragment.ChangeCartProductCounterFragmentListener mAdapterCallback;
        private List<DaoGoodImpl> cartProducts;

        /**
         * The base class starts with no items. updateItems then loads the list when it is
         * non-null.
         */
        private ProductsAdapter(Context context, List<DaoGoodImpl> cartProducts,
                ProductCounterFragment.ChangeCartProductCounterFragmentListener mAdapterCallback) {
            super(context, null);

            this.cartProducts = cartProducts;
            if (this.cartProducts != null) {
                mAdapterCounter = cartProducts.size();
            }

            this.mAdapterCallback = mAdapterCallback;

            updateItems();
        }

        void setCartProducts(List<DaoGoodImpl> cartProducts) {
            this.cartProducts = cartProducts;
            if (this.cartProducts != null) {
                mAdapterCounter = cartProducts.size();
            }

            updateItems();
        }

        /**
         * A null list leaves the items already set in place.
         */
        private void updateItems() {
            if (this.cartProducts != null) {
                setItems(this.cartProducts);
            }
        }

        @Override
        public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_short_product_by_default, parent, false);

            return new CartHolder(root);
        }

        /**
         * Binds one row from the base class items. The referral good gets the green border only
         * when the cart has more than one good. For example, a cart holding only the referral good
         * draws it on white.
         */
        @Override
        public void onBindViewHolder(CartHolder holder, final int position) {
            try {
                DaoGoodImpl current = super.items.get(position);
                DaoGoodImpl good = super.items.get(position);
                if (holder != null) {
                    if (mAdapterCounter > 1 && good != null && good.getId() != null) {
                        if (good.getId().equals(referralId)) {
                            holder.cardView.setBackground(CartFragmentView.this.getResources().getDrawable(
                                    R.drawable.redesign_border_no_corners_green_box));
                        } else {
                            holder.cardView.setBackgroundColor(Color.WHITE);
                        }
                    } else {
                        holder.cardView.setBackgroundColor(Color.WHITE);
                    }

                    // The counter shows the good's stored quantity, and its tag records the bound
                    // position.
                    if (holder.counterTextView != null) {
                        holder.counterTextView.setVisibility(View.VISIBLE);
                        holder.counterTextView.setText(String.valueOf(current.getCounter()));
                        holder.counterTextView.setTag(R.id.tag_index, position);
                    }

                    if (holder.relativeDontCount != null) {
                        holder.relativeDontCount.setVisibility(View.GONE);
                    }

                    // Both counter listeners read the count back from the counter text and tell
                    // the buttons apart by comparing the clicked view. Minus only lowers a count
                    // above MIN_COUNTER, so 1 stays 1 but is still reported.
                    if (holder.btnMinus != null) {
                        holder.btnMinus.setOnClickListener(view -> {
                            int count = Integer.parseInt(holder.counterTextView.getText().toString());
                            if (view == holder.btnMinus && count > MIN_COUNTER) {
                                count--;
                            } else if (view == holder.btnPlus) {
                                count++;
                            }
                            holder.counterTextView.setText(String.valueOf(count));
                            mAdapterCallback.onCartProductCounterChanged(0, current,
                                    Integer.parseInt(holder.counterTextView.getText().toString()));

                            if (count == 0) {
                                mAdapterCallback.onCartProductRemoved(0, current);
                            }
                        });
                    }
                    if (holder.btnPlus != null) {
                        // Plus raises the displayed count by one and reports the new value through
                        // the same callback as minus.
                        holder.btnPlus.setOnClickListener(view -> {
                            int count = Integer.parseInt(holder.counterTextView.getText().toString());
                            if (view == holder.btnMinus && count > MIN_COUNTER) {
                                count--;
                            } else if (view == holder.btnPlus) {
                                count++;
                            }

                            holder.counterTextView.setText(String.valueOf(count));
                            mAdapterCallback.onCartProductCounterChanged(0, current,
                                    Integer.parseInt(holder.counterTextView.getText().toString()));
                        });
                    }
                    // The delete button routes to onCartProductRemoved, which asks for
                    // confirmation first.
                    if (holder.btnDelete != null) {
                        holder.btnDelete.setOnClickListener(
                                view -> mAdapterCallback.onCartProductRemoved(0, current));
                    }
                    // The default image is preferred, and the detailed image is used when it is
                    // null. Image loading errors are logged without stopping the rest of the
                    // binding.
                    try {
                        String url = null;
                        if (good != null) {
                            url = good.getDefaultImageName();
                            if (url != null) {
                                ImageLoader.getInstance().displayImage(url, holder.getImageView());
                            } else {
                                url = good.getDetailedImageName();
                                ImageLoader.getInstance().displayImage(url, holder.getImageView());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }

                    holder.titleTextView.setText(good.getName());

                    // Article line: the prefix prepared in onResume followed by the good's
                    // article.
                    StringBuilder articleName = new StringBuilder();
                    articleName.append(mTitleArticle);
                    articleName.append(good.getArticle());

                    holder.articlesTextView.setText(articleName.toString());

                    // Row price uses the same authorization flag as the summary, so both change
                    // together after onResume refreshes it.
                    holder.priceTextView.setText(Price.getPriceSpanString(isAuth, good,
                            CartFragmentView.this.getActivityContext(), currency));
                    if (good.getBalls() != null) {
                        holder.pointTextView.setText(Price.getCartPoints(good));
                    }

                    // The cashback line is shown per row only for cashback goods with a cashback
                    // price, and is hidden otherwise so recycled rows do not keep old text.
                    if (good.isCashback && good.getCashbackPrice() != null) {
                        holder.cashbackTextView
                                .setText(Price.getSimpleCashback(good.getCashbackPrice(),
                                        currency));
                        holder.cashbackTextView.setVisibility(View.VISIBLE);
                    } else {
                        holder.cashbackTextView.setVisibility(View.GONE);
                    }

                    // Tapping the title or the image reports the bound position to the callback
                    // set in onActivityCreated. Failures there are logged.
                    holder.titleTextView.setOnClickListener(view -> {
                        if (position >= 0) {
                            try {
                                mReturnPositionCallback.call(position);
                            } catch (Exception e) {
                                Logger.e(TAG, e);
                            }
                        }
                    });
                    holder.getImageView().setOnClickListener(view -> {
                        if (position >= 0) {
                            try {
                                mReturnPositionCallback.call(position);
                            } catch (Exception e) {
                                Logger.e(TAG, e);
                            }
                        }
                    });

                    //auto_title
                    if (good.getRealDate() != null) {
                        SpannableStringBuilder str = new SpannableStringBuilder();
                        // The colour span covers the whole formatted delivery-date text.
                        String defaultString = Localization.string(SCREEN_ORDER_AUTO) + " &mdash; "
                                + Localization.string(SCREEN_ORDER_AUTO_CART_MORE) + "<br/>";
                        Spanned redString = Html.fromHtml(defaultString);

                        // The span end str.length() is read after the append, because the append
                        // is the receiver of setSpan and runs before setSpan's arguments are
                        // evaluated. The span therefore runs to the end of the formatted text
                        // built from the real count and date.
                        str.append(String.format(
                                Localization.string(SCREEN_ORDER_AUTO_CART_DELIVERY_DATE),
                                good.getRealCount(), good.getRealDate())).setSpan(
                                new ForegroundColorSpan(
                                        DataManager.getColor(CartFragmentView.this.getContext(),
                                                R.color.redesign_base_colour)), 0,
                                str.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holder.autoTextView.setText(str);
                        // Lets any link spans in this text react to taps.
                        holder.autoTextView.setMovementMethod(
                                LinkMovementMethod.getInstance());
                        holder.autoTextView.setVisibility(View.VISIBLE);
                    } else {
                        holder.autoTextView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }

        /**
         * Looks up each row view once per holder. A failed lookup is logged, and the binding
         * null-checks only the counter, the count layout, the three buttons and the good.
         */
        class CartHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView titleTextView;
            private LinearLayout relativeDontCount;
            private TextView autoTextView;
            private TextView articlesTextView;
            private TextView priceTextView;
            private TextView cashbackTextView;
            private TextView pointTextView;
            private TypefacedTextView btnMinus;
            private TypefacedTextView btnPlus;
            private ImageButton btnDelete;
            private TextView counterTextView;
            private View cardView;

            private CartHolder(View convertView) {
                super(convertView);
                try {
                    imageView = convertView.findViewById(R.id.goods_image_preview);
                    titleTextView = convertView.findViewById(R.id.title);
                    relativeDontCount = convertView.findViewById(R.id.relative_count_tovar);
                    articlesTextView = convertView.findViewById(R.id.article);
                    priceTextView = convertView.findViewById(R.id.price_text);
                    cashbackTextView = convertView.findViewById(R.id.cashback_text);
                    pointTextView = convertView.findViewById(R.id.points);
                    cardView = convertView.findViewById(R.id.card_view);
                    counterTextView = convertView.findViewById(R.id.btn_cart_counter);
                    autoTextView = convertView.findViewById(R.id.auto_title);
                    btnMinus = convertView.findViewById(R.id.buy_product_minus);
                    btnPlus = convertView.findViewById(R.id.buy_product_plus);
                    btnDelete = convertView.findViewById(R.id.btn_delete);
                } catch (Exception e) {
                    Logger.e(ProductsAdapter.this.TAG, e);
                }
            }

            public ImageView getImageView() {
                return imageView;
            }

            public TextView getTitleTextView() {
                return titleTextView;
            }
        }
    }

    /**
     * Adds at most one promo-code activation row. Its count is re-read from isPromocodeVisible
     * whenever the RecyclerView asks, so the row appears or disappears after the composite adapter
     * is notified.
     */
    private class HeaderAdapter extends RecyclerView.Adapter<HeaderViewHolder> {

        @Override
        public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_cart, parent, false);

            TextView title = view.findViewById(R.id.title);
            View click = view.findViewById(R.id.click);

            title.setText(Localization.string("PROMO_CODE_ACTIVATION", "Активация промокода"));
            // The click checks for an activity because the row can outlive the fragment's
            // attachment.
            click.setOnClickListener(v -> {
                if (getActivity() != null) {
                    PromoCodeDialogFragment.show(getActivity());
                }
            });

            return new HeaderViewHolder(view);
        }

        /**
         * The header content is static, so nothing is bound per position.
         */
        @Override
        public void onBindViewHolder(HeaderViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return isPromocodeVisible() ? 1 : 0;
        }
    }

    /**
     * A plain holder. The header view is fully set up in onCreateViewHolder.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
