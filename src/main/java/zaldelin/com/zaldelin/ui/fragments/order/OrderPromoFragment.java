/*
 * Shows the promo products available for an order in an expandable list grouped by product group,
 * lets the user set a picked count per product, and sends the picks to the server. The host sets
 * the ids and options through the setters, then onActivityCreated builds the adapter and, if no
 * groups are held yet, asks dataManager for the products; GetPromoProductsCallback passes them to
 * setProducts, which groups them for the adapter. Tapping a product opens ProductCounterFragment,
 * whose counter callbacks apply the new count and roll it back when conditionsMet rejects it. The
 * confirm button validates again, may warn, then posts the picks; on success the host activity is
 * told through OrderPromoFragmentCallbacks.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.Promo;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.PromoProductsAdapter;
import zaldelin.com.zaldelin.ui.fragments.cart.ProductCounterFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderPromoFragment extends BaseFragment implements ProductCounterFragment.ChangeCartProductCounterFragmentListener {

    /**
     * Bundle keys for the four values that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    private static final String KEY_PROMO_ID = "KEY_PROMO_ID";
    private static final String KEY_ACCESS_AMOUNT = "KEY_ACCESS_AMOUNT";
    private static final String KEY_PROMO_TYPE_NAME = "KEY_PROMO_TYPE_NAME";

    /**
     * Keys passed to Localization.string; the error texts are used as String.format patterns with
     * a caption or group name and a limit, or with the access amount alone.
     */
    public static final String SCREEN_PROMO_TITLE = "SCREEN_PROMO_TITLE";
    public static final String SCREEN_PROMO_APPROVE = "SCREEN_PROMO_APPROVE";
    public static final String SCREEN_PROMO_ERROR_STORE_COUNTER_EXCEEDED = "SCREEN_PROMO_ERROR_STORE_COUNTER_EXCEEDED";
    public static final String SCREEN_PROMO_ERROR_COUNTER_EXCEEDED = "SCREEN_PROMO_ERROR_COUNTER_EXCEEDED";
    public static final String SCREEN_PROMO_ERROR_INCORRECT_MULTIPLIER = "SCREEN_PROMO_ERROR_INCORRECT_MULTIPLIER";
    public static final String SCREEN_PROMO_ERROR_CUMULATIVE_SCORE_POINTS_EXCEEDED = "SCREEN_PROMO_ERROR_CUMULATIVE_SCORE_POINTS_EXCEEDED";
    public static final String SCREEN_PROMO_ERROR_SET_MIN_COUNTER = "SCREEN_PROMO_ERROR_SET_MIN_COUNTER";
    public static final String SCREEN_PROMO_ERROR_SET_MAX_COUNTER = "SCREEN_PROMO_ERROR_SET_MAX_COUNTER";
    public static final String SCREEN_PROMO_ERROR_SET_MIN_PRICE = "SCREEN_PROMO_ERROR_SET_MIN_PRICE";
    public static final String SCREEN_PROMO_ERROR_SET_MAX_PRICE = "SCREEN_PROMO_ERROR_SET_MAX_PRICE";

    /**
     * Hidden while a request runs and shown again when it ends; null until onCreateView runs.
     */
    protected View      contentFrame;
    protected TextView  tvTotal;
    protected View      bottomToolbarView;
    protected TextView  btnConfirm;
    protected TextView  tvPrice;

    /**
     * Inflated separately and added as a non-selectable list header, so the promo description
     * scrolls with the products.
     */
    private View        listHeaderView;
    protected View      cvPromoDesc;
    protected TextView  tvPromoDesc;
    private ImageView   ivMoreText;

    private ExpandableListView          listView;
    private PromoProductsAdapter        adapter;
    protected String                    currency;

    private String                      orderId;
    private String                      promoId;
    private String                      promoTypeName;
    private String                      promoCaption;
    private String                      promoDescription;
    /**
     * Upper bound on the cumulative score for the CUMULATIVE_SCORE promo type.
     */
    private int                         accessAmount;
    /**
     * When true, confirming with any group below its maximum group count first shows a warning
     * alert.
     */
    private boolean                     haveToTakeAll;
    /**
     * When true, the store-stock check is skipped; the flag is also passed to the adapter and to
     * the product request.
     */
    private boolean                     supportLowPromoCount;
    /**
     * Built by setProducts in order of each group's first appearance; null until products arrive
     * or when the server returns none.
     */
    private List<PromoProductsAdapter.ProductGroup>   productGroups;
    private OrderPromoFragmentCallbacks               listener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only ids, type name and access amount are restored here; productGroups stays null, so
        // onActivityCreated loads the products again.
        if (savedInstanceState != null) {
            orderId             = savedInstanceState.getString(KEY_ORDER_ID);
            promoId             = savedInstanceState.getString(KEY_PROMO_ID);
            promoTypeName       = savedInstanceState.getString(KEY_PROMO_TYPE_NAME);
            accessAmount        = savedInstanceState.getInt(KEY_ACCESS_AMOUNT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_promo_list, container, false);
        contentFrame = view.findViewById(R.id.content_frame);

        listView = view.findViewById(android.R.id.list);

        bottomToolbarView = view.findViewById(R.id.cart_bottom_bar);
        btnConfirm = view.findViewById(R.id.cart_btn_ordering);

        tvPrice = view.findViewById(R.id.price_text);
        tvTotal = view.findViewById(R.id.cart_total);

        // Inflated against the list so its layout params fit, but not attached; it is added as a
        // header in onActivityCreated.
        listHeaderView = inflater.inflate(R.layout.layout_promo_desc, listView, false);

        tvPromoDesc = listHeaderView.findViewById(R.id.tv_promo_description);
        cvPromoDesc = listHeaderView.findViewById(R.id.ll_promo_description_block);
        ivMoreText  = listHeaderView.findViewById(R.id.iv_more_text);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        currency = DataManager.getInstance().getCurrency();

        // productGroups may still be null here; setProducts later hands the loaded groups to the
        // adapter through setProductGroups.
        adapter = new PromoProductsAdapter(requireActivity(), productGroups, currency, promoTypeName, btnProductCartCounterClickListener);
        adapter.setSupportLowPromoCount(supportLowPromoCount);

        // The header goes in before setAdapter, which older Android versions require; null data
        // and false keep it from being selectable.
        listView.addHeaderView(listHeaderView, null, false);
        listView.setAdapter(adapter);

        listView.setOnGroupClickListener(groupClickListener);
        listView.setOnChildClickListener(childClickListener);
        listView.setOnGroupCollapseListener(collapseListener);
        listView.setOnGroupExpandListener(expandListener);
        listView.setOnScrollListener(scrollListener);
        // Lets the list take focus ahead of its rows, together with the clearFocus calls on
        // scroll, expand and collapse.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        // Loads only once per instance and only when both ids are set; a recreated fragment
        // reloads because groups are not saved.
        if (productGroups == null && orderId != null && promoId != null) {
            loadPromoProducts();
        }

        btnConfirm.setText(Localization.string(SCREEN_PROMO_APPROVE));
        btnConfirm.setOnClickListener(btnConfirmClickListener);

        // A null description shows as empty text; surrounding whitespace is trimmed.
        tvPromoDesc.setText((promoDescription == null) ? "" : promoDescription.trim());
        cvPromoDesc.setOnClickListener(btnMoreText);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OrderPromoFragmentCallbacks; otherwise the cast error
        // is logged and rethrown with a message naming the required interface.
        try {
            listener = (OrderPromoFragmentCallbacks) requireActivity();
        } catch (ClassCastException e) {
            Logger.e("GenericFragmentTag", e);
            throw new ClassCastException(requireActivity().toString() + " must implement " + OrderPromoFragmentCallbacks.class.getName());
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so SetPromoProductsCallback does not call a detached activity; it checks for
        // null before use.
        listener = null;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_ORDER_ID, orderId);
        outState.putString(KEY_PROMO_ID, promoId);
        outState.putString(KEY_PROMO_TYPE_NAME, promoTypeName);
        outState.putInt(KEY_ACCESS_AMOUNT, accessAmount);

    }


    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // Swaps the content for the progress indicator; the null check covers calls before the
        // view exists.
        if (contentFrame != null) contentFrame.setVisibility(View.GONE);
    }


    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) contentFrame.setVisibility(View.VISIBLE);
    }


    @Override
    public String fragmentTitle() {
        // The caption set by the host wins; without one the localized default title is used.
        return (promoCaption == null) ? Localization.string(SCREEN_PROMO_TITLE) : promoCaption;
    }


    /**
     * Left empty: this screen identifies picks by product id and handles the id-based overload
     * below.
     */
    @Override
    public void onCartProductCounterChanged(int groupIndex, DaoGoodImpl good, int counter) {}


    /**
     * Applies the count from the counter dialog, then runs every promo check; if any fails, the
     * old count is put back. Example: multiplier 6, old count 6, new count 8 fails the multiplier
     * check, a toast shows and the count returns to 6. The adapter is refreshed in all cases so
     * the row shows the kept value.
     */
    @Override
    public void onCartProductCounterChanged(int groupIndex, String productId, int count) {
        Promo.AvailablePromoProduct product = findProduct(groupIndex, productId);
        if (product != null) {
            int oldCount = product.getPickedCount();
            product.setPickedCount(count);
            if (!conditionsMet()) {
                product.setPickedCount(oldCount);
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    /**
     * Left empty for the same reason as the DaoGoodImpl counter overload.
     */
    @Override
    public void onCartProductRemoved(int groupIndex, DaoGoodImpl good) {}


    /**
     * Removing means setting the count to zero; if the checks then fail, such as a group minimum
     * no longer reached, the old count is restored.
     */
    @Override
    public void onCartProductRemoved(int groupIndex, String productId) {
        Promo.AvailablePromoProduct product = findProduct(groupIndex, productId);
        if (product != null) {
            int oldCount = product.getPickedCount();
            product.setPickedCount(0);
            if (!conditionsMet()) {
                product.setPickedCount(oldCount);
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }


    public void setPromoTypeName(String promoTypeName) {
        this.promoTypeName = promoTypeName;
    }


    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }


    public void setPromoCaption(String promoCaption) {
        this.promoCaption = promoCaption;
    }


    public void setAccessAmount(int accessAmount) {
        this.accessAmount = accessAmount;
    }


    public void setHaveToTakeAll(boolean haveToTakeAll) {
        this.haveToTakeAll = haveToTakeAll;
    }


    public void setSupportLowPromoCount(boolean supportLowPromoCount) {
        this.supportLowPromoCount = supportLowPromoCount;
    }


    /**
     * Groups products by getGroup in a LinkedHashMap so groups keep the server order. The first
     * pass puts only non-composite products (composite below 1) into the group lists; the second
     * pass adds each composite product to the kit of the first product in its group. Example: A
     * and B in group "1" with composite 0 and K in group "1" with composite 1 give group "1" = [A,
     * B] with K in A's kit. An empty or null result clears productGroups.
     */
    private void setProducts(List<Promo.AvailablePromoProduct> products) {
        if (products != null && !products.isEmpty()) {
            Map<String, List<Promo.AvailablePromoProduct>> groupsMap = new LinkedHashMap<>();

            for (Promo.AvailablePromoProduct product : products) {
                if (!groupsMap.containsKey(product.getGroup())) {
                    groupsMap.put(product.getGroup(), new ArrayList<>());
                }
                if (product.getComposite() < 1) {
                    groupsMap.get(product.getGroup()).add(product);
                }
            }

            // composite products go into the kit of the first product of their group
            for (Promo.AvailablePromoProduct product : products) {
                if (!groupsMap.containsKey(product.getGroup())) {
                    groupsMap.put(product.getGroup(), new ArrayList<>());
                }
                if (product.getComposite() > 0) {
                    groupsMap.get(product.getGroup()).get(0).getKit().add(product);
                }
            }

            List<PromoProductsAdapter.ProductGroup> groups = new ArrayList<>();
            for (String key : groupsMap.keySet()) {
                List<Promo.AvailablePromoProduct> groupItems = groupsMap.get(key);
                // Each group's name is taken from its first product, which matches the map key.
                groups.add(new PromoProductsAdapter.ProductGroup(groupItems.get(0).getGroup(), groupItems));
            }

            productGroups = groups;

            adapter.notifyDataSetChanged();
        } else {
            productGroups = null;
        }

        // Reached for both branches, so an empty result also clears the adapter and the
        // single-group expansion check runs.
        if (adapter != null) {
            adapter.setProductGroups(productGroups);
            adapter.notifyDataSetChanged();
            expandGroupsIfNeeded();
        }
    }


    /**
     * Positions come from view tags or list clicks; a view without tags gives null and nothing
     * opens. The group index is passed so the counter callbacks can find the product again through
     * findProduct.
     */
    private void openProductCounterDialog(Integer groupPosition, Integer childPosition) {
        if (groupPosition == null || childPosition == null) return;

        Promo.AvailablePromoProduct product = productGroups.get(groupPosition).productList.get(childPosition);

        Bundle params = new Bundle();
        params.putString("KEY_PRODUCT_ID", product.getId());
        params.putInt("KEY_CURRENT_COUNTER", product.getPickedCount());
        params.putInt("KEY_MULTIPLIER", product.getMultiplier());
        params.putInt("KEY_GROUP", groupPosition);

        ProductCounterFragment dialog = new ProductCounterFragment();
        dialog.setArguments(params);
        // Shown with the child fragment manager, so this fragment is the dialog's parent.
        dialog.show(getChildFragmentManager(), null);
    }


    /**
     * Opens the only group automatically; with several groups the user expands them.
     */
    private void expandGroupsIfNeeded() {
        if (adapter.getGroupCount() == 1) {
            listView.expandGroup(0);
        }
    }


    /**
     * Looks only inside one group's productList, comparing ids with equals; returns null when no
     * product matches, and callers then change nothing. Kit products are not in productList, so
     * they are never found here.
     */
    private Promo.AvailablePromoProduct findProduct(int groupIndex, String productId) {
        List<Promo.AvailablePromoProduct> products = productGroups.get(groupIndex).productList;
        for (Promo.AvailablePromoProduct product : products) {
            if (product.getId().equals(productId)) return product;
        }
        return null;
    }


    /**
     * The progress bar stays up until GetPromoProductsCallback hides it, on success or failure.
     */
    private void loadPromoProducts() {
        showProgressBar();
        final GetPromoProductsCallback callback = new GetPromoProductsCallback(this);
        dataManager.getPromoProducts(orderId, promoId, supportLowPromoCount, callback);
    }


/* ------------------------------------------------------------------------------------------------
 *  Listeners
 */

    private ExpandableListView.OnGroupClickListener groupClickListener = (parent, v, groupPosition, id) -> (adapter.getGroupCount() <= 1);

    /**
     * Returns true to mark the child click as handled after opening the counter dialog.
     */
    private ExpandableListView.OnChildClickListener childClickListener = (parent, v, groupPosition, childPosition, id) -> {
        openProductCounterDialog(groupPosition, childPosition);
        return true;
    };

    private ExpandableListView.OnGroupCollapseListener collapseListener = groupPosition -> clearFocus();

    private ExpandableListView.OnGroupExpandListener   expandListener   = groupPosition -> clearFocus();

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            clearFocus();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
    };

    /**
     * Used by the adapter for the counter button in each row; group and child positions are read
     * from the view's tag_group and tag_index tags.
     */
    private View.OnClickListener btnProductCartCounterClickListener = v -> {
        Integer groupIndex = (Integer) v.getTag(R.id.tag_group);
        Integer childIndex = (Integer) v.getTag(R.id.tag_index);
        openProductCounterDialog(groupIndex, childIndex);
    };

    /**
     * Runs the full validation first, so an invalid selection shows its toast and sends nothing.
     */
    private View.OnClickListener btnConfirmClickListener = view -> {
        if (!conditionsMet()) return;

        if (haveToTakeAll) {
            boolean needAlert = false;
            // The group target is the first product's max group count. Example: max group count 10
            // with picks of 4 and 2 gives total 6, which is below 10, so the alert shows; one
            // short group is enough to stop the loop.
            for (PromoProductsAdapter.ProductGroup group : productGroups) {
                int total = 0;
                for (Promo.AvailablePromoProduct product : group.productList) {
                    total += product.getPickedCount();
                }
                if (total < group.productList.get(0).getMaxGroupCount()) {
                    needAlert = true;
                    break;
                }
            }

            if (needAlert) {
                String message = Localization.string("PROMO_ALERT_MESSAGE","Акционное предложение в полном объеме доступно только 1 раз. Рекомендуем выбрать весь акционный товар в одном заказе");
                String okTitle = Localization.string("PROMO_ALERT_OK_BUTTON","Продолжить");
                String cancelTitle = Localization.string("PROMO_ALERT_CANCEL_BUTTON","Вернуться к выбору");
                // The request is sent only from this alert action; the other button just closes
                // the alert and leaves the picks for more editing.
                DialogInterface.OnClickListener fAction = (dialog, which) -> activatePromoProducts();
                showAlertWithButtons(message, okTitle, cancelTitle, fAction);
            } else {
                activatePromoProducts();
            }

        } else {
            activatePromoProducts();
        }

    };


    /**
     * Toggles the description between three lines and effectively unlimited lines and flips the
     * arrow icon; any max-lines value other than exactly 3, including the layout's starting value,
     * collapses it to three.
     */
    private View.OnClickListener btnMoreText = v -> {
        if (tvPromoDesc.getMaxLines() == 3) {
            tvPromoDesc.setMaxLines(1500);
            ivMoreText.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_arrow_up_black_24dp));
        } else {
            tvPromoDesc.setMaxLines(3);
            ivMoreText.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_keyboard_arrow_down_black_24dp));
        }
    };

