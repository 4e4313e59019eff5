/*
 * Shows one home-screen tab's products in the inherited list and asks its listener for more as the
 * user scrolls. The scroll-position callback set in onActivityCreated computes the next item count
 * and passes it to OnLoadNextPage.onLoad. setProducts swaps in the whole updated list and notifies
 * the adapter only from the previous item count onward.
 */
package zaldelin.com.zaldelin.ui.fragments.mainpage;

import android.os.Bundle;

import zaldelin.com.zaldelin.cache.strategies.MainpageServerDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class MainpageListFragmentView extends GoodsFragmentView {

    /**
     * Receives paging requests; the home fragment's pager adapter sets it when it creates this
     * fragment.
     */
    private OnLoadNextPage mListener;
    /**
     * Adapter item count before the last setItems call; notifyAdapter starts its change range
     * here.
     */
    private int mLastSize = 0;
    
    @FunctionalInterface
    public interface OnLoadNextPage {
        void onLoad(int current);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trackerCategory = "Главный экран";
        trackerAction = "Товары с главной";

        // The footer shows from the start, until the owner hides it once products arrive.
        mAdapter.setFooter(true);
        mAdapter.setPositionToReact(MainpageServerDataModelCache.MAX_ITEMS_FOR_REQUEST, MainpageServerDataModelCache.NEXT_ITEMS_PRE_LOAD_COUNTER);
        mAdapter.setPositionToReactCallback((p, s) -> {
            // Item count at the end of the page following the one containing position p
            int currentPage = (int) (MainpageServerDataModelCache.MAX_ITEMS_FOR_REQUEST * ((float) Math.floor((float) p / MainpageServerDataModelCache.MAX_ITEMS_FOR_REQUEST) + 1f));

            // Example: with a page size of 20, position 35 gives floor(1.75) + 1 = 2, so 40 items
            // are requested.
            if (mListener != null) {
                mListener.onLoad(currentPage);
            }

            // Shows the footer again while the next page loads.
            mAdapter.setFooter(true);
        });
    }

    public void setListener(OnLoadNextPage listener) {
        mListener = listener;
    }

    @Override
    public void setProducts(List<DaoGoodImpl> lists) {
        this.products = lists;

        try {
            // A null or empty list shows the empty state instead of the list.
            if (products != null && !products.isEmpty()) {
                setEmptyState(false);

                updateAdapter(lists);
                notifyAdapter();
                
            } else {
                setEmptyState(true);
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
            setEmptyState(true);
        }
    }

    @Override
    public void setProduct(DaoGoodImpl dg) {
    }
    
    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> types) {
    }

    @Override
    public void updateAdapter(List<DaoGoodImpl> goods) {
        if (mAdapter != null) {
            // Kept before the swap so notifyAdapter can mark the change from the old count.
            mLastSize = mAdapter.getItemCount();
            mAdapter.setItems(goods);
        }
    }

    public void setFooter(boolean show) {
        if (mAdapter != null) {
            mAdapter.setFooter(show);
        }
    }

    public void notifyAdapter() {
        // RecyclerView rejects change notifications during a layout pass, so the notification is
        // posted to run afterwards.
        if (mListView != null && mListView.isComputingLayout()) {
            mListView.post(() -> mAdapter.notifyItemRangeChanged(mLastSize, MainpageServerDataModelCache.MAX_ITEMS_FOR_REQUEST));
        } else if (mAdapter != null && mAdapter.getItems() != null) {
            try {
                // Marks one page of positions from the old count as changed. Example: with pages
                // of 20, going from 20 to 40 items marks positions 20 to 39.
                mAdapter.notifyItemRangeChanged(mLastSize, MainpageServerDataModelCache.MAX_ITEMS_FOR_REQUEST);
            } catch (IllegalStateException e) {
                Logger.e("GenericFragmentTag", e);
            }
        }
    }
}
