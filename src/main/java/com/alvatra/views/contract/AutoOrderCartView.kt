/*
 * View contract that adds one callback, refreshCart, to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface AutoOrderCartView : BaseView {
    fun refreshCart()
}
