/*
 * Backs the order-status filter screen. setInteractive hides the toast and sets the header's title
 * and clear text, and applyStatusFilter writes the chosen status into the OrderFilter it was given
 * before navigating back.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.OrderStatus
import com.alvatra.models.contract.data.screenhelper.OrderFilter
import com.alvatra.presenters.contract.StatusFilterPresenter
import com.alvatra.views.contract.StatusFilterView
import com.zaldelin.R

class StatusFilterPresenterImpl(
    private val headerTitle: String,
    val statuses: List<OrderStatus>,
    private val filter: OrderFilter,
) : BasePresenterImpl<StatusFilterView>(), StatusFilterPresenter {
    override fun setInteractive(isInteractive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.run {
            setToastVisible(false)
            header.showTitle(headerTitle, true)
            header.showClearText(this@StatusFilterPresenterImpl.getString(R.string.button_by_default))
        }
    }

    fun applyStatusFilter() {
        // With no status selected, statusId becomes null. The filter object is changed in place,
        // so whoever holds the same instance sees the new value after back().
        filter.statusId = statuses.firstOrNull { it.selected }?.statusId
        (view as BaseFragment<*>).baseActivity!!.back()
    }
}
