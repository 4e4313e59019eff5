package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

/**
 * The view is typed as Any, and the contract adds no members.
 */
interface ReportParamsPresenter : BasePresenter<BaseView>
