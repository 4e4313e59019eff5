/*
 * Declares the presenter for StatusFilterView, exposing its list of StatusFilterView.Status
 * entries and an apply callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.StatusFilterView

interface StatusFilterPresenter : BasePresenter<StatusFilterView> {

    val filters: List<StatusFilterView.Status>

    fun onApplyClick()

}
