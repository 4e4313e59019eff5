/*
 * View contract adding a single reloadPage call to BaseView.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface SimpleWebViewView : BaseView {

    fun reloadPage()
}
