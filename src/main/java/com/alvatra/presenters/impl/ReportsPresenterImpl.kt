/*
 * Shows the list of available reports. setInteractive sets the header title and hides the toast.
 * When interactive, it also requests the report list and hands the collected reports to the
 * fragment's adapter, with a warning row shown when that list is empty.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.ReportShort
import com.alvatra.models.contract.data.gate.ReportsResponse
import com.alvatra.presenters.contract.ReportsPresenter
import com.alvatra.views.contract.ReportsView
import com.zaldelin.R
import com.alvatra.views.impl.fragments.ReportsFragment

class ReportsPresenterImpl : BasePresenterImpl<ReportsView>(), ReportsPresenter {
    /**
     * Responses are appended with addAll and never cleared here, so each interactive call adds to
     * what is already held.
     */
    val reports = ArrayList<ReportShort>()

    override fun setInteractive(interactive: Boolean) {
        val activity = (view as BaseFragment<*>).baseActivity!!
        activity.header.showTitle(getString(R.string.label_reports), true)
        activity.setToastVisible(false)
        if (interactive) {
            // Warning visibility is set in the submit callback, after the adapter has taken the
            // list, and follows whether the accumulated list is empty.
            launch(onError = {
                reports.addAll((it as ReportsResponse).reports)
                (view as ReportsFragment).reportAdapter.submitListWithCallback(reports) { (view as ReportsFragment).warningAdapter.setVisible(reports.isEmpty()) }
            }) { ApiBuilder.gateService.listReports() }
        }
    }
}
