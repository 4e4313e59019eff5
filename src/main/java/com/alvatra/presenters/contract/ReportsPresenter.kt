/*
 * Narrows BasePresenter to ReportsView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ReportsView

interface ReportsPresenter : BasePresenter<ReportsView>
