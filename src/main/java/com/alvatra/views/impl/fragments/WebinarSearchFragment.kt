/*
 * Searches webinars: the header's search widget submits a query to the presenter, and the
 * presenter later calls bindSearchResults to push the results into a paged list. The list joins
 * padding, webinar rows, a load-more footer and padding. The footer's click and scroll listener
 * call loadMore, and its visibility follows hasNextPage. A result listener registered in
 * onBeforePrepare forwards ProgressHelper data to the presenter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.ScreenAction
import com.alvatra.models.contract.data.gate.education.screenhelper.ProgressHelper
import unnamed.DispatchingLambda2
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentSimpleListBinding
import com.alvatra.presenters.contract.WebinarSearchPresenter
import com.alvatra.presenters.impl.WebinarSearchPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.WebinarSearchView
import com.alvatra.views.impl.adapters.WebinarsAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter

class WebinarSearchFragment : BaseExpertFragment<WebinarSearchPresenter>(), WebinarSearchView,
    HeaderView.SearchWidgetListener {

    lateinit var webinarsAdapter: WebinarsAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    var binding: FragmentSimpleListBinding by AutoClearedValue(this)

    override fun bindSearchResults() {
        val results = (presenter as WebinarSearchPresenterImpl).webinars
        // The footer visibility is updated in the submitList callback, so it changes only after
        // the new list has been committed.
        webinarsAdapter.submitList(results) {
            loadMoreAdapter.setVisible((presenter as WebinarSearchPresenterImpl).hasNextPage)
        }
        // The empty state shows only when the query is non-blank and the results are empty.
        binding.emptyContainer.isGone =
            (presenter as WebinarSearchPresenterImpl).query.isNullOrBlank() || results.isNotEmpty()
    }

    override val container get() = binding.root

    /**
     * Clears the displayed list at once so stale results vanish, and scrolls to the top only when
     * the view is attached.
     */
    override fun onSubmit(query: String) {
        (presenter as WebinarSearchPresenterImpl).search(query)
        webinarsAdapter.submitList(null)
        if (isViewAttached()) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onClose() {
        // The !! throws if the fragment has no base activity.
        baseActivity!!.header.expandSearch()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false)
        webinarsAdapter = WebinarsAdapter({ DispatchingLambda2(22, this).invoke(it) }) {}
        loadMoreAdapter = LoadMoreAdapter({ (presenter as WebinarSearchPresenterImpl).loadMore() })
        // The footer starts in the presenter's current page state, so a recreated view matches the
        // results it already holds.
        loadMoreAdapter.setVisible((presenter as WebinarSearchPresenterImpl).hasNextPage)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = ConcatAdapter(
            PaddingAdapter(12, 12),
            webinarsAdapter,
            loadMoreAdapter,
            PaddingAdapter(8, 8)
        )
        // With no item animator, rows appear and disappear without animation when pages are
        // appended or cleared.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Reads the "result" entry as a ProgressHelper, or null, and hands it to the presenter.
        registerResultListener(ScreenAction.Action.WEBINAR_PROGRESS) { bundle ->
            (presenter as WebinarSearchPresenterImpl).progressHelper = bundle.getSerializable("result") as ProgressHelper?
        }
    }

    /**
     * Typing does nothing; a search runs only on submit.
     */
    override fun onQueryChanged(query: String) {}
}
