/*
 * Fetches the list of reports and shows it, and passes a tapped report to the navigator. The list
 * is fetched only on the initializing load; later loads just set up the header and footer again.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.ReportShort
import com.braretra.models.contract.data.gate.ReportsResponse
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReportsPresenter
import com.braretra.views.contract.ReportsView
import com.braretra.views.impl.fragments.ReportsFragment

internal class ReportsPresenterImpl : BasePresenterImpl<ReportsView>(), ReportsPresenter {

    override val source: GAEvents.Source = GAEvents.Source.Reports

    /**
     * The same list object is cleared and refilled rather than replaced, so anything holding this
     * reference sees the new contents.
     */
    override val reports: MutableList<ReportShort> = mutableListOf()

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_reports))
        view.navigationPresenter.setFooterVisible(false)
        if (initializing) {
            ApiBuilder.getGateService().getReports()
                .subscribe(BasePresenterImpl.DefaultLambdaObserver { response: ReportsResponse ->
                    reports.clear()
                    // The list is refilled before showReports is called, so the view reads the
                    // fresh contents.
                    reports.addAll(response.reports)
                    view.showReports()
                })
        }
    }

    override fun onReportClick(report: ReportShort) {
        navigator.showReport(report)
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ReportsFragment().withPresenter(this))
    }
}
