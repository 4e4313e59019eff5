/*
 * Shows a list of goods in a grid and passes taps on them to the hosting activity. onCreateView
 * finds the layout views. onActivityCreated then builds the adapter, wires its four position
 * callbacks and attaches it with a grid whose column count comes from getGoodsColumn. Data arrives
 * through setProducts, which stores the list shared by the callbacks and switches between the grid
 * and an empty-state layout; onResume feeds the stored list to the adapter again. The tracker
 * strings and the last tapped position survive recreation through the saved-state bundle.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.presenters.GoodsPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.GoodsAdapterGoodsOfCategory;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public abstract class GoodsFragmentView extends BaseFragment<GoodsFragmentView, GoodsPresenterImpl> implements GoodsViewOps {
    /**
     * Bundle keys for the values written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_SELECTED_GOOD = "KEY_SELECTED_GOOD";
    private static final String KEY_DAO_GOODS = "KEY_DAO_GOODS";
    private static final String KEY_TRACKER_CATEGORY = "KEY_TRACKER_CATEGORY";
    private static final String KEY_TRACKER_ACTION = "KEY_TRACKER_ACTION";
    private static final String KEY_TRACKER_TITLE = "KEY_TRACKER_TITLE";
    /**
     * These two are localization keys passed to Localization.string, not bundle keys.
     */
    public static final String KEY_SCREEN_TITLE_PRODUCTS = "SIDEMENU_GOODS";
    public static final String SCREEN_PRODUCT_LIST_EMPTY = "SCREEN_PRODUCT_LIST_EMPTY";
    protected RecyclerView mListView;
    protected View contentFrame;
    /**
     * These defaults stay until a setter or a restored bundle replaces them; trackerCategory and
     * trackerAction go to the adapter's addToCart, and trackerCategory is also set on a good
     * before onSuperClicked.
     */
    public String trackerCategory = "UnknownSourceOfGoods";
    public String trackerAction = "UnknownSourceOfGood";
    public String trackerTitle = "";
    /**
     * Set by the adapter callbacks to the tapped position and kept across recreation through the
     * bundle.
     */
    public int mSelectedPositionForResume = 0;
    /**
     * The hosting activity, set in onAttach and cleared in onDetach, so it is null while detached.
     */
    protected ProductListFragmentCallbacks listener;
    private TextView listEmptyView;
    private LinearLayout mEmptyLayout;

    /**
     * Swaps the grid and content frame against the empty layout; nothing changes while mListView
     * is still null (before onCreateView), and any exception is logged rather than thrown.
     */
    protected void setEmptyState(boolean isEmpty) {
        try {
            if (isEmpty) {
                if(mListView != null) {
                    mListView.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    contentFrame.setVisibility(View.GONE);
                }
            } else {
                if(mListView != null) {
                    mListView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                    contentFrame.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    /* Communication between components */
    public interface ProductListFragmentCallbacks {
        /**
         * Implemented by the hosting activity; onAttach casts the activity to this type.
         */
        void opProductClicked(DaoGoodImpl good);
        void openCart(DaoGoodImpl good);
        void openCart();
        void onSuperClicked(DaoGoodImpl good);
    }

    public String getTrackerCategory() {
        return trackerCategory;
    }

    /**
     * The setters return this so calls can be chained, for example
     * setTrackerCategory("Search").setTrackerAction("ViewGood").
     */
    public GoodsFragmentView setTrackerCategory(String trackerCategory) {
        this.trackerCategory = trackerCategory;
        return this;
    }

    public GoodsFragmentView setTrackerAction(String trackerAction) {
        this.trackerAction = trackerAction;
        return this;
    }

    public GoodsFragmentView setTrackerTitle(String trackerTitle) {
        this.trackerTitle = trackerTitle;
        return this;
    }

    /**
     * The current list, shared by setProducts, onResume and every adapter callback; the adapter's
     * positions index into it, so it must match the items last given to the adapter.
     */
    protected List<DaoGoodImpl> products;
    @Override
    public void onResume() {
        super.onResume();
        // A list can be stored before the adapter exists, so it is pushed to the adapter again on
        // resume.
        if(products != null) {
            updateAdapter(products);
        }
    }

    /**
     * Looks up the good at the position and reports it as a product click; does nothing if no list
     * is set or no listener is attached, and the position must lie inside the list or List.get
     * throws.
     */
    public void selectGood(int position) {
        DaoGoodImpl good = null;
        if(products != null) {
            good = products.get(position);
        }
        if (listener != null && good != null) {
            listener.opProductClicked(good);
        }
    }

    public GoodsFragmentView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the values saved in onSaveInstanceState; on a first start the field defaults
        // stay.
        if (savedInstanceState != null) {
            mSelectedPositionForResume = savedInstanceState.getInt(KEY_SELECTED_GOOD);
            trackerCategory = savedInstanceState.getString(KEY_TRACKER_CATEGORY);
            trackerAction = savedInstanceState.getString(KEY_TRACKER_ACTION);
            trackerTitle = savedInstanceState.getString(KEY_TRACKER_TITLE);
        }
        // The presenter is set up after state is restored, with this fragment passed as its view.
        super.initPresenter(new GenericClass<>(GoodsPresenterImpl.class), this);
    }

    protected GoodsAdapterGoodsOfCategory mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        try {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            root = inflater.inflate(R.layout.fragment_products, container, false);
            contentFrame = root.findViewById(R.id.content_frame);
            listEmptyView = root.findViewById(R.id.empty_text);
            mEmptyLayout = root.findViewById(R.id.empty_layout);
            mListView = root.findViewById(R.id.product_recycle_list);
        } catch(Exception ex)
        {
            // If inflation fails, root stays null and the fragment has no view.
            Logger.e("GenericFragmentTag", ex);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Runs after onCreateView, so the views found there can be used; an exception anywhere
            // below stops the rest of the wiring and is only logged.
            listEmptyView.setText(Localization.string(SCREEN_PRODUCT_LIST_EMPTY));

            // The adapter gets the list as it is now, which may be null; later lists reach it
            // through updateAdapter.
            mAdapter = new GoodsAdapterGoodsOfCategory(getActivity(), products);

            // Tapping an item: a super good opens its product page, and any other good opens the
            // cart with that good.
            mAdapter.setCallback(position -> {
                DaoGoodImpl good = products.get(position);
                mSelectedPositionForResume = position;
                if(good.isSuper())
                    listener.opProductClicked(good);
                else
                if (listener != null)
                {
                    listener.openCart(good);
                }
            });
            // Add-to-cart on a super good opens its product page instead and reports false;
            // otherwise it returns the adapter's addToCart result for the good's current counter
            // and the tracker values.
            mAdapter.setAddToCart(position -> {
                DaoGoodImpl good = products.get(position);
                mSelectedPositionForResume = position;

                if(good.isSuper()) {
                    listener.opProductClicked(good);
                    return false;
                } else
                    return mAdapter.addToCart(good, trackerCategory, trackerAction, good.getCounter());
            });
            // Sets the current tracker category on the good before passing it to onSuperClicked;
            // skipped when there is no list or no listener.
            mAdapter.setShowSuper(position -> {
                if (products != null) {
                    DaoGoodImpl good = products.get(position);
                    mSelectedPositionForResume = position;
                    if (listener != null) {
                        good.setTrackerCategory(trackerCategory);
                        listener.onSuperClicked(good);
                    }
                }
            });
            // Opens the product page whatever the super flag is, as long as a listener is
            // attached.
            mAdapter.setReturnPositionCallback(position -> {
                DaoGoodImpl good = products.get(position);
                mSelectedPositionForResume = position;
                if (listener != null)
                {
                    listener.opProductClicked(good);
                }
            });
            mListView.setAdapter(mAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), getGoodsColumn());
            mListView.setLayoutManager(gridLayoutManager);
            // Covers a list that setProducts stored before the adapter was built.
            if (products != null) {
                updateAdapter(products);
            }
        } catch(Exception ex)
        {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails early with a clearer message naming the required interface if the activity
            // does not implement it.
            listener = (ProductListFragmentCallbacks)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + ProductListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the callbacks from reaching a detached activity.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TRACKER_CATEGORY, trackerCategory);
        outState.putString(KEY_TRACKER_ACTION, trackerAction);
        outState.putString(KEY_TRACKER_TITLE, trackerTitle);
        outState.putInt(KEY_SELECTED_GOOD, mSelectedPositionForResume);
    }

    @Override
    public void showProgressBar() {
        try {
            super.showProgressBar();
            // Content is hidden while loading and shown again in hideProgressBar; the null check
            // covers calls made before onCreateView.
            if(contentFrame != null)
                contentFrame.setVisibility(View.GONE);
        } catch(Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public void hideProgressBar() {
        try {
            super.hideProgressBar();
            if(contentFrame != null)
                contentFrame.setVisibility(View.VISIBLE);
        } catch(Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(KEY_SCREEN_TITLE_PRODUCTS);
    }

    @Override
    public void setProducts(List<DaoGoodImpl> products) {
        // The list is stored even when null or empty, so onResume and the callbacks see the latest
        // value.
        this.products = products;
        try {
            // For example, an empty list shows the empty layout and leaves the adapter on its old
            // items, while a list of three goods shows the grid and feeds those three to the
            // adapter.
            if(products != null && products.size() > 0) {
                setEmptyState(false);
                updateAdapter(products);
            } else {
                setEmptyState(true);
            }
        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
            // Any failure while showing the list falls back to the empty layout.
            setEmptyState(true);
        }
    }

    public void updateAdapter(List<DaoGoodImpl> products) {
        // Does nothing until onActivityCreated has built the adapter; the caller's list is then
        // pushed later from products.
        if (mAdapter != null) {
            mAdapter.setItems(products);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setProperties(List<DaoProperty> properties) {

    }
}
