/*
 * Declares two callbacks that each take a message string, one for errors and one for warnings.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface AlertVersionsView : BaseView {
    fun showError(message: String)
    fun showWarning(message: String)
}
