package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.views.impl.fragments.StructureFragment

interface StructureView : BaseView {
    /**
     * Redraws the filter rows and the list from the presenter's state, without loading anything.
     */
    fun refreshContent()

    companion object {
        /**
         * Redraws only the list of consultants.
         */
        @JvmStatic
        fun refreshItems(view: StructureView) = (view as StructureFragment).updateData(false)
    }
}
