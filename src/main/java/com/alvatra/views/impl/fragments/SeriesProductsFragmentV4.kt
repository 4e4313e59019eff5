package com.alvatra.views.impl.fragments

import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.presenters.impl.SeriesProductsPresenterImplV4
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.singles.EmptyListAdapter
import com.alvatra.views.impl.adapters.singles.SeriesImageAdapter
import unnamed.SeriesProductsAction

class SeriesProductsFragmentV4 : ProductsListWithFiltersFragment(), HeaderView.ActionShareListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var imageAdapter: SeriesImageAdapter
    lateinit var emptyListAdapter: EmptyListAdapter

    override fun buildConcatAdapter() {
        // Order here is order on screen: series image, sort/filter bar, empty state, products,
        // load-more, then bottom padding. The !! throws if the products or load-more adapter has
        // not been created yet.
        concatAdapter = ConcatAdapter(imageAdapter,
            sortFilterAdapter,
            emptyListAdapter,
            productsAdapter!!,
            loadMoreAdapter!!,
            PaddingAdapter(10, 10))
    }

    override fun setClearFilterVisible(visible: Boolean) {
        emptyListAdapter.visible = visible
    }

    override fun setEmptyResultVisible(visible: Boolean, animate: Boolean) {
        emptyListAdapter.setVisible(visible)
    }

    override fun onViewsUnbound() {
        val presenter = (requirePresenter() as SeriesProductsPresenterImplV4)
        // The image block is hidden whenever the presenter has no series.
        imageAdapter.series = presenter.series
        imageAdapter.setVisible(presenter.series != null)
        super.onViewsUnbound()
    }

    override fun initAdapters() {
        // Created before the super call: buildConcatAdapter reads both lateinit fields and throws
        // if it runs before they are set.
        // The image opens the series description sheet; the empty row's button reloads the list
        // without filters (SeriesProductsAction kinds 0 and 1).
        imageAdapter = SeriesImageAdapter(SeriesProductsAction(this, 0))
        emptyListAdapter = EmptyListAdapter(SeriesProductsAction(this, 1))
        super.initAdapters()
    }

}
