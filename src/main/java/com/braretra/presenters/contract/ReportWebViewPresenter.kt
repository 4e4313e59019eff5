/*
 * Declares the presenter for ReportWebViewView, exposing a non-null, read-only url for the view to
 * display.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.ReportWebViewView

interface ReportWebViewPresenter : BasePresenter<ReportWebViewView> {

    val url: String

}
