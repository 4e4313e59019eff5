/*
 * Narrows BasePresenter to ReportWebViewView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ReportWebViewView

interface ReportWebViewPresenter : BasePresenter<ReportWebViewView>
