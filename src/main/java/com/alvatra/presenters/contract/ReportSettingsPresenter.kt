/*
 * Narrows BasePresenter to ReportSettingsView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ReportSettingsView

interface ReportSettingsPresenter : BasePresenter<ReportSettingsView>
