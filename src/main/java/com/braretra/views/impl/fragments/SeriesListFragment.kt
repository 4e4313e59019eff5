/*
 * Shows a searchable list of series in a fragment whose search header and item clicks are sent to
 * the presenter. The presenter holds the query and the list: a submitted query goes to
 * presenter.onQueryChanged, and the presenter then calls showData to pull the current list back.
 * showData only reads presenter state, so it can be called again after every reload. It swaps the
 * list into the adapter, toggles an empty-state placeholder and can scroll back to the top.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentSeriesBinding
import com.braretra.presenters.contract.SeriesListPresenter
import com.braretra.utils.refillViews
import com.braretra.utils.toggleKeyboard
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.SeriesListView
import com.braretra.views.impl.adapters.SeriesAdapter
import com.braretra.views.impl.adapters.singles.SearchHeaderWidgetCancel

class SeriesListFragment : BaseZaldelinFragment<SeriesListPresenter>(),
    SeriesListView {

    /**
     * Delegated through autoCleared, so it is only meant to be read while the fragment's view
     * exists.
     */
    var binding: FragmentSeriesBinding by autoCleared()

    private lateinit var seriesAdapter: SeriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSeriesBinding.inflate(inflater, container, false)

        // A click on a row is passed to presenter.showProducts.
        seriesAdapter = SeriesAdapter(presenter::showProducts)

        binding.seriesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = seriesAdapter
        }

        // The widget starts from presenter.query, so the search text shown matches the presenter's
        // current query.
        val searchWidget = SearchHeaderWidgetCancel(
            false,
            presenter.query,
            object : HeaderView.SearchWidgetListener {
                override fun onFocusChange(hasFocus: Boolean) {
                    super.onFocusChange(hasFocus)
                }

                // Only a submit triggers a new search; typing and cancel are ignored.
                override fun onQuerySubmit(query: String) {
                    presenter.onQueryChanged(query)
                }

                override fun onQueryChange(query: String) {}

                override fun onCancel() {}
            },
        ) { isToShow, view ->

            toggleKeyboard(isToShow, requireActivity().window, view)
        }
        searchHeaderWidget = searchWidget
        // refillViews puts the widget inside the header container of this layout.
        refillViews(searchWidget, binding.headerSearchContainer)

        // Returns whatever the base onCreateView produces rather than binding.root; this layout is
        // exposed through getContentContainer.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showData(isScrollToTop: Boolean) {
        // The presenter may call this when no view exists, and then binding cannot be used.
        if (!isViewAvailable()) {
            return
        }
        val list = presenter.getSeriesList()
        val isEmpty = list.isEmpty()
        // When the list is empty, the placeholder is toggled inside the block given to setData.
        // When it is not, the placeholder is hidden first, and the block is used only for the
        // optional scroll.
        if (isEmpty) {
            seriesAdapter.setData(list) {
                binding.emptyListSeries.root.isVisible = isEmpty
            }
        } else {
            binding.emptyListSeries.root.isVisible = isEmpty
            seriesAdapter.setData(list) {
                if (isScrollToTop) {
                    (binding.seriesRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(
                        0
                    )
                }
            }
        }
    }

    private var searchHeaderWidget: SearchHeaderWidgetCancel? = null
    override fun getContentContainer(): ViewGroup = binding.root
}
