/*
 * Quick search screen that shows either search history or product results in one RecyclerView,
 * depending on which view method the presenter calls. The presenter calls showQuickResults with
 * history items, or showQuickSearch after filling presenter.products; typing in the header search
 * widget reaches the presenter through onQueryTextChange. Two preference subscriptions opened in
 * onCreate keep favorite flags and cart icons current while the fragment exists. rootView reads
 * binding, so binding must be assigned before anything reads rootView.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SeparatedAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.databinding.FragmentQuickSearchBinding
import com.braretra.databinding.SeparatorBothSidePaddingBinding
import com.braretra.databinding.ViewSearchHistoryTitleBinding
import com.braretra.models.contract.data.database.QuickSearchHistoryItem
import com.braretra.models.contract.data.setInFavorites
import com.braretra.presenters.contract.ProductsQuickSearchPresenter
import com.braretra.utils.setVisible
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.ProductsQuickSearchView
import com.braretra.views.impl.adapters.ProductsAdapter
import com.braretra.views.impl.adapters.QuickSearchHistoryItemsAdapter
import timber.log.Timber

class ProductsQuickSearchFragment : BaseZaldelinFragment<ProductsQuickSearchPresenter>(),
    ProductsQuickSearchView,
    HeaderView.SearchWidgetListener {

    var binding: FragmentQuickSearchBinding by autoCleared()

    /**
     * Set only in showQuickSearch, so it stays null until a non-empty product list has been shown;
     * hence the safe calls elsewhere.
     */
    private var adapter: ProductsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Updates the product objects held by the presenter in place and does not touch the
        // adapter, so no isAlive check is used here.
        disposables.add(
            Prefs.instance.favoriteTransactionChanges.subscribe(
                { transaction ->
                    presenter.products.forEach { product -> product.setInFavorites(transaction) }
                },
                { Timber.c(it) }
            )
        )
        disposables.add(
            Prefs.instance.localCartChanges.subscribe(
                {
                    // The subscription starts in onCreate and can outlive the view, so adapter
                    // notifications run only while the fragment reports itself alive.
                    if (isAlive) {
                        adapter?.onCartUpdated()
                    }
                },
                {
                    Timber.c(it)
                }
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView so that rootView, which reads binding, works if the
        // base call uses it.
        binding = FragmentQuickSearchBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * true shows the nothing-found image and text and hides the list; false does the reverse.
     */
    private fun setEmptyStateVisible(isShow: Boolean) {
        binding.ivNothingFound.setVisible(isShow)
        binding.tvNothingFound.setVisible(isShow)
        binding.rvQuickSearch.setVisible(!isShow)
    }

    override fun showQuickResults(items: List<QuickSearchHistoryItem>) {
        // With no history the list is emptied, and the empty-state views keep whatever visibility
        // they had.
        if (items.isEmpty()) {
            binding.rvQuickSearch.adapter = null
            return
        }

        setEmptyStateVisible(false)
        binding.rvQuickSearch.layoutManager = LinearLayoutManager(activity)
        // Clicking an item runs its stored query again; the second callback passes the whole item
        // to the presenter.
        val body = QuickSearchHistoryItemsAdapter(
            items,
            {
                presenter.onQueryChanged(it.query)
            },
            { item -> presenter.onHistoryItemClick(item) }
        )

        val adapter = SeparatedAdapter(
            { SeparatorBothSidePaddingBinding.inflate(LayoutInflater.from(it.context), it, false) },
            body = body
        )
        // ConcatAdapter puts the history title row, with its clear-all button, above the separated
        // history rows.
        binding.rvQuickSearch.adapter =
            ConcatAdapter(HistoryHeaderAdapter(), adapter)
    }

    override fun showQuickSearch() {
        val products = presenter.products
        // With no products the empty state covers the list, and the previous RecyclerView adapter
        // stays attached behind it.
        if (products.isEmpty()) {
            setEmptyStateVisible(true)
        } else {
            setEmptyStateVisible(false)
            binding.rvQuickSearch.layoutManager = LinearLayoutManager(activity)
            adapter = ProductsAdapter(
                source = GAEvents.Source.QuickSearch,
                onProductClick = { product, source -> presenter.openProductDetails(product, source) },
                onToggleFavoriteClick = { src, ds, value ->
                    presenter.setFavorite(src, ds, value)
                },
                onProductCartIconClick = { source, product ->
                    val index = adapter!!.currentList.indexOf(product)
                    // The row is refreshed right away and again once the cart update completes
                    presenter.setInCart(source, product) {
                        // The completion callback may run after the view is gone, so the row is
                        // refreshed only while alive; true is passed as the bind payload.
                        if (isAlive) {
                            adapter?.notifyItemChanged(index, true)
                        }
                    }
                    adapter?.notifyItemChanged(index, true)
                }
            )
            binding.rvQuickSearch.adapter = adapter
            // The list is handed over only after the adapter is attached to the RecyclerView.
            adapter!!.setData(products)
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override val rootView: ViewGroup
        get() = binding.root

    override fun onFocusChange(hasFocus: Boolean) {
        // The qualified super calls the default implementation from
        // HeaderView.SearchWidgetListener.
        super<HeaderView.SearchWidgetListener>.onFocusChange(hasFocus)
    }

    override fun onCloseClick() {
        baseActivity.headerView.hideToolbar()
    }

    /**
     * Submitting is ignored because every text change already starts a search.
     */
    override fun onQuerySubmit(query: String) {}

    override fun onQueryTextChange(query: String) {
        presenter.onQueryChanged(query)
    }

    /**
     * Inner class so the header can reach the fragment's presenter and getString.
     */
    private inner class HistoryHeaderAdapter : SingleViewAdapter<ViewSearchHistoryTitleBinding>(
        { ViewSearchHistoryTitleBinding.inflate(LayoutInflater.from(it.context), it, false) }
    ) {

        override fun invokeOnCreate() {
            binding.apply {
                clearAll.setOnClickListener {
                    presenter.clearHistory()
                }
                tvTitleSearch.text = getString(R.string.title_history)
            }
        }
    }
}
