/*
 * Declares a view contract whose only addition is a single tree display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface BaseTreeView : BaseView {
    fun showTree()
}
