/*
 * View contract that adds one callback, refreshSplit, to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface SplitViewV4 : BaseView {
    fun refreshSplit()
}
