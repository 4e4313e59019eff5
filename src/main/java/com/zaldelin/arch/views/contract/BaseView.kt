/*
 * Declares what a screen view must offer: a navigation presenter and optional container, attach
 * and activity checks, visibility, progress, busy and error display, results keyed by a request
 * code, back-button handling and a time estimate display.
 */
package com.zaldelin.arch.views.contract

import android.os.Bundle
import android.view.ViewGroup
import com.braretra.models.contract.data.ErrorType
import com.braretra.presenters.contract.NavigationPresenter

interface BaseView {

    val navigationPresenter: NavigationPresenter

    val container: ViewGroup?

    fun attachView(view: BaseView)

    fun isAttached(): Boolean

    fun isViewActive(): Boolean

    fun setVisible(visible: Boolean)

    fun setProgress(value: Boolean)

    fun showError(
        value: Boolean,
        errorType: ErrorType,
        error: Throwable
    )

    fun setBusy(value: Boolean)

    /**
     * Without an explicit result, true is sent.
     */
    fun setResult(
        requestCode: String,
        result: Any = true
    )

    fun setResultBundle(
        requestCode: String,
        bundle: Bundle
    )

    fun handleBackButton(
        type: NavigationPresenter.BackButtonType
    ): Boolean

    fun showTimeEstimate(
        estimatedTime: String,
        beforeMe: String,
        message: String
    )

}
