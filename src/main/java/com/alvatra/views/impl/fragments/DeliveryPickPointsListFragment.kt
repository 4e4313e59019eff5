/*
 * Shows pick points in a list, with a search header above it and a load-more footer below, and all
 * of it is backed by DeliveryPickPointsListPresenterImpl. onCreateView finds the required child
 * views, builds the binding and wires the adapters, and updateList then pushes the presenter's
 * points into the diffing adapter. Submitting or closing the search filters the presenter by
 * query. onFilters opens a filter sheet, and the listener registered in onBeforePrepare applies
 * the sheet's result to the presenter's types and marks the list for reload.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.modules.base.databinding.ViewEmptyListTopBinding
import com.alvatra.modules.delivery.databinding.FragmentDeliveryPickPointsBinding
import com.alvatra.presenters.contract.DeliveryPickPointsListPresenter
import com.alvatra.presenters.impl.DeliveryPickPointsListPresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.DeliveryPickPointsListView
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.SearchHeader
import com.google.android.material.appbar.AppBarLayout
import com.zaldelin.R
import unnamed.DispatchLambda
import unnamed.Errors
import unnamed.LambdaDispatcher
import unnamed.SwitchableFunction0

class DeliveryPickPointsListFragment : BaseExpertFragment<DeliveryPickPointsListPresenter>(), DeliveryPickPointsListView, HeaderView.ActionFiltersListener {
    /**
     * binding is assigned once onCreateView has found every required view, so it must not be read
     * before that point.
     */
    val bindingHolder = AutoClearedValue<FragmentDeliveryPickPointsBinding>(this)
    var binding: FragmentDeliveryPickPointsBinding by bindingHolder
    lateinit var pointsAdapter: DeliveryPickPointsAdapterDiff
    lateinit var loadMoreAdapter: LoadMoreAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Only submit and close reach the presenter, so typing alone does not filter. Closing the
     * search resets the filter with an empty query.
     */
    private val searchWidgetListener = object : HeaderView.SearchWidgetListener {
        override fun onQueryChanged(query: String) {}
        override fun onSubmit(query: String) {
            (requirePresenter() as DeliveryPickPointsListPresenterImpl).filterPointsByQuery(query)
        }

        override fun onClose() {
            (requirePresenter() as DeliveryPickPointsListPresenterImpl).filterPointsByQuery("")
        }
    }

    /**
     * The sheet receives copies of the presenter's types, so toggles made in the sheet leave
     * presenter.types unchanged until a result arrives in onBeforePrepare. The tag string has the
     * same name as the action that listener is registered under.
     */
    override fun onFilters() {
        val presenter = requirePresenter() as DeliveryPickPointsListPresenterImpl
        val types = presenter.types
        val copiedTypes = types.map { type ->
            val copy = type.copy()
            copy.isChecked = type.isChecked
            copy
        }
        val navigator = (presenter.navigationPresenter as BaseActivity).navigator
        navigator.showDeliveryFilters(
            FiltersWrapper(copiedTypes, presenter.allTypesSelected),
            "SHEET_DELIVERY_FILTER"
        )
    }

    /**
     * Resolves to the binding root, so the base fragment can use it only after onCreateView has
     * assigned binding.
     */
    override val container: ViewGroup get() {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_pick_points, container, false)
        // Each required child is looked up in turn; the first missing one is reported below
        var missingId = R.id.empty_list
        val emptyListView: View? = ViewBindings.findChildViewById(view, R.id.empty_list)
        if (emptyListView != null) {
            val emptyScroll = emptyListView as NestedScrollView
            val emptyList = ViewEmptyListTopBinding(emptyScroll, emptyScroll)
            missingId = R.id.list_search_container
            val searchContainer: LinearLayout? = ViewBindings.findChildViewById(view, R.id.list_search_container)
            if (searchContainer != null) {
                missingId = R.id.main_appbar
                // The app bar must be present, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.main_appbar) != null) {
                    missingId = R.id.recycle_view
                    val recycleView: RecyclerView? = ViewBindings.findChildViewById(view, R.id.recycle_view)
                    if (recycleView != null) {
                        this.binding = FragmentDeliveryPickPointsBinding(
                            view as LinearLayout, emptyList, searchContainer, recycleView
                        )
                        // The footer loads the next page (SwitchableFunction0 kind 2).
                        val loadMore = SwitchableFunction0(2, this)
                        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
                        layoutManager = LinearLayoutManager(requireContext())
                        // A point opens its details (DispatchLambda kind 10).
                        val onPointClick = DispatchLambda(10, this)
                        pointsAdapter = DeliveryPickPointsAdapterDiff { item -> onPointClick(item) }
                        val list = binding.recycleView
                        list.layoutManager = layoutManager
                        // Rows in order: top padding, the points, the load-more footer and bottom
                        // padding, so the footer comes into view only after the last point.
                        list.adapter = ConcatAdapter(
                            PaddingAdapter(8, 8), pointsAdapter, loadMoreAdapter, PaddingAdapter(16, 16)
                        )
                        // With no item animator, diff updates swap rows without animation.
                        list.itemAnimator = null
                        list.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
                        // The search header starts with the presenter's current query, so a
                        // rebuilt view keeps the search text.
                        val query = (requirePresenter() as DeliveryPickPointsListPresenterImpl).query
                        // Focus toggles the keyboard (LambdaDispatcher kind 13).
                        val onFocus = LambdaDispatcher(13, this)
                        val searchHeader = SearchHeader(
                            searchWidgetListener, query,
                            onFocusChanged = { focused, editText -> onFocus(focused, editText) }
                        )
                        populateViews(searchHeader, binding.listSearchContainer)
                        // The inflated view is not returned directly. The base class result is
                        // returned instead, and its container resolves to binding.root.
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        // Reached only when a lookup failed; missingId holds the first view that was not found.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onBeforePrepare() {
        // A result without a FiltersWrapper under "result" is ignored. An accepted result always
        // clears the search query, so the new filters apply without the earlier search text.
        registerResultListener(ScreenAction.Action.SHEET_DELIVERY_FILTER) { bundle: Bundle ->
            @Suppress("DEPRECATION")
            val filters = bundle.get("result") as? FiltersWrapper ?: return@registerResultListener
            val presenter = requirePresenter() as DeliveryPickPointsListPresenterImpl
            presenter.query = ""
            presenter.allTypesSelected = filters.isOnlyAvailable
            // Types are matched by typeCode; presenter types not named keep their state.
            for (type in filters.types) {
                presenter.types.firstOrNull { it.typeCode == type.typeCode }?.isChecked = type.isChecked
            }
            // The list reloads on the next interactive pass.
            presenter.needsReload = true
            presenter.setInteractive(false)
        }
    }

    override fun updateList(scrollToTop: Boolean) {
        val items = (requirePresenter() as DeliveryPickPointsListPresenterImpl).points
        // hasItems is true when the presenter has no points. In that case the empty view shows and
        // the list is hidden; otherwise it is the other way round.
        val hasItems = items.isEmpty()
        binding.emptyList.root.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.recycleView.visibility = if (!hasItems) View.VISIBLE else View.GONE
        // The scroll runs in the callback, after the new list is applied. Position 0 is therefore
        // the top padding row of the updated list.
        pointsAdapter.submitListWithCallback(items) {
            if (scrollToTop) binding.recycleView.scrollToPosition(0)
        }
    }
}
