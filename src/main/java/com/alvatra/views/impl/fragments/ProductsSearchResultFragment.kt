/*
 * Shows search results as a product list. When the presenter reports useRecommendations, it adds a
 * nothing-found row and a recommendations title above the products and tags analytics with a
 * recommendations source.
 */
package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.presenters.impl.ProductsSearchResultPresenterImpl
import unnamed.SearchResultViewFactory

/**
 * Fragment - search result, falls back to recommendations when nothing is found
 */
class ProductsSearchResultFragment : ProductsListFragment() {

    /**
     * Both rows are created in initAdapters before the parent's adapters, since buildConcatAdapter
     * reads them.
     */
    lateinit var noGoodsAdapter: SingleViewAdapter<*>
    lateinit var recommendedTitleAdapter: SingleViewAdapter<*>

    override fun buildConcatAdapter() {
        concatAdapter = ConcatAdapter(
            PaddingAdapter(10, 10),
            noGoodsAdapter,
            recommendedTitleAdapter,
            productsAdapter,
            loadMoreAdapter,
            PaddingAdapter(10, 10)
        )
    }

    override fun resolveSource(source: GAEvents.Source): GAEvents.Source {
        // The presenter must be a ProductsSearchResultPresenterImpl; the flag is read again on
        // each call.
        return if ((requirePresenter() as ProductsSearchResultPresenterImpl).useRecommendations)
            GAEvents.Source.RecommendationsInEmptySearch
        else source
    }

    override fun setEmptyResultVisible(visible: Boolean, isLoading: Boolean) {
        // do nothing
    }

    override fun onViewsUnbound() {
        (requirePresenter() as ProductsSearchResultPresenterImpl).useRecommendations.also {
            noGoodsAdapter.setVisible(it)
            // The title needs both the flag and pending items. For example, useRecommendations
            // true with no pending items shows only the nothing-found row.
            recommendedTitleAdapter.setVisible(it && pendingItems.isNotEmpty())
        }
    }

    override fun initAdapters() {
        noGoodsAdapter = SingleViewAdapter(SearchResultViewFactory(0))
        recommendedTitleAdapter = SingleViewAdapter(SearchResultViewFactory(1))
        super.initAdapters()
    }
}
