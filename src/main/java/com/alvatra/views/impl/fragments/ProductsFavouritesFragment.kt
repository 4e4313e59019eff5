/*
 * Shows a favourites product list on top of the filtered product list screen, with a search header
 * and an empty-favourites row added. initAdapters builds the header from the presenter's current
 * query and builds the empty adapter, whose action opens the catalog; it calls super only after
 * both exist. buildConcatAdapter stacks everything into one adapter. Submitting or closing a
 * search reloads the list through refreshList only when the query actually changes.
 */
package com.alvatra.views.impl.fragments

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.presenters.impl.ProductsFavouritesPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.singles.EmptyListFavoritesAdapter
import com.alvatra.views.impl.adapters.singles.SearchHeader
import unnamed.ActionDispatcher
import unnamed.TaggedLambda

class ProductsFavouritesFragment : ProductsListWithFiltersFragment() {

    /**
     * Rows appear in this order from top to bottom, with the empty row placed between the
     * sort/filter controls and the products.
     */
    override fun buildConcatAdapter() {
        concatAdapter =
            ConcatAdapter(
                PaddingAdapter(16, 16),
                searchHeader,
                sortFilterAdapter,
                emptyAdapter,
                productsAdapter,
                loadMoreAdapter,
                PaddingAdapter(10, 10)
            )
    }

    /**
     * Clear-filter visibility is passed straight to the empty adapter's visible flag.
     */
    override fun setClearFilterVisible(visible: Boolean) {
        emptyAdapter.visible = visible
    }

    override fun setEmptyResultVisible(visible: Boolean, isLoading: Boolean) {
        val presenter = requirePresenter() as ProductsFavouritesPresenterImpl

        // The empty placeholder replaces the list only when nothing is loading and no search is active
        val needShow = visible && !isLoading && presenter.query.isNullOrBlank()

        binding.recycleView.isVisible = !needShow
        binding.tvEmpty.isVisible = needShow
        // When the full-screen placeholder is hidden, the in-list empty row takes the visible
        // value. When the placeholder shows, the row is left unchanged.
        if (!needShow) {
            emptyAdapter.setVisible(visible)
        }
    }

    override fun initAdapters() {
        val query = (requirePresenter() as ProductsFavouritesPresenterImpl).query
        // Focus toggles the keyboard (TaggedLambda tag 11).
        val onFocus = TaggedLambda(11, this)
        searchHeader = SearchHeader(
            searchListener, query,
            onClearSearch = { binding.recycleView.scrollToPosition(0) },
            onFocusChanged = { focused, editText -> onFocus(focused, editText) }
        )

        emptyAdapter = EmptyListFavoritesAdapter { baseActivity!!.showScreenCatalog() }
        // super runs last because the base setup may read searchHeader and emptyAdapter, which are
        // lateinit and throw if read before they are assigned.
        super.initAdapters()
    }

    private val searchListener = object : HeaderView.SearchWidgetListener {
        override fun onQueryChanged(newQuery: String) {
        }

        override fun onSubmit(query: String) {
            val presenter = requirePresenter() as ProductsFavouritesPresenterImpl
            // The comparison uses the trimmed query, so submitting " shoes " while the query is
            // "shoes" reloads nothing.
            if (presenter.query != query.trim()) {
                refreshList { presenter.searchFor(query.trim()) }
            }
        }

        override fun onClose() {
            val presenter = requirePresenter() as ProductsFavouritesPresenterImpl
            // Closing the search with a null or blank query leaves the list as it is.
            if (!presenter.query.isNullOrBlank()) {
                // Clears the query and reloads from the first page (ActionDispatcher kind 12).
                val clearSearch = ActionDispatcher(12, presenter)
                refreshList { clearSearch() }
            }
        }
    }

    /**
     * Assigned in initAdapters. Reading it earlier throws.
     */
    private lateinit var searchHeader: SearchHeader
    lateinit var emptyAdapter: EmptyListFavoritesAdapter

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
