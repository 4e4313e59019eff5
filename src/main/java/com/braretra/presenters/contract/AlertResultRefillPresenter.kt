/*
 * Contract for a presenter bound to AlertResultRefillView that exposes a ScreenType and a retry
 * callback, with no retry check.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertResultRefillView

interface AlertResultRefillPresenter : BasePresenter<AlertResultRefillView> {
    val type: ScreenType
    fun onRetry()

    /**
     * Distinct from AlertResultPaymentPresenter.ScreenType although the constants match, so values
     * of one type cannot be passed where the other is expected.
     */
    enum class ScreenType {
        SUCCESS, ERROR_PROCESS_ERROR
    }
}
