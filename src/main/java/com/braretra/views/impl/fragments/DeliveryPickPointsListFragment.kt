/*
 * Shows a searchable list of pick points with a filters panel, and passes data loading and user
 * actions on to the presenter. onCreateView builds the binding, the two filter adapters, the list
 * adapter and the search widget. The presenter later pushes results through showPickPoints, which
 * copies them into a local list, switches between the empty view and the list, refreshes the list
 * adapter and then the filters. Touching the overlay or the tabs, or a footer back press while the
 * panel is open, closes the panel through hideFilters. The list position is saved to
 * presenter.scrollPosition when scrolling stops and given back on each data update.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentDeliveryPickPointsBinding
import com.braretra.models.contract.data.gate.PointOfService
import com.braretra.presenters.contract.BaseDeliveryPickPointsPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.utils.isVisible
import com.braretra.utils.toggleKeyboard
import com.braretra.views.contract.BaseDeliveryPickPointsView
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.OnClickListener
import com.braretra.views.impl.adapters.DeliveryPickPointsAdapterDiff
import com.braretra.views.impl.adapters.DeliveryPickPointsFiltersAdapter
import com.braretra.views.impl.adapters.singles.DeliveryPickPointsFiltersNoTabsAdapter
import com.braretra.views.impl.adapters.singles.SearchHeaderWidgetCancel

class DeliveryPickPointsListFragment : BaseZaldelinFragment<BaseDeliveryPickPointsPresenter<BaseDeliveryPickPointsView>>(),
        BaseDeliveryPickPointsView {
    var binding by autoCleared<FragmentDeliveryPickPointsBinding>()
    private var searchWidget: SearchHeaderWidgetCancel? = null
    private var filtersAdapter: DeliveryPickPointsFiltersAdapter? = null
    private var noTabsAdapter: DeliveryPickPointsFiltersNoTabsAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var pointsAdapter: DeliveryPickPointsAdapterDiff? = null
    /**
     * The adapter gets this same list instance at creation and on every update, because
     * showPickPoints replaces its contents in place.
     */
    private val pickPoints = ArrayList<PointOfService>()

    override val contentContainer: ViewGroup
        get() = binding.root

    override fun showPickPoints(pickPoints: List<PointOfService>) {
        // The presenter may call this when no view exists; returning here also skips storing the
        // points.
        if (view == null) return
        this.pickPoints.clear()
        this.pickPoints.addAll(pickPoints)
        // This checks the argument, which now matches the copy: an empty result shows emptyView
        // and hides recycleView.
        if (pickPoints.isEmpty()) {
            binding.emptyList.emptyView.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
        } else {
            binding.emptyList.emptyView.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
        }
        // The callback reads presenter.scrollPosition, the value the scroll listener below saves.
        // pointsAdapter is null until onCreateView runs.
        pointsAdapter?.setData(this.pickPoints) { layoutManager.I1(presenter.scrollPosition) }
        updateFilters()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveryPickPointsBinding.inflate(inflater, container, false)
        // The tab callback is empty, so only filtersClickListener acts, showing or hiding
        // filtersPanel.
        noTabsAdapter = DeliveryPickPointsFiltersNoTabsAdapter(filtersClickListener, onTabClick = {})
        noTabsAdapter!!.refillViews(binding.tabs)
        noTabsAdapter!!.update()
        // Choosing a filter type calls the presenter directly through the method reference.
        filtersAdapter = DeliveryPickPointsFiltersAdapter(presenter.filteredPoints, presenter.points2, presenter::filterPointsByType)
        filtersAdapter!!.refillViews(binding.filtersContainer)
        // Both touch handlers return false, so the touch is not consumed and still reaches normal
        // handling after the panel closes.
        binding.touchInterceptor.setOnTouchListener(::onOverlayTouch)
        binding.tabs.setOnTouchListener(::onTabsTouch)
        layoutManager = LinearLayoutManager(requireContext())
        pointsAdapter = DeliveryPickPointsAdapterDiff { presenter.onPointClick(it) }.apply { setData(pickPoints) }
        // Setting itemAnimator to null turns off item change animations on data updates.
        binding.recycleView.apply { layoutManager = this@DeliveryPickPointsListFragment.layoutManager; adapter = pointsAdapter; itemAnimator = null }
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isActive()) return
                // Remember the list position once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.g2()
                    presenter.scrollPosition = position
                }
            }
        })
        searchWidget = SearchHeaderWidgetCancel(false, presenter.query, searchListener) { show, editText ->
            toggleKeyboard(show, requireActivity().window, editText)
        }
        searchWidget!!.refillViews(binding.listSearchContainer)
        // contentContainer returns binding.root, so binding must be assigned before this call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        return when {
            // The back press is consumed only for the footer type while the panel is visible; in
            // every other case the base class handles it.
            type == NavigationPresenter.BackButtonType.Footer && binding.filtersPanel.isVisible -> {
                hideFilters()
                true
            }
            else                                                                            -> super.handleBackButton(type)
        }
    }

    private fun updateFilters() {
        if (view == null) return
        // The tabs adapter is refreshed with the presenter's current map readiness each time the
        // points change.
        noTabsAdapter?.update(mapIsReady = presenter.isMapReady)
        filtersAdapter?.let { it.refillViews(binding.filtersContainer) }
    }

    private fun onOverlayTouch(view: View, event: MotionEvent): Boolean {
        hideFilters()
        return false
    }

    private fun onTabsTouch(view: View, event: MotionEvent): Boolean {
        hideFilters()
        return false
    }

    private val searchListener = object : HeaderView.SearchWidgetListener {
        override fun onQuerySubmit(query: String) {
            presenter.searchPoints(query)
        }

        override fun onQueryChange(query: String) {
        }

        override fun onSearchCancel() {
        }
    }

    private fun hideFilters() {
        // The tabs adapter's filter state is reset before the panel is hidden, so both show that
        // no filter panel is open.
        noTabsAdapter?.update(hasFilter = false)
        binding.filtersPanel.setVisible(false)
    }

    /**
     * The Boolean from the click sets the panel's visibility: true shows it and false hides it.
     */
    private val filtersClickListener = OnClickListener<Boolean> {
        binding.filtersPanel.setVisible(it)
    }
}
