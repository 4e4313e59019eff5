/*
 * Narrows BasePresenter to OrderPhoneView and declares no extra members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.OrderPhoneView

interface OrderPhonePresenter : BasePresenter<OrderPhoneView>
