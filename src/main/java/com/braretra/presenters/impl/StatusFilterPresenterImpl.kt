/*
 * Lets the user pick one order status and writes that choice into an OrderFilter shared with the
 * caller. The filter object is changed in place and the screen then goes back, so the caller reads
 * the new statusId after returning. The status items carry their own selected flags, which the
 * view sets.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.gate.OrderStatus
import com.braretra.models.contract.data.screenhelper.OrderFilter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.StatusFilterPresenter
import com.braretra.views.contract.StatusFilterView
import com.braretra.views.impl.fragments.StatusFilterFragment
import com.zaldelin.R

class StatusFilterPresenterImpl(
    val title: String,
    private val states: List<OrderStatus>,
    private val orderFilter: OrderFilter
) : BasePresenterImpl<StatusFilterView>(), StatusFilterPresenter {

    /**
     * This is the same list that was passed in, so selection flags set through the view stay on
     * the caller's OrderStatus objects.
     */
    override val filters: List<OrderStatus> = states

    override fun initView(initializing: Boolean) {

        view.navigationPresenter.setFooterVisible(false)

        view.navigationPresenter.header.apply {

            showToolbarBackWithTitle(title)

            showToolbarClearButton(R.string.button_by_default)
        }
    }

    fun openStatusFilter(navigation: NavigationPresenter) {

        StatusFilterFragment()
            .withPresenter(this)
            .apply { navigation.showFragment(this) }
    }

    override fun onApplyClick() {
        // The first selected status wins. When none is selected, statusId becomes null, which
        // clears the status filter.
        filters.firstOrNull { it.selected }?.let {
            orderFilter.statusId = it.statusId
        } ?: run {
            orderFilter.statusId = null
        }

        view.navigationPresenter.back()
    }
}
