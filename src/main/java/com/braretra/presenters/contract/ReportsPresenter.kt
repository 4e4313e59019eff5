/*
 * Declares the presenter for ReportsView: a read-only list of ReportShort items and a callback
 * that receives the clicked item.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ReportShort
import com.braretra.views.contract.ReportsView

interface ReportsPresenter : BasePresenter<ReportsView> {

    val reports: List<ReportShort>

    fun onReportClick(report: ReportShort)

}
