/*
 * Shows the user's favourite goods in a grid or list, with an empty-state message when there are
 * none. The presenter is asked for favourites on every resume, and setProducts takes the loaded
 * list, swaps between the list and empty layouts and feeds the adapter. Adapter callbacks route
 * taps to the hosting activity, which must implement ProductListFragmentCallbacks. For authorized
 * users, reaching a trigger position while scrolling asks the presenter for more items.
 * onActivityCreated builds the adapter after onCreateView has found the views, and rebinds any
 * products that arrived earlier.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.cache.strategies.FavouritesServerDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.FavouritesPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.GoodsAdapterFavourites;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class FavouritesFragmentView extends BaseFragment<FavouritesFragmentView, FavouritesPresenterImpl> {

    private static final String KEY_TRACKER_TITLE = "KEY_TRACKER_TITLE";
    private static final String KEY_TRACKER_CATEGORY = "KEY_TRACKER_CATEGORY";
    private static final String KEY_TRACKER_ACTION = "KEY_TRACKER_ACTION";

    private static final String KEY_SELECTED_GOOD = "KEY_SELECTED_GOOD";
    public static final String KEY_SCREEN_TITLE_FAVORITES = "SCREEN_FAVORITES_TITLE";
    private View contentFrame;
    private LinearLayout mEmptyLayout;
    private RecyclerView mListView;
    private TextView listEmptyView;
    private GoodsAdapterFavourites mAdapter;
    private List<DaoGoodImpl> products;
    private int mSelectedPositionForResume;
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that fire while detached see null.
     */
    private GoodsFragmentView.ProductListFragmentCallbacks listener;

    public String trackerCategory = "FavouritesLocalDataModel";

    public String trackerAction = "ViewFavourites";

    public String trackerTitle = "";

    public FavouritesFragmentView() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initPresenter(new GenericClass<>(FavouritesPresenterImpl.class), this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Toggles between the list and the empty layout; the views are null before onCreateView, and
     * any exception is logged instead of thrown.
     */
    private void setEmptyState(boolean empty) {
        try {
            if (empty) {
                mListView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                mListView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_products, container, false);

        this.contentFrame = v.findViewById(R.id.content_frame);
        this.mListView = (RecyclerView) v.findViewById(R.id.product_recycle_list);
        this.listEmptyView = v.findViewById(R.id.empty_text);
        this.mEmptyLayout = v.findViewById(R.id.empty_layout);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Tracker strings are saved only once products have loaded, while the selected position is
        // saved every time.
        if (this.products != null) {
            outState.putString(KEY_TRACKER_CATEGORY, this.trackerCategory);
            outState.putString(KEY_TRACKER_ACTION, this.trackerAction);
            outState.putString(KEY_TRACKER_TITLE, this.trackerTitle);
        }
        outState.putInt(KEY_SELECTED_GOOD, this.mSelectedPositionForResume);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.Favorites);
        // products may still be null here; if setProducts ran earlier, the list is rebound at the
        // end of this method.
        this.mAdapter = new GoodsAdapterFavourites(getActivity(), this.products, getGoodsColumn());
        this.mAdapter.setPositionToReact(FavouritesServerDataModelCache.MAX_ITEMS_FOR_REQUEST, FavouritesServerDataModelCache.NEXT_ITEMS_PRE_LOAD_COUNTER);
        if (DataManager.getInstance().isAuthorizedUser()) {
            this.mAdapter.setPositionToReactCallback((currentPosition, prevPosition) -> {
                // Turns the reached position into the number of items to request. With a page size
                // of 20, position 45 gives page 2 and asks for 60 items, which covers everything
                // through the end of that page.
                int currentPage = (int) (Math.floor(currentPosition / FavouritesServerDataModelCache.MAX_ITEMS_FOR_REQUEST));
                int needToShow = (int)(FavouritesServerDataModelCache.MAX_ITEMS_FOR_REQUEST * (currentPage + 1));
                 if(getPresenter() != null) {
                     getPresenter().getGoodsInFavouritesViaEventBus(needToShow);
                 }
            });
        }
        this.mAdapter.setCallback(position -> {
            // Each tap callback records the position in mSelectedPositionForResume. Super goods
            // open the product screen through the listener, and other goods open the cart when a
            // listener is attached.
            DaoGoodImpl product = products.get(position);
            mSelectedPositionForResume = position;
            if (product.isSuper()) {
                this.listener.opProductClicked(product);
            } else {
                if (this.listener != null) {
                    this.listener.openCart(product);
                }
            }
        });
        this.mAdapter.setAddToCart(position -> {
            DaoGoodImpl product = FavouritesFragmentView.this.products.get(position);
            mSelectedPositionForResume = position;
            // Super goods are not added from the list: the product screen opens and false is
            // returned. Other goods go through the adapter's addToCart with this screen's tracker
            // category and action and the good's current counter.
            if (product.isSuper()){
                listener.opProductClicked(product);
                return false;
            }
            return mAdapter.addToCart(product, trackerCategory, trackerAction, product.getCounter());
        });
        this.mAdapter.setShowSuper(position -> {
            DaoGoodImpl product = products.get(position);
            mSelectedPositionForResume = position;
            if (listener != null) {
                /* set tracker category detail */
                product.setTrackerCategory(trackerCategory);
                listener.onSuperClicked(product);
            }
        });
        // Opens the product screen for the good at the returned position.
        this.mAdapter.setReturnPositionCallback(position -> {
            DaoGoodImpl product = products.get(position);
            mSelectedPositionForResume = position;
            if (this.listener != null) {
                this.listener.opProductClicked(product);
            }
        });

        this.mListView.setAdapter(mAdapter);
        // More than two goods columns gives a three-column grid, and anything else gives a single
        // column, so a getGoodsColumn of 2 shows one column.
        int column = this.getGoodsColumn() > 2 ? 3 : 1;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), column);

        this.mListView.setLayoutManager(gridLayoutManager);
        try {
            String text = Localization.string("SCREEN_FAVORITES_EMPTY");
            try {
                // Each full stop is followed by a line break, so every sentence of the empty-state
                // text starts on its own line.
                text = text.replace(".", ".\n");
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
            this.listEmptyView.setText(text);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
        // Rebinds products that arrived through setProducts before the adapter existed, since
        // updateAdapter does nothing while mAdapter is null.
        if (this.products != null) {
            this.updateAdapter(this.products);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The hosting activity must implement ProductListFragmentCallbacks; otherwise
            // attaching fails with a ClassCastException naming the activity and the interface.
            this.listener = (GoodsFragmentView.ProductListFragmentCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement " + GoodsFragmentView.ProductListFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the presenter from the event bus; a failure is logged so it cannot break
        // teardown.
        if(getPresenter() != null) {
            try {
                getPresenter().unregisterEventBus();
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the favourites list each time the screen resumes, without the item count that
        // the paging callback passes.
        getPresenter().getGoodsInFavouritesViaEventBus();
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // contentFrame is null until onCreateView runs, so the progress bar may be shown before
        // the view exists.
        if (this.contentFrame != null) {
            this.contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (this.contentFrame != null) {
            this.contentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_FAVORITES_TITLE");
    }

    /**
     * A non-empty list shows and binds the items, and null shows the empty state. An empty
     * non-null list shows the empty state and clears the adapter contents.
     */
    public void setProducts(List<DaoGoodImpl> products) {
        this.products = products;
        try {
            if (products != null && products.size() > 0) {
                setEmptyState(false);
                this.updateAdapter(products);
            } else if(products == null || this.products == null) {
                setEmptyState(true);
            } else if(products.size() == 0)  {
                setEmptyState(true);
                this.updateAdapter(products);
            }
        } catch (Exception e) {
            // Any exception while binding is logged and leaves the empty state showing.
            Logger.e("GenericFragmentTag", e);
            setEmptyState(true);
        }
    }

    public void updateAdapter(List<DaoGoodImpl> products) {
        // Before onActivityCreated the adapter does not exist and the call does nothing;
        // onActivityCreated rebinds the stored list later.
        if (this.mAdapter != null) {
            this.mAdapter.setItems(products);
            this.mAdapter.notifyDataSetChanged();
        }
    }
}
