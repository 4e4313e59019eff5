/*
 * Narrows BasePresenter to PayOnlineView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PayOnlineView

interface PayOnlinePresenter : BasePresenter<PayOnlineView>
