/*
 * Sets up the order filter screen. The header gets a filters title and a reset-to-default text
 * button, the toast is hidden, and then the view builds its adapters. currentFilter starts as a
 * fresh OrderFilter. isUs and countryName are filled from the stored country only on the
 * interactive path.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.utils.getDeliveryDateFormat
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.models.contract.data.screenhelper.OrderFilter
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.OrdersListFiltersPresenter
import com.alvatra.views.contract.OrdersListFiltersView
import com.zaldelin.R
import com.alvatra.arch.views.impl.fragments.BaseFragment

class OrdersListFiltersPresenterImpl(
    val initialFilter: OrderFilter,
    val statuses: List<OrderStatus>
) : BasePresenterImpl<OrdersListFiltersView>(), OrdersListFiltersPresenter {

    /**
     * Both keep these defaults until the interactive launch reads the stored country.
     */
    var isUs = false
    var countryName = ""

    val currentFilter = OrderFilter()


    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_filters), true)
        (view as BaseFragment<*>).baseActivity!!.header.showClearText(getString(R.string.button_by_default))
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        if (interactive)
            launch(ProgressType.INNER_PROGRESS_NO_TEXT, {
                view!!.setupAdapters()
            }) {
                val country = DataStore.instance.getCountry()
                isUs = country.isUs()
                countryName = country.getDeliveryDateFormat()
            }
        else {
            // Only the non-interactive path sets statusId: the first status marked selected wins,
            // and null is used when none is selected.
            currentFilter.statusId = statuses.firstOrNull { it.selected }?.statusId
            view!!.setupAdapters()
        }
    }
}
