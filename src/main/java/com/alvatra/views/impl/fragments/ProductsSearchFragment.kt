/*
 * Shows the product search start screen: an article-search button, a history title with clear-all,
 * and the saved query history, all read from ProductsSearchPresenterImpl. onCreateView inflates
 * the binding, and setupRecyclerView then builds the adapters, shows the header only when there is
 * history, and stacks them in one ConcatAdapter. Submitted text goes straight to the presenter's
 * search, while typing and closing do nothing.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.modules.products.databinding.ViewSearchHistoryTitleBinding
import com.alvatra.presenters.contract.ProductsSearchPresenter
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductsSearchView
import com.alvatra.views.impl.adapters.SearchHistoryItemsAdapter
import com.alvatra.views.impl.adapters.singles.ArtSearchButtonAdapter
import com.zaldelin.R
import unnamed.DefaultValueSupplier2
import unnamed.ProductsSearchAction
import unnamed.SearchHistoryClickListener

class ProductsSearchFragment : BaseExpertFragment<ProductsSearchPresenter>(),
    ProductsSearchView, HeaderView.SearchWidgetListener {
    /**
     * Reads binding, so it is only usable once onCreateView has assigned it.
     */
    override val container: ViewGroup
        get() = binding.root
    private var binding: FragmentSimpleListBinding by AutoClearedValue(this)

    lateinit var headerAdapter: HeaderAdapter
    lateinit var artSearchAdapter: ArtSearchButtonAdapter

    /**
     * Both history listeners use the same class and differ only in the mode: 1 searches from the
     * entry, 0 deletes it.
     */
    val historyItemListener =
        SearchHistoryClickListener(this, 1)

    val historyRemoveListener =
        SearchHistoryClickListener(this, 0)
    lateinit var historyAdapter: SearchHistoryItemsAdapter


    /**
     * The presenter must be a ProductsSearchPresenterImpl, or the cast throws.
     */
    override fun onSubmit(text: String) {
        (requirePresenter() as ProductsSearchPresenterImpl)
            .search(text)
    }

    override fun onQueryChanged(text: String) {

    }

    override fun onClose() {

    }

    /**
     * binding is set before super.onCreateView, so container already resolves if the base class
     * reads it during that call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun setHeaderVisible(visible: Boolean) {
        headerAdapter.setVisible(visible)
    }

    /**
     * Needs binding and the presenter, so it must run after onCreateView. Each call replaces all
     * three adapters.
     */
    fun setupRecyclerView() {
        // Clears the whole history (ProductsSearchAction kind 0).
        headerAdapter = HeaderAdapter(ProductsSearchAction(this, 0))
        historyAdapter = SearchHistoryItemsAdapter(
            historyItemListener,
            historyRemoveListener
        )

        // Opens the article search screen (ProductsSearchAction kind 1).
        artSearchAdapter = ArtSearchButtonAdapter(ProductsSearchAction(this, 1))

        // With empty history the title and its clear-all button are hidden, leaving only the
        // article-search button and an empty list.
        setHeaderVisible((requirePresenter() as ProductsSearchPresenterImpl)
            .history.isNotEmpty())
        historyAdapter.submitListWithCallback(
            (requirePresenter() as ProductsSearchPresenterImpl)
                .history,
            DefaultValueSupplier2(7)
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Order on screen: article search, history title, history entries.
            adapter = ConcatAdapter(
                artSearchAdapter,
                headerAdapter,
                historyAdapter
            )
        }
    }


    inner class HeaderAdapter(val action: () -> Unit) :
        SingleViewAdapter<ViewSearchHistoryTitleBinding>(ViewSearchHistoryTitleBinding::inflate) {
        override fun bindView() {
            super.bindView()
            // clearAllButton is set visible on every bind, whatever state the layout was inflated
            // with.
            requireBinding().clearAllButton.visibility = View.VISIBLE
            requireBinding().clearAllButton.setOnClickListener(ClickHandler(7, this@HeaderAdapter))

            // Being an inner class, the adapter can use the fragment's getString for the title.
            requireBinding().titleText.text = getString(R.string.title_history)
        }

    }
}
