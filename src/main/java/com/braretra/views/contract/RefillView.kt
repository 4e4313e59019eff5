/*
 * Declares a view contract whose only addition is one refill display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RefillView : BaseView {
    fun showRefill()
}
