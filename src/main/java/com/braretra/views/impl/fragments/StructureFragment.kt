/*
 * Builds one vertical list from padding, a filter title, two horizontal filter rows, a structure
 * title, consultant items and a load-more footer. The presenter holds the filter and item data.
 * Filter clicks change selections in place, notify only the affected row, then call
 * presenter.resetFilters and set the reset button's visibility from presenter.isLoading. render
 * pushes presenter state into the adapters. Results from the sort and filter-input screens are
 * passed back to the presenter.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.adapters.BaseAdapterDiff
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.models.contract.data.screenhelper.SortWrapper
import com.braretra.models.contract.data.screenhelper.StructureFilterLocal
import com.braretra.modules.base.R
import com.braretra.modules.mlm.databinding.FragmentStructureBinding
import com.braretra.modules.mlm.databinding.ItemSimpleListWrapWidthBinding
import com.braretra.presenters.contract.StructurePresenter
import com.braretra.views.contract.StructureView
import com.braretra.views.impl.adapters.ConsultantAdapter
import com.braretra.views.impl.adapters.StructureFilterAdapter
import com.braretra.views.impl.adapters.StructureFilterLocalAdapter
import com.braretra.views.impl.adapters.singles.LoadMoreAdapter
import com.braretra.views.impl.adapters.singles.TitleButtonAdapter

class StructureFragment : BaseZaldelinFragment<StructurePresenter>(), StructureView {

    // Wraps a filter adapter into a horizontally scrolling row
    inner class FiltersAdapter : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(
        { parent ->
            ItemSimpleListWrapWidthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    ) {

        // Must be set through setDiffAdapter before the row is bound, otherwise reading this
        // lateinit field in onBind throws.
        private lateinit var diffAdapter: BaseAdapterDiff

        override fun onBind() {
            super.onBind()
            // Each bind builds a new horizontal layout manager and wraps the diff adapter with 8
            // of leading and 16 of trailing padding.
            val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            vb.list.layoutManager = linearLayoutManager
            vb.list.adapter = ConcatAdapter(
                PaddingAdapter(8),
                diffAdapter,
                PaddingAdapter(16),
            )
        }

        fun setDiffAdapter(adapter: BaseAdapterDiff) {
            diffAdapter = adapter
        }
    }

    /**
     * Assigned in onCreateView; provideRootView and render read it, so they only work once the
     * view is inflated.
     */
    private var binding by autoCleared<FragmentStructureBinding>()
    override fun provideRootView(): ViewGroup {
        return binding.root
    }

    private lateinit var loadMoreAdapter: LoadMoreAdapter
    private lateinit var filterAdapter: StructureFilterAdapter
    private lateinit var filterLocalAdapter: StructureFilterLocalAdapter
    private lateinit var consultantAdapter: ConsultantAdapter
    private lateinit var structureTitleAdapter: TitleButtonAdapter
    private lateinit var filterTitleAdapter: TitleButtonAdapter

    /**
     * With isSetFilters false, only the consultant list, the load-more footer and the empty state
     * are refreshed; the filter rows keep their current items.
     */
    override fun render(isSetFilters: Boolean) {
        if (isSetFilters) {
            filterAdapter.setItems(presenter.filters)
            filterTitleAdapter.setButtonVisible(!presenter.isLoading)
            filterLocalAdapter.setItems(presenter.items)
        }
        consultantAdapter.setItems(presenter.visibleItems)
        val isEmpty = presenter.visibleItems.isEmpty()
        // Clears the footer's loading state on every render and shows the footer only while
        // presenter.hasNext is true.
        loadMoreAdapter.setLoading(false)
        loadMoreAdapter.setVisible(presenter.hasNext)
        // The "nothing found" placeholder is shown only for an empty list
        binding.containerNothingFound.isVisible = isEmpty
        // The structure title and the placeholder have opposite visibility, so exactly one of them
        // shows.
        structureTitleAdapter.setVisible(isEmpty.not())
    }

    override fun registerFragmentResults() {
        // From API 33 the typed getSerializable is used; older versions use the untyped lookup
        // with a safe cast, so a missing or wrongly typed result reaches applySort as null.
        setResultListener(ScreenAction.Action.STRUCTURE_SORT) { _, data ->
            presenter.applySort(
                if (Build.VERSION.SDK_INT >= 33) data.getSerializable("result", SortWrapper::class.java)
                                                            else data["result"] as? SortWrapper
            )
        }
        setResultListener(ScreenAction.Action.INPUT_FILTER) { _, data ->
            val filter =
                if (Build.VERSION.SDK_INT >= 33) data.getSerializable("result", StructureFilterLocal::class.java)
                                                            else data["result"] as? StructureFilterLocal
            // The lookup uses StructureFilterLocal equality; a null or unmatched result gives -1
            // and the listener returns without notifying or resetting.
            val index = presenter.items.indexOf(filter)
            if (index == -1) return@setResultListener
            filterLocalAdapter.notifyItemChanged(index)
            filterTitleAdapter.setButtonVisible(!presenter.isLoading)
            presenter.resetFilters()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStructureBinding.inflate(inflater, container, false)

        loadMoreAdapter = LoadMoreAdapter {
            presenter.onStop()
        }
        filterAdapter = StructureFilterAdapter {
            presenter.resetFilters()
            filterTitleAdapter.setButtonVisible(!presenter.isLoading)
        }
        // A click on a selected local filter clears its value and reloads; a click on an
        // unselected one is passed to presenter.setFilter.
        filterLocalAdapter = StructureFilterLocalAdapter {
            if (it.isSelected) {
                it.value = null
                filterLocalAdapter.notifyItemChanged(presenter.items.indexOf(it))
                presenter.resetFilters()
                filterTitleAdapter.setButtonVisible(!presenter.isLoading)
            } else {
                presenter.setFilter(it)
            }
        }
        // Two separate wrapper instances, one for the preset filters and one for the local
        // filters; each gets its diff adapter before it is added to the list.
        val filtersAdapter = FiltersAdapter().apply {
            setDiffAdapter(filterAdapter)
        }
        val localFiltersAdapter = FiltersAdapter().apply {
            setDiffAdapter(filterLocalAdapter)
        }

        structureTitleAdapter = TitleButtonAdapter(
            getString(R.string.structure_title),
            getString(R.string.structure_button),
            {
                presenter.loadNextPage()
            }
        )

        filterTitleAdapter = TitleButtonAdapter(
            getString(R.string.filters_title),
            getString(R.string.reset),
            {
                // Puts every filter back to its default value
                presenter.filters.forEachIndexed { index, structureFilter ->
                    val selected = structureFilter.values.firstOrNull { it.isSelected }
                    // Only filters whose selected value is not the default change. For values [A
                    // default, B selected], B is deselected, A is selected and that row is
                    // notified. A filter with nothing selected is left as it is.
                    if (selected != null && selected.isDefault.not()) {
                        selected.isSelected = false
                        structureFilter.values.firstOrNull { it.isDefault }?.isSelected = true
                        filterAdapter.notifyItemChanged(index)
                    }
                }

                // The index matches the adapter position because render gives filterLocalAdapter
                // the same presenter.items list.
                presenter.items.forEachIndexed { index, structureFilterLocal ->
                    if (structureFilterLocal.isSelected) {
                        structureFilterLocal.value = null
                        filterLocalAdapter.notifyItemChanged(index)
                    }
                }

                // Runs after all selections are changed, so the presenter reloads with the
                // defaults. The button visibility is read afterwards so it matches the presenter
                // state after this call.
                presenter.resetFilters()
                filterTitleAdapter.setButtonVisible(!presenter.isLoading)
            }
        )

        consultantAdapter = ConsultantAdapter {
            presenter.onConsultantClick(it)
        }
        // The order of these adapters sets the order of the sections on screen, from top to
        // bottom.
        val adapter = ConcatAdapter(mutableListOf<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(12))
            add(filterTitleAdapter)
            add(PaddingAdapter(8))
            add(filtersAdapter)
            add(localFiltersAdapter)
            add(PaddingAdapter(16))
            add(structureTitleAdapter)
            add(consultantAdapter)
            add(loadMoreAdapter)
            add(PaddingAdapter(16))
        })
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // Lets the load-more adapter react to scrolling of the outer list.
        binding.recyclerView.addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        // The binding and all adapters are assigned before the base class is called, because
        // render and provideRootView depend on them.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
