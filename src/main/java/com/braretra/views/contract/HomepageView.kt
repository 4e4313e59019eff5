/*
 * Declares a view contract whose only addition is one homepage display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface HomepageView : BaseView {
    fun showHomepage()
}
