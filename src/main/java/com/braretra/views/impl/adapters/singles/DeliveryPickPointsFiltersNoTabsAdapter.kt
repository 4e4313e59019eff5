/*
 * Is the tab-less variant of the pick-point filters header. It calls the same base adapter with a
 * null tabs listener, the Map tab fixed and false as the sixth argument.
 */
package com.braretra.views.impl.adapters.singles

import com.braretra.views.contract.OnClickListener
import com.braretra.views.impl.adapters.singles.BaseDeliveryPickPointsFiltersAndTabsAdapter.DeliveryPointsTab

class DeliveryPickPointsFiltersNoTabsAdapter(
    override val filtersListener: OnClickListener,
    override var isFiltersShown: Boolean = false,
    override var hasExcludedFilters: Boolean = false,
    override val onCalcViews: (Int) -> Unit
) : BaseDeliveryPickPointsFiltersAndTabsAdapter(
    null,
    filtersListener,
    DeliveryPointsTab.Map,
    isFiltersShown,
    hasExcludedFilters,
    false,
    onCalcViews
)
