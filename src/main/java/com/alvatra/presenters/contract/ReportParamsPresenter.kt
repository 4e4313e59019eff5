package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * The view is typed as Any, and the contract adds no members.
 */
interface ReportParamsPresenter : BasePresenter<Any>
