/*
 * Presenter contract for order list filters, exposing the current OrderFilter and status options
 * and taking change, apply and reset events from the view.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.views.contract.OrdersListFiltersView

interface OrdersListFiltersPresenter : BasePresenter<OrdersListFiltersView> {
    fun getFilter(): OrderFilter
    fun getStatusFilters(): List<*>
    fun onFilterChanged()
    fun applyFilters()
    fun resetFilters()
}
