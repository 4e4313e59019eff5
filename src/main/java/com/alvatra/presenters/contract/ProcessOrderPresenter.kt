/*
 * Binds BasePresenter to ProcessOrderView; the contract adds no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProcessOrderView

interface ProcessOrderPresenter : BasePresenter<ProcessOrderView>
