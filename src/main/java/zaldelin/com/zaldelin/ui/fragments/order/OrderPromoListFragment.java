/*
 * Runs the promo step of the ordering flow. It shows an expandable list with one group per promo
 * type, followed by a group of the order's products when the order has loaded, plus a "skip all"
 * header button and a next button. The promo list is fetched through dataManager unless it was
 * restored from saved state. setPromoItems groups it and then requests the order, and setOrder
 * feeds the products group. Tapping a promo opens OrderPromoFragment. Cancelling one promo, or
 * skipping all of them, sends setPromoProducts and then reloads the data or moves on. The last
 * tapped group and child indices are shared by the click handlers, onResume and setPromoItems so
 * the selection can be restored.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.GoodOps;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.models.pojo.Promo;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.PromoAdapter;
import zaldelin.com.zaldelin.ui.fragments.AppTerminatedDialogFragment;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class OrderPromoListFragment extends BaseOrderFragment {

    /**
     * Bundle key for the grouped promo list. When it is present on recreation, the fragment skips
     * the network fetch.
     */
    private static final String KEY_PROMO_GROUPS = "KEY_PROMO_GROUPS";

    /**
     * Localization keys: the first is the text for btnPay, the second is the screen title.
     */
    public static final String SCREEN_PROMO_NEXT = "SCREEN_PROMO_NEXT";
    public static final String SCREEN_CART_STEP_TWO = "SCREEN_CART_STEP_TWO";


    protected Button btnSkipAll;
    private View listHeaderView;
    private ExpandableListView listView;

    private PromoAdapter adapter;
    private List<PromoAdapter.PromoGroup> groupedPromoItems;
    /**
     * -1 means nothing is selected. The two indices are always set together, by a child tap or by
     * a cancel tap, and are only used for reselection when both differ from -1.
     */
    private int mLastGroupSelected = -1;
    private int mLastItemSelected = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored list leaves groupedPromoItems non-null, so onActivityCreated does not call
        // getPromoItems again.
        if(savedInstanceState != null && savedInstanceState.containsKey(KEY_PROMO_GROUPS)) {
            groupedPromoItems = savedInstanceState.getParcelableArrayList(KEY_PROMO_GROUPS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_promo_list, container, false);
        listView = (ExpandableListView) view.findViewById(android.R.id.list);

        // The list is passed as parent only for layout params. The header is not attached here;
        // onActivityCreated adds it as a non-selectable header.
        listHeaderView = inflater.inflate(R.layout.layout_skip_all_promo, listView, false);

        btnSkipAll = (Button) listHeaderView.findViewById(R.id.btn_skip_all);
        btnSkipAll.setText(Localization.string("SCREEN_PROMO_SKIP_ALL"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.Promo);
        // groupedPromoItems may still be null here, and getFullProductsList returns null until an
        // order is set. Both are pushed into the adapter later by setPromoItems and setOrder.
        adapter = new PromoAdapter(
                getActivity(),
                groupedPromoItems,
                getFullProductsList(),
                btnCancelPromoClickListener);
        adapter.setCurrency(currency);

        // The header is added before setAdapter, which older platform versions require. The null
        // data and false flag make the header row unselectable.
        listView.addHeaderView(listHeaderView, null, false);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(groupClickListener);
        listView.setOnChildClickListener(promoItemClickListener);
        listView.setOnGroupCollapseListener(collapseListener);
        listView.setOnGroupExpandListener(expandListener);
        listView.setOnScrollListener(scrollListener);
        // The list takes focus before its children. The scroll, expand and collapse listeners then
        // call clearFocus so a focused child view does not keep focus while rows move.
        listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        btnPay.setText(Localization.string(SCREEN_PROMO_NEXT));
        btnPay.setOnClickListener(btnApproveClickListener);
        btnSkipAll.setOnClickListener(btnSkipClickListener);

        if(groupedPromoItems == null) getPromoItems();
        // Applies an alert that setOrder stored before tvAlert existed.
        if(showAlert != null && tvAlert != null) handleAlert(showAlert);

        updateActions();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(groupedPromoItems != null) {
            // The list is copied because putParcelableArrayList accepts only an ArrayList.
            outState.putParcelableArrayList(KEY_PROMO_GROUPS, new ArrayList<>(groupedPromoItems));
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_CART_STEP_TWO);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            LayerDrawable stepTwo = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cart_step_two);
            // Integer division happens first, so a decor width of 1000 gives 333 * 2 = 666, and
            // 1080 gives 720. The width is 0 if the decor view has not been laid out yet.
            int width = getActivity().getWindow().getDecorView().getWidth() / 3 * 2;
            // Layer 1 is inset from the left by that width and layer 2 from the right, which
            // splits the action bar background at two thirds. A failed cast, a missing action bar
            // or a null context lands in the catch below and is only logged.
            stepTwo.setLayerInset(1, width, 0, 0, 0);
            stepTwo.setLayerInset(2, 0, 0, width, 0);
            ((MainActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(stepTwo);

            // Restores the selection of the promo the user last opened or cancelled when coming
            // back to this screen.
            if (mLastGroupSelected != -1 && mLastItemSelected != -1 && listView != null)
                listView.setSelectedChild(mLastGroupSelected, mLastItemSelected, true);

        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Resets the action bar to plain white when leaving, so the step drawable does not
            // carry over to other screens.
            if (((MainActivity) getActivity()).getSupportActionBar() != null)
                ((MainActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.white_color)));
        } catch (NullPointerException ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private ExpandableListView.OnGroupCollapseListener collapseListener = groupPosition -> clearFocus();

    private ExpandableListView.OnGroupExpandListener expandListener = groupPosition -> clearFocus();

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            clearFocus();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }
    };

    /**
     * Returning true consumes the tap. When order products are shown, the last group is the
     * products group, and tapping its header neither collapses nor expands it. Every other group
     * keeps the default toggle.
     */
    private ExpandableListView.OnGroupClickListener groupClickListener = (parent, v, groupPosition, id) -> {
        //noinspection RedundantIfStatement
        if(groupPosition == adapter.getGroupCount() - 1 && adapter.getOrderProducts() != null)
            return true;

        return false;
    };

    private ExpandableListView.OnChildClickListener promoItemClickListener = (parent, v, groupPosition, childPosition, id) -> {

        // Only children of promo groups open a promo. The products group, when present, is
        // excluded here.
        if (groupPosition < adapter.getPromoGroupsCount()) {

            mLastGroupSelected = groupPosition;
            mLastItemSelected = childPosition;

            // Adapter group positions are used directly as indices into groupedPromoItems, so both
            // must hold the same groups in the same order.
            Promo promo = groupedPromoItems.get(groupPosition).getPromoList().get(childPosition);


            OrderPromoFragment promoFragment = new OrderPromoFragment();
            promoFragment.setOrderId(orderId);
            promoFragment.setPromoId(promo.getId());
            promoFragment.setPromoTypeName(promo.getPromoTypeName());
            promoFragment.setPromoDescription(promo.getText());
            promoFragment.setPromoCaption(promo.getCaption());
            promoFragment.setAccessAmount(promo.getAccessAmount());
            promoFragment.setHaveToTakeAll(promo.isHaveToTakeAll());
            promoFragment.setSupportLowPromoCount(promo.isSupportLowPromoCount());
            activityDelegate.displayContentFragment(promoFragment);

            return true;
        }

        return false;
    };

    private View.OnClickListener btnCancelPromoClickListener = view -> {
        // The adapter puts these tags on each cancel button. If either tag is missing, the tap
        // does nothing.
        Integer pos1 = (Integer) view.getTag(R.id.tag_group);
        Integer pos2 = (Integer) view.getTag(R.id.tag_index);

        if (pos1 != null && pos2 != null) {

            mLastGroupSelected = pos1;
            mLastItemSelected = pos2;

            Promo promo = (Promo) groupedPromoItems.get(pos1).getPromoList().get(pos2);
            cancelPromoProducts(promo);
        }
    };

    private View.OnClickListener btnApproveClickListener = view -> nextStep();

    /**
     * Skipping sends, in one request with a null promo id, the picked products of every promo in
     * every group. On success ClearOrderDraftCallback calls nextStep.
     */
    private View.OnClickListener btnSkipClickListener = view -> {

        if (groupedPromoItems == null)
            return;

        showProgressBar();

        ClearOrderDraftCallback callback = new ClearOrderDraftCallback(this);

        List<Promo.RequestProduct> requestPickedProducts = null;
        List<Promo.RequestProduct> requestProducts = new ArrayList<>();

        for (PromoAdapter.PromoGroup group : groupedPromoItems) {
            for (Promo promo : group.getPromoList()) {
                if (promo.getPickedProducts() != null) {
                    requestPickedProducts = makeRequestPromoProducts(promo.getPickedProducts());
                    if (requestPickedProducts != null)
                        requestProducts.addAll(requestPickedProducts);
                }
            }
        }

        dataManager.setPromoProducts(orderId, null, requestProducts, callback);
    };

    public void nextStep() {
        // Navigation runs as the callback of checkAppTerminated for the order's branch. A hybres
        // order goes to the split overview; any other order goes to the standard overview.
        AppTerminatedDialogFragment.checkAppTerminated(getActivity(), order.getBranchId(), () -> {
            if(order.isHybresOrder()) {
                activityDelegate.displayContentFragment(SplitOrderOverviewFragment.getInstance(orderId));
            } else {
                OrderOverviewFragment fragment = new OrderOverviewFragment();
                fragment.setOrderId(orderId);
                activityDelegate.displayContentFragment(fragment);
            }
        });
    }

    /**
     * Groups promos by promo type id. The LinkedHashMap keeps first-seen order, so type ids A, B,
     * A give groups A [p1, p3] and B [p2]. Each group is titled with its first promo's
     * getPromoType. A null list clears the groups and skips getOrder.
     */
    private void setPromoItems(List<Promo> promoItems) {
        if (promoItems != null) {
            HashMap<String, List<Promo>> groupedItems = new LinkedHashMap<>();
            for (Promo item : promoItems) {
                if (!groupedItems.containsKey(item.getPromoTypeId())) {
                    groupedItems.put(item.getPromoTypeId(), new ArrayList<>());
                }
                groupedItems.get(item.getPromoTypeId()).add(item);
            }

            List<PromoAdapter.PromoGroup> groupedList = new ArrayList<>();

            for (String key : groupedItems.keySet()) {
                List<Promo> promoList = groupedItems.get(key);
                groupedList.add(new PromoAdapter.PromoGroup(promoList.get(0).getPromoType(), promoList));
            }

            groupedPromoItems = groupedList;
            // Refreshes the order so the products group reflects the new promo state. The result
            // arrives through setOrder.
            getOrder();
        } else {
            groupedPromoItems = null;
        }

        // The adapter is null before onActivityCreated. In that case the new groups are only
        // stored and picked up when the adapter is built.
        if (adapter != null) {
            adapter.setPromoGroupList(groupedPromoItems);
            adapter.notifyDataSetChanged();

            if (mLastItemSelected != -1 && mLastGroupSelected != -1) {
                listView.setSelectedChild(mLastGroupSelected, mLastItemSelected, true);
            }

            expandPromoGroups();
            expandProductsGroup();
        }
    }

    /**
     * Stored so that an alert received before the views exist can be applied in onActivityCreated.
     */
    private Boolean showAlert;

    @Override
    public void setOrder(ZaldelinOrder order) {
        super.setOrder(order);

        showAlert = order.getShowAlert();
        Logger.e(OrderPromoListFragment.class, "show alert " + String.valueOf(showAlert));

        if(tvAlert != null) handleAlert(showAlert);

        // Only the products group changes here. Promo groups and their expansion are handled by
        // setPromoItems.
        if (adapter != null) {
            adapter.setOrderProducts(getFullProductsList());
            adapter.notifyDataSetChanged();
            expandProductsGroup();
        }

        updateActions();

        // Passes a null callback, so the check runs only for the branch-state side effect of
        // checkAppTerminated.
        AppTerminatedDialogFragment.checkAppTerminated(getActivity(), order.getBranchId(), null);
    }

    @Override
    public void purchaseOrderDraft() {
    }

    /**
     * Returns null when no order is set. Otherwise it returns the order's cloned products,
     * followed by its auto products when there are any. For non-hybres orders, a placeholder
     * product with id "auto" goes in front of the auto products. For example, 2 products and 3
     * auto products give 6 entries (2, placeholder, 3), or 5 entries for a hybres order.
     */
    private List<ZaldelinOrder.ZaldelinOrderProduct> getFullProductsList() {

        List<ZaldelinOrder.ZaldelinOrderProduct> products = null;
        if (order != null) {
            products = order.getProductsClone();

            if (order.getProductsAuto() != null && !order.getProductsAuto().isEmpty()) {
                if(!order.isHybresOrder()) {
                    ZaldelinOrder.ZaldelinOrderProduct temp = new ZaldelinOrder.ZaldelinOrderProduct();
                    temp.setId("auto");
                    products.add(temp);
                }
                products.addAll(order.getProductsAuto());
            }
        }

        return products;
    }

    @Override
    protected void setProductsImageUrls(List<GoodOps> goods) {
        super.setProductsImageUrls(goods);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Used after a promo cancel succeeds. The promo list and the order are fetched again in
     * parallel.
     */
    public void reloadData() {
        getPromoItems();
        getOrder();
    }

    /**
     * getReferent returns the fragment passed to the constructor. On success the flow moves to
     * nextStep; on failure the error text is shown and the user stays on this screen.
     */
    private static class ClearOrderDraftCallback extends FragmentRequestCallback<Boolean, OrderPromoListFragment> {

        ClearOrderDraftCallback(OrderPromoListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(Boolean status, Exception e) {
            getReferent().hideProgressBar();

            if (e == null) {
                getReferent().nextStep();
            } else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    /**
     * The only non-static callback here. It reads the outer fragment's order field directly for
     * the analytics event, using whatever order is set when the response arrives.
     */
    private class GetPromoItemsCallback extends FragmentRequestCallback<List<Promo>, OrderPromoListFragment> {

        public GetPromoItemsCallback(OrderPromoListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(List<Promo> promoList, Exception e) {
            getReferent().hideProgressBar();

            if (e == null) {
                getReferent().setPromoItems(promoList);
                FAEvents.logStartApproveOrder(order);
            }else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Expands group i when any of its promos is flagged showExpanded or has a non-empty
     * picked-products list. The operator precedence reads as a || (b && c). The inner loop stops
     * at the first such promo.
     */
    private void expandPromoGroups() {

        if (groupedPromoItems != null && !groupedPromoItems.isEmpty()) {
            for (int i = 0; i < groupedPromoItems.size(); i ++) {
                boolean gropIsPicked = false;
                for (Promo promo : groupedPromoItems.get(i).getPromoList()) {
                    gropIsPicked = promo.isShowExpanded() || promo.getPickedProducts() != null && !promo.getPickedProducts().isEmpty();
                    if (gropIsPicked)
                        break;
                }

                if (gropIsPicked)
                    listView.expandGroup(i);
            }
        }
    }

    /**
     * Only when order products exist does the adapter add the trailing products group, so the last
     * index is that group.
     */
    private void expandProductsGroup() {
        if (adapter.getOrderProducts() != null && adapter.getGroupCount() > 0) {
            listView.expandGroup(adapter.getGroupCount() - 1);
        }
    }

    /**
     * The progress bar shown here is hidden in GetPromoItemsCallback on both success and failure.
     */
    private void getPromoItems() {
        showProgressBar();

        GetPromoItemsCallback callback = new GetPromoItemsCallback(this);
        dataManager.getPromoList(orderId, callback);
    }

    private static class CancelPromoProductsCallback extends FragmentRequestCallback<Boolean, OrderPromoListFragment> {

        public CancelPromoProductsCallback(OrderPromoListFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(Boolean status, Exception e) {
            getReferent().hideProgressBar();

            if (e == null) {
                getReferent().reloadData();
            } else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    /**
     * The promo's id is sent with its current picked products. If the promo has none picked,
     * makeRequestPromoProducts returns null and null is passed as the list.
     */
    private void cancelPromoProducts(Promo promo) {
        showProgressBar();
        CancelPromoProductsCallback callback = new CancelPromoProductsCallback(this);
        dataManager.setPromoProducts(orderId, promo.getId(), makeRequestPromoProducts(promo.getPickedProducts()), callback);
    }

    /**
     * Returns null for null input and an empty list for empty input. Each picked product maps to
     * one RequestProduct with its group, id and promo id, and 0 as the last argument.
     */
    private List<Promo.RequestProduct> makeRequestPromoProducts(List<Promo.PickedPromoProduct> pickedPromoProducts) {
        List<Promo.RequestProduct> requestProducts = null;

        if (pickedPromoProducts != null) {
            requestProducts = new ArrayList<>();
            for (Promo.PickedPromoProduct promoProduct : pickedPromoProducts) {
                requestProducts.add(
                        new Promo.RequestProduct(promoProduct.getGroup(),
                                promoProduct.getId(),
                                promoProduct.getPromoId(), 0));
            }
        }

        return requestProducts;
    }
}
