/*
 * Narrows BasePresenter to PayView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PayView

interface PayPresenter : BasePresenter<PayView>
