/*
 * Declares a view contract whose only addition is one refill-types display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface RefillTypesView : BaseView {
    fun showRefillTypes()
}
