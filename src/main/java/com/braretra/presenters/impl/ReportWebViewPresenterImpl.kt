/*
 * Shows a report page for a fixed address in its own fragment, hiding the footer and setting a
 * back-arrow toolbar titled from a string resource before asking the view to display the report.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReportWebViewPresenter
import com.braretra.views.contract.ReportWebViewView
import com.braretra.views.impl.fragments.ReportWebViewFragment

internal class ReportWebViewPresenterImpl(override val url: String) :
    BasePresenterImpl<ReportWebViewView>(), ReportWebViewPresenter {

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_report))
        view.showReport()
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ReportWebViewFragment().withPresenter(this))
    }
}
