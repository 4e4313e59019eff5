/*
 * Lets the user edit the orders list filter on a working copy, so the caller's orderFilter stays
 * unchanged until the user confirms. On first display the copy takes the dates and status from
 * orderFilter. Later updates read the status from whichever state is selected. onFilterChanged
 * checks the dates, then copies them and the status back and returns an ORDER_FILTER result.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.OrderStatus
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrdersListFiltersPresenter
import com.braretra.views.contract.OrdersListFiltersView
import com.braretra.views.impl.fragments.OrdersListFiltersFragment

class OrdersListFiltersPresenterImpl(private val orderFilter: OrderFilter,
                                     override val states:List<OrderStatus>) : BasePresenterImpl<OrdersListFiltersView>(), OrdersListFiltersPresenter {

    /**
     * Working copy the screen edits; it is written back only in onFilterChanged.
     */
    private val filter = OrderFilter()

    override fun getFilter(): OrderFilter = filter

    override fun resetFilters() {
        val title = getString(R.string.title_order_status)
        // Clears every selection and then selects only the state whose statusId matches the
        // copy's, so the picker opens with the current choice.
        states.forEach { it.selected = false }
        states.firstOrNull { it.statusId == filter.statusId }?.selected = true

        navigator.showStatesFilter(title, states, filter)
    }

    override fun applyFilters() {
        // Only the status is cleared here; the dates are kept.
        filter.statusId = null
    }

    override fun onFilterChanged() {
        // With no difference from the original, the screen closes without setting a result.
        if(orderFilter == filter) {
            view.navigationPresenter.back()
            return
        }

        // Rejects a range with only one date filled in; the screen stays open.
        if(filter.isAppliedOneDate) {
            navigator.showToast(getString(R.string.toast_fill_all_dates))
            return
        }

        // Rejects ranges longer than a year.
        if(filter.isMoreOneYear) {
            navigator.showToast(getString(R.string.toast_date_range_year))
            return
        }

        orderFilter.dateTo = filter.dateTo
        orderFilter.dateFrom = filter.dateFrom
        orderFilter.statusId = filter.statusId
        view.setResult(ScreenAction.Action.ORDER_FILTER.name)
        view.navigationPresenter.back()
    }

    override fun updateView(initializing: Boolean) {
        // On later updates the status is the selected state's id, or null when no state is
        // selected.
        if (!initializing)
            filter.statusId = states.firstOrNull { it.selected }?.statusId
        else {
            filter.dateFrom = orderFilter.dateFrom
            filter.dateTo = orderFilter.dateTo
            filter.statusId = orderFilter.statusId
        }
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_filters))
        view.navigationPresenter.header.showToolbarClearButton(R.string.button_by_default)
        view.navigationPresenter.setProgress(false)
        view.showFilters()
    }

    fun openFiltersScreen(navigation: NavigationPresenter) {
        navigation.showFragment(OrdersListFiltersFragment().withPresenter(this))
    }


}
