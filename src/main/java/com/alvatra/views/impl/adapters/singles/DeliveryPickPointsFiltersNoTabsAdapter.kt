/*
 * Sets up the shared filters-and-tabs adapter for one fixed Map tab: no tabs listener is passed
 * and tabs are hidden, while filter clicks and the view-measure callback go both to the base
 * constructor and out through the overrides below.
 */
package com.alvatra.views.impl.adapters.singles

import android.graphics.Rect
import com.alvatra.views.contract.OnClickListener
import com.alvatra.views.impl.adapters.singles.BaseDeliveryPickPointsFiltersAndTabsAdapter.DeliveryPointsTab

public class DeliveryPickPointsFiltersNoTabsAdapter(
	private val filtersListener: OnClickListener<Boolean>,
	filtersShown: Boolean = false,
	hasExcludedFilters: Boolean = false,
	private val onCalcViews: (Pair<Rect, Rect>) -> Unit
): BaseDeliveryPickPointsFiltersAndTabsAdapter(
	tabsListener = null,
	filtersListener = filtersListener,
	currentTab = DeliveryPointsTab.Map,
	filtersShown = filtersShown,
	hasExcludedFilters = hasExcludedFilters,
	isTabShow = false,
	onCalcViews = onCalcViews
) {
	override fun getTabsListener(): OnClickListener<DeliveryPointsTab>? = null
	override fun getFiltersListener() = filtersListener
	/**
	 * Starts as Map, matching the tab given to the base constructor.
	 */
	override var currentTab: DeliveryPointsTab = DeliveryPointsTab.Map
	override var isFiltersShown: Boolean = filtersShown
	override var hasExcludedFilters: Boolean = hasExcludedFilters
	override fun getOnCalcViews() = onCalcViews
}
