/*
 * Contract for a presenter bound to AlertResultPaymentView. It exposes a ScreenType, a retry
 * callback and a Boolean check on whether retrying is allowed.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertResultPaymentView

interface AlertResultPaymentPresenter : BasePresenter<AlertResultPaymentView> {
    val type: ScreenType
    fun onRetry()

    fun isRetryAllowed(): Boolean

    /**
     * Nested enum with two constants; it is a separate type from the same-named enum in
     * AlertResultRefillPresenter.
     */
    enum class ScreenType {
        SUCCESS, ERROR_PROCESS_ERROR
    }
}
