/*
 * A concrete adapter that always shows tabs and keeps the tab, filter-open and excluded-filters
 * state in its own mutable properties. These start from the constructor values, with Map and
 * closed filters as the defaults. The listeners and the rect callback are stored and handed back
 * unchanged through the getters the base class calls.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Rect
import com.alvatra.views.contract.OnClickListener
import com.alvatra.views.impl.adapters.singles.BaseDeliveryPickPointsFiltersAndTabsAdapter.DeliveryPointsTab

class DeliveryPickPointsFiltersAndTabsAdapter(
	/**
	 * Calls on tab selections
	 */
	private val tabsListener: OnClickListener<DeliveryPointsTab>? = null,
	/**
	 * Calls on filters shown update
	 */
	private val filtersListener: OnClickListener<Boolean>,
	currentTab: DeliveryPointsTab = DeliveryPointsTab.Map,
	filtersShown: Boolean = false,
	hasExcludedFilters: Boolean = false,
	/**
	 * Receives the rects of the tabs container and the filters button.
	 */

	private val onCalcViews: (Pair<Rect, Rect>) -> Unit,
) : BaseDeliveryPickPointsFiltersAndTabsAdapter(
	tabsListener = tabsListener,
	filtersListener = filtersListener,
	currentTab = currentTab,
	filtersShown = filtersShown,
	hasExcludedFilters = hasExcludedFilters,
	isTabShow = true,
	onCalcViews = onCalcViews
) {
	/**
	 * When tabsListener is null, the base adapter skips tab notifications.
	 */
	override fun getTabsListener() = tabsListener
	override fun getFiltersListener() = filtersListener
	/**
	 * These change through selectTab, the filter toggle and updateFilters, so a rebind shows the
	 * latest state rather than the constructor values.
	 */
	override var currentTab: DeliveryPointsTab = currentTab
	override var isFiltersShown: Boolean = filtersShown
	override var hasExcludedFilters: Boolean = hasExcludedFilters
	override fun getOnCalcViews() = onCalcViews
}
