/*
 * Binds one header view that holds a filters button and, when tabs are shown, a Map/List segmented
 * control, and reports where both parts sit on screen. The base adapter inflates the view through
 * createBinding. bindView wires the clicks, which go through companion helpers back into selectTab
 * or the filter toggle. The tab, filter-open and badge state live in abstract properties that a
 * subclass supplies, so they survive rebinds of the same adapter. updateFilters and updateTabs
 * only redraw from that state, and updateTabs also tells the tabs listener; getRects reads the
 * bound views.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.toRect
import com.alvatra.modules.base.R
import com.alvatra.modules.delivery.databinding.ViewDeliveryPickPointsFiltersAndTabsBinding
import com.alvatra.utils.setImageTint
import com.alvatra.views.contract.OnClickListener

abstract class BaseDeliveryPickPointsFiltersAndTabsAdapter(
	/**
	 * Calls on tab selections
	 */
	tabsListener: OnClickListener<DeliveryPointsTab>?,
	/**
	 * Calls on filters shown update
	 */
	filtersListener: OnClickListener<Boolean>,
	currentTab: DeliveryPointsTab,
	filtersShown: Boolean,
	hasExcludedFilters: Boolean,
	open val isTabShow: Boolean,
	/**
	 * Receives the rects of the tabs container and the filters button.
	 */
	onCalcViews: (Pair<Rect, Rect>) -> Unit,
) : SingleViewAdapter<ViewDeliveryPickPointsFiltersAndTabsBinding>({
	createBinding(it)
}) {

	enum class DeliveryPointsTab {
		Map, List
	}

	private companion object {

		/** Creates the binding passed to the base adapter. */
		private fun createBinding(viewGroup: ViewGroup) =
			ViewDeliveryPickPointsFiltersAndTabsBinding.inflate(
				LayoutInflater.from(viewGroup.context),
				viewGroup,
				false
			)

		private fun toggleFilters(
			adapter: BaseDeliveryPickPointsFiltersAndTabsAdapter,
			view: View,
		) {
			// The flag is flipped first, so the redrawn icon and the listener both see the new
			// value.
			adapter.isFiltersShown = adapter.isFiltersShown.not()
			adapter.updateFilters()
			adapter.getFiltersListener().onClick(adapter.isFiltersShown)
		}

		private fun selectMapTab(
			adapter: BaseDeliveryPickPointsFiltersAndTabsAdapter,
			v: View,
		) {
			adapter.selectTab(DeliveryPointsTab.Map)
		}

		private fun selectListTab(
			adapter: BaseDeliveryPickPointsFiltersAndTabsAdapter,
			v: View,
		) {
			adapter.selectTab(DeliveryPointsTab.List)
		}

	}

	// The filters listener and icon are set on every bind; the tab wiring is skipped when tabs are
	// hidden, so updateTabs and the tabs listener are then never reached from here.
	override fun bindView() = with(binding) {
		filtersButton.setOnClickListener { toggleFilters(this@BaseDeliveryPickPointsFiltersAndTabsAdapter, it) }
		updateFilters()
		containerMapOrList.visibility = if (isTabShow) VISIBLE else GONE
		if (isTabShow.not()) return@with
		segmentedMap.setOnClickListener { selectMapTab(this@BaseDeliveryPickPointsFiltersAndTabsAdapter, it) }
		segmentedList.setOnClickListener { selectListTab(this@BaseDeliveryPickPointsFiltersAndTabsAdapter, it) }
		updateTabs()
	}

	/** Reports the rects of the tabs container and the filters button once both are laid out. */
	fun getRects() {
		with(binding) {
			val headerView = containerMapOrList
			// A view that is not laid out, or has a layout pending, has no final bounds yet, so
			// the read waits for its next layout pass; the header is checked first, then the
			// filters button.
			if (headerView.isLaidOut.not() || headerView.isLayoutRequested) {
				headerView.addOnLayoutChangeListener(
					object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							v: View,
							left: Int,
							top: Int,
							right: Int,
							bottom: Int,
							oldLeft: Int,
							oldTop: Int,
							oldRight: Int,
							oldBottom: Int,
						) {
							// Removing itself makes this a one-shot listener, so later layouts do
							// not report again.
							v.removeOnLayoutChangeListener(this)
							val headerRect = v.toRect()
							val tabsView = binding.filtersButton
							if (tabsView.isLaidOut.not() || tabsView.isLayoutRequested) {
								tabsView.addOnLayoutChangeListener(
									object : View.OnLayoutChangeListener {
										override fun onLayoutChange(
											v: View,
											left: Int,
											top: Int,
											right: Int,
											bottom: Int,
											oldLeft: Int,
											oldTop: Int,
											oldRight: Int,
											oldBottom: Int,
										) {
											v.removeOnLayoutChangeListener(this)
											getOnCalcViews().invoke(headerRect to v.toRect())
										}
									},
								)
								// The nested listener reports once the button is laid out;
								// returning here avoids a second report with the button's stale
								// bounds.
								return
							}
							getOnCalcViews().invoke(headerRect to tabsView.toRect())
						}
					},
				)
				return
			}
			// Example: the header is laid out but the button is still pending, so the header rect
			// is taken now and the report waits for the button's layout.
			val headerRect = headerView.toRect()
			val tabsView = filtersButton
			if (tabsView.isLaidOut.not() || tabsView.isLayoutRequested) {
				tabsView.addOnLayoutChangeListener(
					object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							v: View,
							left: Int,
							top: Int,
							right: Int,
							bottom: Int,
							oldLeft: Int,
							oldTop: Int,
							oldRight: Int,
							oldBottom: Int,
						) {
							v.removeOnLayoutChangeListener(this)
							getOnCalcViews().invoke(headerRect to v.toRect())
						}
					},
				)
				return
			}
			getOnCalcViews().invoke(headerRect to tabsView.toRect())
		}
	}

	fun selectTab(tab: DeliveryPointsTab) {
		// Selecting the tab that is already current still redraws and calls the tabs listener
		// again.
		currentTab = tab
		updateTabs()
	}

	// Null arguments keep the stored value, so updateFilters() alone just redraws;
	// updateFilters(inHasExcludedFilters = true) shows the badge and leaves the open state as it
	// was.
	fun updateFilters(inFiltersShown: Boolean? = null, inHasExcludedFilters: Boolean? = null) {
		inFiltersShown?.let { this.isFiltersShown = it }
		inHasExcludedFilters?.let { this.hasExcludedFilters = it }

		binding.filtersIcon.setImageResource(if (this.isFiltersShown) R.drawable.ic_filters_opened else R.drawable.ic_filters_closed)
		binding.filtersBadge.visibility = if (this.hasExcludedFilters) VISIBLE else GONE
	}

	private fun updateTabs() = with(binding) {
		// Both segments are reset to the unselected style first, so only the current tab ends up
		// with the accent background and tint.
		segmentedMap.background = null
		segmentedList.background = null

		setImageTint(segmentedMap, R.color.segment_accent)
		setImageTint(segmentedList, R.color.segment_accent)

		val selectedView = if (currentTab == DeliveryPointsTab.Map) segmentedMap else segmentedList
		selectedView.setBackgroundResource(R.color.segment_accent)
		setImageTint(selectedView, R.color.segment_on_accent)

		// This runs on every redraw, including each bind with tabs shown, not just on user taps.
		getTabsListener()?.onClick(currentTab)
	}

	abstract fun getTabsListener(): OnClickListener<DeliveryPointsTab>?
	abstract fun getFiltersListener(): OnClickListener<Boolean>
	// The adapter writes currentTab and isFiltersShown on clicks, and hasExcludedFilters only
	// through updateFilters.
	abstract var currentTab: DeliveryPointsTab
	abstract var isFiltersShown: Boolean
	abstract var hasExcludedFilters: Boolean
	abstract fun getOnCalcViews(): (Pair<Rect, Rect>) -> Unit


}
