/*
 * Binds BasePresenter to OrderStatusesSheetView; the contract declares no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.OrderStatusesSheetView

interface OrderStatusesSheetPresenter : BasePresenter<OrderStatusesSheetView>
