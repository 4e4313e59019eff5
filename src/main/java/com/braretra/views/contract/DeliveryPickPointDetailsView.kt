/*
 * Declares callbacks for pick-point details, a schedule, and a progress indicator.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface DeliveryPickPointDetailsView : BaseView {
    fun showDetails()
    fun showSchedule()
    fun showProgress()
}
