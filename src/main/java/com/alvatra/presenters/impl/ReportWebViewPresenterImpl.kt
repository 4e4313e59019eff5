/*
 * Prepares the report web view screen, holding the report address in url. Each call hides the
 * toast, shows the report title in the header and asks the fragment to set up its web view.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.ReportWebViewPresenter
import com.alvatra.views.contract.ReportWebViewView
import com.zaldelin.R
import com.alvatra.views.impl.fragments.ReportWebViewFragment

class ReportWebViewPresenterImpl(val url: String) : BasePresenterImpl<ReportWebViewView>(), ReportWebViewPresenter {
    override fun setInteractive(interactive: Boolean) {
        // These steps run whether interactive is true or false.
        val activity = (view as BaseFragment<*>).baseActivity!!
        activity.setToastVisible(false)
        activity.header.showTitle(getString(R.string.title_report), true)
        (view as ReportWebViewFragment).setupWebView()
    }
}
