/*
 * Goods list for one series, built on GoodsFragmentView. It asks its OnLoadNextPage listener for
 * the next page when the adapter reports reaching a set position. It displays whatever full
 * product list it is handed through setProducts. Empty input, or a failure while updating the
 * adapter, switches to the empty state.
 */
package zaldelin.com.zaldelin.ui.fragments.series;

import android.os.Bundle;

import zaldelin.com.zaldelin.cache.strategies.SeriesGoodsDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class SeriesGoodsFragmentView extends GoodsFragmentView {

    private OnLoadNextPage mListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trackerCategory = "Серии";
        trackerAction = "Товары из серии";
        mAdapter.setFooter(true);
        mAdapter.setPositionToReact(SeriesGoodsDataModelCache.MAX_ITEMS_FOR_REQUEST, SeriesGoodsDataModelCache.NEXT_ITEMS_PRE_LOAD_COUNTER);
        mAdapter.setPositionToReactCallback((position, visibleItems)->{
            // Offset of the first item on the page after the one holding this position
            float pagesIndex = (float)Math.floor((float)position/(float)SeriesGoodsDataModelCache.MAX_ITEMS_FOR_REQUEST);
            // Example, if MAX_ITEMS_FOR_REQUEST were 20: position 45 gives floor(2.25) = 2 and a
            // next offset of 20 * 3 = 60. Without a listener nothing loads.
            int nextPageIndex = (int)(SeriesGoodsDataModelCache.MAX_ITEMS_FOR_REQUEST*(pagesIndex + 1));
            if (mListener != null) {
                mListener.onLoad(nextPageIndex);
            }
        });
    }

    /**
     * Scrolls back to the top and shows the footer again, without replacing the adapter's items.
     */
    public void clearList() {
        this.products = null;
        if (mListView != null) {
            mListView.scrollTo(0, 0);
            mListView.getLayoutManager().scrollToPosition(0);
            mAdapter.setFooter(true);
        }
    }

    public void setListener(OnLoadNextPage mListener) {
        this.mListener = mListener;
    }

    public void setProducts(List<DaoGoodImpl> products) {
        this.products = products;
        try {
            if (products != null && !products.isEmpty()) {
                setEmptyState(false);
                updateAdapter(products);
            } else {
                setEmptyState(true);
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
            setEmptyState(true);
        }
    }

    public void updateAdapter(List<DaoGoodImpl> products) {
        if (mAdapter != null) {
            mAdapter.setItems(products);
            // RecyclerView throws if notified while computing layout, so the refresh is posted to
            // run afterwards.
            if (mListView != null && mListView.isComputingLayout()) {
                mListView.post(mAdapter::notifyDataSetChanged);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setFooter(boolean isVisible) {
        if (mAdapter != null) {
            mAdapter.setFooter(isVisible);
        }
    }

    /**
     * Does nothing here; goods arrive through setProducts.
     */
    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> daoGoodTypes) {
    }

    @Override
    public void setProduct(DaoGoodImpl good) {
    }

    /**
     * Implemented by SeriesHelperFragmentView, which turns the offset into a goods request.
     */
    @FunctionalInterface
    public interface OnLoadNextPage {
        void onLoad(int nextPageIndex);
    }
}
