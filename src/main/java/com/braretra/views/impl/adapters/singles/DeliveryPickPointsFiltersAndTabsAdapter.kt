/*
 * Is the tabbed variant of the pick-point filters header. It passes its own listeners, starting
 * tab and filter flags straight to the base adapter, along with true as the sixth argument.
 */
package com.braretra.views.impl.adapters.singles

import com.braretra.views.contract.OnClickListener
import com.braretra.views.impl.adapters.singles.BaseDeliveryPickPointsFiltersAndTabsAdapter.DeliveryPointsTab

/**
 * The properties are overridden and also passed to the base constructor, so both the subclass and
 * the base start with the same values. The tab starts at Map and both filter flags start false
 * unless they are given.
 */
class DeliveryPickPointsFiltersAndTabsAdapter(
    override val tabsListener: OnClickListener? = null,
    override val filtersListener: OnClickListener,
    override var currentTab: DeliveryPointsTab = DeliveryPointsTab.Map,
    override var isFiltersShown: Boolean = false,
    override var hasExcludedFilters: Boolean = false,
    override val onCalcViews: (Int) -> Unit
) : BaseDeliveryPickPointsFiltersAndTabsAdapter(
    tabsListener,
    filtersListener,
    currentTab,
    isFiltersShown,
    hasExcludedFilters,
    true,
    onCalcViews
)
