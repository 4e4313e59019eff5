package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.ReportFormItemValue
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

/**
 * The view is typed as BaseView; a tapped value is handed back through onReportParamValueDeleted.
 */
interface ReportParamsPresenter : BasePresenter<BaseView> {
    fun onReportParamValueDeleted(value: ReportFormItemValue)
}
