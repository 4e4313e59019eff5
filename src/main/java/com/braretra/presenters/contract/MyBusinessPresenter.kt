/*
 * Contract for a presenter bound to MyBusinessView. It exposes optional business data and periods,
 * plus edit, delete and save callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.BusinessData
import com.braretra.models.contract.data.gate.PeriodsOfYear
import com.braretra.views.contract.MyBusinessView

interface MyBusinessPresenter : BasePresenter<MyBusinessView> {
    /**
     * businessData and periods are both nullable, so readers must handle their absence.
     */
    val businessData: BusinessData?
    val periods: PeriodsOfYear?
    fun onEditClick()
    fun onDeleteClick()
    fun onSaveClick()
}
