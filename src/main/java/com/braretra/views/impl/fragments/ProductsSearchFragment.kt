/*
 * Shows the product search screen's history list, with a one-row header adapter stacked above the
 * history items in a ConcatAdapter, both filled from the presenter's history and suggestions. Both
 * adapters are lateinit and are only created in showSearchResults, which also picks the header's
 * initial state and attaches the RecyclerView. Row taps and delete taps go to the presenter, and
 * the list is then reloaded from presenter.history, with the header hidden once that history is
 * empty. Query text changes are forwarded to the presenter, while submit does nothing here.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSimpleListBinding
import com.braretra.databinding.ViewSearchHistoryTitleBinding
import com.braretra.models.contract.data.database.SearchHistoryItem
import com.braretra.presenters.contract.ProductsSearchPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OnItemClickListener
import com.braretra.views.contract.ProductsSearchView
import com.braretra.views.impl.adapters.SearchHistoryItemsAdapter

class ProductsSearchFragment : BaseZaldelinFragment<ProductsSearchPresenter>(), ProductsSearchView,
    HeaderView.SearchWidgetListener {
    /**
     * Created only in showSearchResults, and any use before that throws because it is lateinit.
     */
    private lateinit var historyAdapter: SearchHistoryItemsAdapter
    /**
     * The single title row above the history, whose visibility is set through updateHeader and
     * updateHeaderVisibility.
     */
    private lateinit var headerAdapter: HeaderAdapter
    private var binding: FragmentSimpleListBinding by autoCleared()

    /**
     * The position argument is ignored, and only the item is passed on.
     */
    private val deleteListener: OnItemClickListener<SearchHistoryItem> =
        OnItemClickListener { item: SearchHistoryItem, _: Int? ->
            removeHistoryItem(item)
        }
    private val itemClickListener: OnItemClickListener<SearchHistoryItem> =
        OnItemClickListener { item: SearchHistoryItem, _: Int? -> selectHistoryItem(item) }

    override val container: ViewGroup
        get() = binding.root

    private fun selectHistoryItem(item: SearchHistoryItem) {
        presenter.onHistoryItemClick(item)
    }

    private fun removeHistoryItem(item: SearchHistoryItem) {
        presenter.onHistoryItemRemoved(item)
        // Read after the presenter has dropped the item, so it reflects the remaining entries. The
        // header is hidden only when the last entry is gone, and only inside setData's completion
        // callback.
        val isHistoryNotEmpty = presenter.history.isNotEmpty()
        historyAdapter.setData(presenter.history) {
            if (!isHistoryNotEmpty) {
                updateHeaderVisibility(false)
            }
        }
    }

    /**
     * Inner so it can call the fragment's getString; the clear-all action is supplied by
     * showSearchResults.
     */
    inner class HeaderAdapter internal constructor(
        private val onClearAll: () -> Unit,
    ) :
        SingleViewAdapter<ViewSearchHistoryTitleBinding>({
            ViewSearchHistoryTitleBinding.inflate(
                LayoutInflater.from(it.context),
                it,
                false
            )
        }) {
        // Starts true, and setShowClearAll is only called while the header is shown, so a hidden
        // header keeps the last value.
        private var showClearAll = true

        private fun onClearAllClicked(view: View?) {
            onClearAll.invoke()
        }

        public override fun invokeOnBind() {
            super.invokeOnBind()
            binding.clearAll.visibility = if (showClearAll) View.VISIBLE else View.GONE
            // The click listener is attached only when the button is visible.
            if (showClearAll) {
                binding.clearAll.setOnClickListener { view -> onClearAllClicked(view) }
            }

            // Example: with showClearAll true the title is title_history beside a clear-all
            // button, and false gives title_perhaps_looking_for with no button.
            @StringRes val titleRes =
                if (showClearAll)
                    R.string.title_history
                else
                    R.string.title_perhaps_looking_for
            binding.tvTitleSearch.text = getString(titleRes)
        }

        fun setShowClearAll(show: Boolean) {
            showClearAll = show
        }
    }

    override fun showSearchResults() {
        // Clearing empties the presenter's history, reloads the now-empty list and hides the
        // header once that reload completes.
        headerAdapter = HeaderAdapter {
            presenter.clearHistory()
            historyAdapter.setData(presenter.history) {
                updateHeaderVisibility(false)
            }
        }
        historyAdapter = SearchHistoryItemsAdapter(itemClickListener, deleteListener)
        // The header state is set before the adapters are attached to the RecyclerView.
        updateHeader(presenter.suggestions.isNotEmpty())
        historyAdapter.setData(presenter.history)
        binding.recycleView.layoutManager = LinearLayoutManager(activity)
        binding.recycleView.adapter = ConcatAdapter(headerAdapter, historyAdapter)
    }

    private fun updateHeader(isShowForHints: Boolean) {
        val searchActive = presenter.isSearchActive()
        // During an active search the header follows the history, otherwise the suggestions.
        // Example: inactive search with 3 suggestions shows it, and active search with empty
        // history hides it.
        val isReallyShow =
            if (searchActive) presenter.history.isNotEmpty() else isShowForHints
        updateHeaderVisibility(isReallyShow)
        if (isReallyShow) {
            // Clear-all and the history title appear only during an active search.
            headerAdapter.setShowClearAll(searchActive)
        }
    }

    private fun updateHeaderVisibility(show: Boolean) {
        headerAdapter.setVisible(show)
        if (!show) {
            // The header is position 0 of its own adapter, so hiding it notifies that single row
            // as removed.
            headerAdapter.notifyItemRemoved(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned before calling the base implementation, because container reads binding.root.
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onQueryTextChange(newText: String) {
        presenter.onQueryChanged(newText)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        super.onFocusChange(hasFocus)
    }

    override fun onQuerySubmit(query: String) {
        // Submitting a query does nothing on this screen
    }

    override fun onCloseClick() {
    }
}
