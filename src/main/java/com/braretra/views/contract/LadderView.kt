/*
 * View contract adding a single no-argument showLadder call to BaseView.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface LadderView : BaseView {

    fun showLadder()
}
