/*
 * Declares a view contract whose only addition is one web-page display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface SimpleUrlWebViewView : BaseView {
    fun showWebPage()
}