/*
 *  Listeners
 * ------------------------------------------------------------------------------------------------
 */


    private static class GetPromoProductsCallback extends FragmentRequestCallback<List<Promo.AvailablePromoProduct>, OrderPromoFragment> {

        /**
         * The callback reaches the fragment only through getReferent from FragmentRequestCallback.
         */
        GetPromoProductsCallback(OrderPromoFragment referent) {
            super(referent);
        }


        @Override
        public void done(List<Promo.AvailablePromoProduct> result, Exception exception) {
            // The progress bar is hidden before the result is checked, so it clears on errors too.
            getReferent().hideProgressBar();
            if (exception == null) {
                getReferent().setProducts(result);
            } else {
                // On failure the list is left as it was and the exception's localized message is
                // shown.
                getReferent().showToastWithMessage(exception.getLocalizedMessage());
            }
        }
    }


    /**
     * Sends every product's picked count for this order and promo; the host learns of success
     * through SetPromoProductsCallback.
     */
    private void activatePromoProducts() {
        showProgressBar();
        final SetPromoProductsCallback callback = new SetPromoProductsCallback(this);
        dataManager.setPromoProducts(orderId, promoId, makeRequestPromoProducts(), callback);
    }


    /**
     * Lists every product in the groups, including those with zero picks, as group, id and count
     * with the third field null. Composite products are kept only in kits, not in productList, so
     * they are not sent on their own. Returns null when no groups are loaded.
     */
    private List<Promo.RequestProduct> makeRequestPromoProducts() {
        if (productGroups != null) {
            List<Promo.RequestProduct> resultList = new ArrayList<>();
            for (PromoProductsAdapter.ProductGroup group : productGroups) {
                for (Promo.AvailablePromoProduct product : group.productList) {
                    resultList.add(new Promo.RequestProduct(product.getGroup(), product.getId(), null, product.getPickedCount()));
                }
            }
            return resultList;
        }
        return null;
    }


    private static class SetPromoProductsCallback extends FragmentRequestCallback<Boolean, OrderPromoFragment> {

        SetPromoProductsCallback(OrderPromoFragment referent) {
            super(referent);
        }


        @Override
        public void done(Boolean result, Exception exception) {
            getReferent().hideProgressBar();
            // The Boolean result is not inspected: any reply without an exception counts as
            // success and tells the host the promo products changed.
            if (exception == null) {
                OrderPromoFragment fragment = getReferent();
                if (fragment.listener != null) {
                    fragment.listener.promoProductsChanged();
                }
            } else {
                getReferent().showToastWithMessage(exception.getLocalizedMessage());
            }
        }
    }


    /**
     * Flattens all groups into one new list, keeping group order; empty when nothing is loaded.
     */
    private List<Promo.AvailablePromoProduct> getProductsList() {
        List<Promo.AvailablePromoProduct> resultList = new ArrayList<>();
        if (productGroups != null) {
            for (PromoProductsAdapter.ProductGroup group : productGroups) {
                resultList.addAll(group.productList);
            }
        }
        return resultList;

    }


    /**
     * Runs the checks in a fixed order and stops at the first failure, whose toast is the one
     * shown. The stock check runs unless supportLowPromoCount is set; with no promo type
     * everything else passes. CUMULATIVE_SCORE uses only the score limit; any other type needs the
     * per-product limits and then the group limits.
     */
    private boolean conditionsMet() {
        List<Promo.AvailablePromoProduct> products = getProductsList();
        if (supportLowPromoCount || checkStoreCountCondition(products)) {
            if (promoTypeName != null) {
                if (promoTypeName.equals("CUMULATIVE_SCORE")) {
                    return checkCumulativeScoreConditions(products);
                } else {
                    boolean conditionOk = checkProductCountAndMultiplierCondition(products);
                    if (conditionOk) {
                        conditionOk = checkGroupConditions(productGroups);
                    }
                    return conditionOk;
                }
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Fails on the first product picked beyond its store stock. Example: store count 3 and picked
     * 4 fails, with the caption and 3 in the toast. A formatting error is only logged, and the
     * check still fails.
     */
    private boolean checkStoreCountCondition(List<Promo.AvailablePromoProduct> products){
        for (Promo.AvailablePromoProduct product : products) {
            if (product.getPickedCount() > product.getStoreCount()) {
                try {
                    String errorMessage = Localization.string(SCREEN_PROMO_ERROR_STORE_COUNTER_EXCEEDED);
                    String msg = String.format(errorMessage,
                            product.getCaption(),
                            product.getStoreCount());
                    showToastWithMessage(msg);
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag",e);
                }
                return false;
            }
        }
        return true;
    }


    /**
     * Per product, the picked count must not exceed the max count and must be a whole multiple of
     * the multiplier. Example: multiplier 6 accepts 0, 6 or 12 but rejects 8, since 8 % 6 = 2.
     */
    private boolean checkProductCountAndMultiplierCondition(List<Promo.AvailablePromoProduct> products){
        for (Promo.AvailablePromoProduct product : products) {
            if (product.getPickedCount() > product.getMaxCount()) {
                try {
                    String errorMessage = Localization.string(SCREEN_PROMO_ERROR_COUNTER_EXCEEDED);
                    String msg = String.format(errorMessage,
                            product.getCaption(),
                            product.getMaxCount());
                    showToastWithMessage(msg);
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag",e);
                }
                return false;
            }

            // Expects a non-zero multiplier; this modulo sits outside the try block.
            if (product.getPickedCount() % product.getMultiplier() != 0) {
                try {
                    String errorMessage = Localization.string(SCREEN_PROMO_ERROR_INCORRECT_MULTIPLIER);
                    String msg = String.format(errorMessage,
                            product.getCaption(),
                            product.getMultiplier());
                    showToastWithMessage(msg);
                } catch (Exception e) {
                    Logger.e("GenericFragmentTag",e);
                }

                return false;
            }
        }
        return true;
    }


    private boolean checkGroupConditions(List<PromoProductsAdapter.ProductGroup> groupProducts){
        if (groupProducts != null) {
            for (PromoProductsAdapter.ProductGroup group : groupProducts) {
                // All group limits are read from the group's first product, and a value of zero
                // means that limit is not applied.
                Promo.AvailablePromoProduct firstProduct = group.productList.get(0);
                int maxCount = firstProduct.getMaxGroupCount();
                int minCount = firstProduct.getMinCount();

                int maxSumm = firstProduct.getMaxGroupSum();
                int minSumm = firstProduct.getMinGroupSum();

                int groupTotalCounter[] = {0};
                double groupTotalPrice[]  = {0};
                // Only products with a store price that is neither null nor the text "null" count
                // toward both the group count and the group sum. Example: prices "2.5" picked 4
                // and "10" picked 1 give count 5 and sum 20.0, so a min group sum of 25 fails.
                for(Promo.AvailablePromoProduct product : group.productList){
                    if (product.getStorePrice()!= null && !product.getStorePrice().equals("null")){
                        Float price = Float.parseFloat(product.getStorePrice());
                        groupTotalPrice[0] += price * product.getPickedCount();
                        groupTotalCounter[0] += product.getPickedCount();
                    }
                }

                // Checks run as minimum count, maximum count, minimum sum, then maximum sum, and
                // the first one broken in any group ends validation.
                if (minCount != 0 && minCount > groupTotalCounter[0]) {
                    try {
                        String errorMessage = Localization.string(SCREEN_PROMO_ERROR_SET_MIN_COUNTER);
                        String msg = String.format(errorMessage,
                                group.name,
                                minCount);
                        showToastWithMessage(msg);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag",e);
                    }
                    return false;
                }

                if (maxCount != 0 && maxCount < groupTotalCounter[0]) {
                    try {
                        String errorMessage = Localization.string(SCREEN_PROMO_ERROR_SET_MAX_COUNTER);
                        String msg = String.format(errorMessage,
                                group.name,
                                maxCount);
                        showToastWithMessage(msg);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag",e);
                    }
                    return false;
                }

                if (minSumm != 0 && minSumm > groupTotalPrice[0]) {
                    try {
                        String errorMessage = Localization.string(SCREEN_PROMO_ERROR_SET_MIN_PRICE);
                        String msg = String.format(errorMessage,
                                group.name,
                                minSumm);
                        showToastWithMessage(msg);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag",e);
                    }
                    return false;
                }

                if (maxSumm != 0 && maxSumm < groupTotalPrice[0]) {
                    try {
                        String errorMessage = Localization.string(SCREEN_PROMO_ERROR_SET_MAX_PRICE);
                        String msg = String.format(errorMessage,
                                group.name,
                                maxSumm);
                        showToastWithMessage(msg);
                    } catch (Exception e) {
                        Logger.e("GenericFragmentTag",e);
                    }
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Each product's group value is read as its points per unit and multiplied by the picked
     * count. Example: group "5" picked 3 and group "10" picked 2 give 15 + 20 = 35, which exceeds
     * an access amount of 30. A group that is not an integer is logged and adds nothing.
     */
    private boolean checkCumulativeScoreConditions(List<Promo.AvailablePromoProduct> products) {
        int cumulativeScoreTotal = 0;
        for (Promo.AvailablePromoProduct product : products) {
            try {
                cumulativeScoreTotal += Integer.parseInt(product.getGroup()) * product.getPickedCount();
            } catch (Exception e) {
                Logger.e("GenericFragmentTag",e);
            }
        }

        // Reaching the access amount exactly is allowed; only going above it fails.
        if (cumulativeScoreTotal <= accessAmount) {
            return true;
        } else {
            try {
                String errorMessage = Localization.string(SCREEN_PROMO_ERROR_CUMULATIVE_SCORE_POINTS_EXCEEDED);
                String msg = String.format(errorMessage, accessAmount);
                showToastWithMessage(msg);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag",e);
            }
            return false;
        }
    }


    /**
     * The host activity must implement this to react once the picks are saved; onAttach enforces
     * it.
     */
    public interface OrderPromoFragmentCallbacks {
        void promoProductsChanged();
    }


}
