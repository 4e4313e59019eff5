/*
 * Runs a guide search screen whose list is a ConcatAdapter of top padding, guide rows, a load-more
 * footer and bottom padding. A query submitted in the header search widget goes to the presenter,
 * which is cast to GuidesSearchPresenterImpl on every use and supplies results, query and
 * hasNextPage. Submitting clears the list and scrolls to the top. updateGuides later pushes the
 * presenter's results into the adapter. Closing the widget opens the header search field again.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.GuidesSearchPresenter
import com.alvatra.presenters.impl.GuidesSearchPresenterImpl
import com.alvatra.views.contract.GuidesSearchView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.GuideAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter

class GuidesSearchFragment : BaseExpertFragment<GuidesSearchPresenter>(),
    GuidesSearchView,
    HeaderView.SearchWidgetListener {

    /**
     * Held through AutoClearedValue tied to this fragment; it is assigned in onCreateView, and
     * every other member reads it after that.
     */
    private var binding by AutoClearedValue<FragmentSimpleListBinding>(this)
    lateinit var guidesAdapter: GuideAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container)
        // A tap on a guide row passes that guide to the presenter's openGuide.
        guidesAdapter = GuideAdapter { (presenter as GuidesSearchPresenterImpl).openGuide(it) }
        loadMoreAdapter = LoadMoreAdapter({ (presenter as GuidesSearchPresenterImpl).loadMore() })
        // The footer's starting visibility comes from the presenter's paging state, so a recreated
        // view matches results that were already loaded.
        loadMoreAdapter.setVisible((presenter as GuidesSearchPresenterImpl).hasNextPage)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter =
            ConcatAdapter(
                PaddingAdapter(12, 12),
                guidesAdapter,
                loadMoreAdapter,
                PaddingAdapter(8, 8)
            )
        // With no item animator, replaced results appear at once rather than animating between old
        // and new lists.
        binding.recyclerView.itemAnimator = null
        // The listener is an inner class of loadMoreAdapter, so it works against that adapter's
        // state.
        binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        // container points at binding.root, so binding has to be inflated before the base class
        // builds the returned view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onClose() {
        // The !! throws if the fragment has no base activity, for example after it is detached.
        baseActivity!!.header.expandSearch()
    }

    override val container
        get() = binding.root

    /**
     * The empty view shows only for a non-blank query with no results: query "tea" with no results
     * shows it, while query "  " or null with no results hides it.
     */
    fun updateGuides()
        = (presenter as GuidesSearchPresenterImpl).results.let {
            guidesAdapter.submitListWithCallback(it) {
                // Runs after the adapter has applied the new list, so the footer reflects the page
                // state that belongs to those results.
                loadMoreAdapter.setVisible((presenter as GuidesSearchPresenterImpl).hasNextPage)
            }
            // Empty state only after a non-blank query returned nothing
            binding.emptyContainer.visibility =
                if ((presenter as GuidesSearchPresenterImpl).query?.isNotBlank() == true && it.isEmpty()) View.VISIBLE else View.GONE
        }

    override fun onSubmit(query: String) {
        (presenter as GuidesSearchPresenterImpl).search(query)
        // Passing null empties the list while the new search runs; the empty view is left as it
        // was until updateGuides runs.
        guidesAdapter.submitListWithCallback(null)
        // A search can be submitted while this fragment has no view; the scroll is skipped in that
        // case.
        if (isViewAttached()) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Typing starts nothing; a search runs only on submit.
     */
    override fun onQueryChanged(query: String) {}
}
