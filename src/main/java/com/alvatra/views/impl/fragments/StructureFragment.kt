/*
 * Builds the structure screen as one vertical list that joins several adapters in screen order: a
 * filters header with a clear button, two horizontal filter rows, a structure header with a sort
 * button, the consultant list and a load-more row, separated by padding rows. Every adapter is
 * created in `onCreateView`. `updateData` later pushes the presenter's filters, loaded items and
 * pagination into them. Results from the sort and filter-input screens are registered in
 * `onBeforePrepare` and passed to the presenter through `StructureResultListener` before any
 * redraw.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.models.contract.data.gate.ConsInStructure
import unnamed.StructureActionLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListWrapWidthBinding
import com.alvatra.modules.mlm.databinding.FragmentStructureBinding
import com.alvatra.presenters.contract.StructurePresenter
import com.alvatra.presenters.impl.StructurePresenterImpl
import com.alvatra.views.contract.StructureView
import com.alvatra.views.impl.adapters.ConsultantAdapter
import com.alvatra.views.impl.adapters.StructureFilterAdapter
import com.alvatra.views.impl.adapters.StructureFilterLocalAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.alvatra.views.impl.adapters.singles.TitleButtonAdapter
import com.zaldelin.R
import unnamed.StructureFragmentLambda
import unnamed.StructureResultListener

class StructureFragment : BaseExpertFragment<StructurePresenter>(), StructureView {
    private var binding by AutoClearedValue<FragmentStructureBinding>(this)

    private lateinit var loadMoreAdapter: LoadMoreAdapter

    lateinit var filterAdapter: StructureFilterAdapter

    lateinit var filterLocalAdapter: StructureFilterLocalAdapter

    private lateinit var consultantAdapter: ConsultantAdapter

    private lateinit var structureTitleAdapter: TitleButtonAdapter

    lateinit var filterTitleAdapter: TitleButtonAdapter


    /**
     * Wraps one diff adapter in a single row that holds a horizontal list; `innerAdapter` must be
     * set before `bindView` runs, or the lateinit access throws.
     */
    inner class FiltersAdapter : SingleViewAdapter<ItemSimpleListWrapWidthBinding>(ItemSimpleListWrapWidthBinding::inflate) {
        lateinit var innerAdapter: BaseAdapterDiff<*, *>

        override fun bindView() {
            super.bindView()
            binding.list.apply {
                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                // The inner adapter sits between two padding adapters so the horizontal row gets
                // space at both ends.
                adapter = ConcatAdapter(
                    PaddingAdapter(8, 8),
                    innerAdapter,
                    PaddingAdapter(16, 16)
                )
            }
        }
    }

    override val container: ViewGroup get() = binding.root

    /**
     * A full refresh also redraws the filter rows and the clear button.
     */
    override fun refreshContent() = updateData(true)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStructureBinding.inflate(inflater, container, false)
        // The load-more row, and the scroll listener attached below, ask the presenter for the
        // next page.
        loadMoreAdapter = LoadMoreAdapter({ (requirePresenter() as StructurePresenterImpl).loadMore() })
        filterAdapter = StructureFilterAdapter(StructureActionLambda(this, 0))
        filterLocalAdapter = StructureFilterLocalAdapter(StructureActionLambda(this, 1))
        // Two separate wrapper instances, one for the presenter's filters and one for the local
        // filters.
        val filtersAdapter = FiltersAdapter().apply { innerAdapter = filterAdapter }
        val filtersLocalAdapter = FiltersAdapter().apply { innerAdapter = filterLocalAdapter }
        structureTitleAdapter = TitleButtonAdapter(
            getString(R.string.label_structure),
            getString(R.string.title_sort),
            // The sort screen gets copies of the presenter's sort fields, and its direction
            StructureFragmentLambda(this, 1)
        )
        // The clear button hands the reset to the presenter; `updateData` shows it only while the
        // filters differ from the defaults.
        filterTitleAdapter = TitleButtonAdapter(
            getString(R.string.title_filters),
            getString(R.string.button_clear)
        ) {
            (requirePresenter() as StructurePresenterImpl).onClearFilterClick()
        }
        consultantAdapter = ConsultantAdapter(StructureActionLambda(this, 2))
        // The adapters are shown in this order, top to bottom.
        val concatAdapter = ConcatAdapter(
            PaddingAdapter(12, 12),
            filterTitleAdapter,
            PaddingAdapter(8, 8),
            filtersAdapter,
            filtersLocalAdapter,
            PaddingAdapter(16, 16),
            structureTitleAdapter,
            consultantAdapter,
            loadMoreAdapter,
            PaddingAdapter(16, 16)
        )

        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter
            // The scroll listener comes from the load-more adapter, so scrolling can start loading
            // the next page.
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * After the filter input screen returns a result, only the list is refreshed and the filter
     * rows are left unchanged; a sort comes back while this view is gone, and the return redraws.
     * The result is applied to the presenter first (StructureResultListener 0: the sort, 1: a
     * local filter, which reloads).
     */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.STRUCTURE_SORT) { key, bundle ->
            StructureResultListener(this, 0).onFragmentResult(key, bundle)
        }
        // After this listener passes the result on, only the list is refreshed;
        // `updateData(false)` keeps the filter rows as they are.
        registerResultListener(ScreenAction.Action.INPUT_FILTER) { key, bundle ->
            StructureResultListener(this, 1).onFragmentResult(key, bundle)
            updateData(false)
        }
    }

    /**
     * Always resubmits the consultants and resets load-more and the empty state; filter rows and
     * clear-button visibility change only when `needUpdateFilters` is true. For example, with no
     * loaded items and null pagination, "nothing found" shows and both the structure header and
     * load-more row are hidden.
     */
    fun updateData(needUpdateFilters: Boolean) {
        if (needUpdateFilters) {
            filterAdapter.submitListWithCallback((requirePresenter() as StructurePresenterImpl).filters)
            filterTitleAdapter.buttonVisible = !(requirePresenter() as StructurePresenterImpl).isFiltersDefault()
            filterLocalAdapter.submitListWithCallback((requirePresenter() as StructurePresenterImpl).localFilters)
        }

        // This is an unchecked cast, so the presenter's `loadedItems` must hold only
        // `ConsInStructure` entries.
        @Suppress("UNCHECKED_CAST")
        consultantAdapter.submitListWithCallback((requirePresenter() as StructurePresenterImpl).loadedItems as List<ConsInStructure>)

        val isEmpty = (requirePresenter() as StructurePresenterImpl).loadedItems.isEmpty()
        // The loading flag is cleared on every update, so a finished page load does not leave the
        // row stuck loading.
        loadMoreAdapter.loading = false
        // A null pagination counts as having no next page, which hides the row.
        loadMoreAdapter.setVisible(
            (requirePresenter() as StructurePresenterImpl).pagination?.hasNext == true
        )

        binding.containerNothingFound.isVisible = isEmpty
        structureTitleAdapter.setVisible(!isEmpty)
    }
}
