package com.alvatra.views.impl.adapters.singles

import android.view.View
import com.alvatra.views.contract.OnClickListener

/**
 * The base filters adapter with hasTab fixed to false. All other arguments pass through unchanged.
 */
public class DeliveryPickPointsFiltersNoTabsAdapter(
	override val filtersListener: OnClickListener,
	override var filtersShown: Boolean = false,
	override var hasExcludedFilters: Boolean = false,
	override val onCalcViews: (View?) -> IntArray
): BaseDeliveryPickPointsFiltersAndTabsAdapter(
	filtersListener = filtersListener,
	filtersShown = filtersShown,
	hasExcludedFilters = hasExcludedFilters,
	hasTab = false,
	onCalcViews = onCalcViews
)
