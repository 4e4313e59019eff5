package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StructureSortView

/**
 * Binds the presenter to StructureSortView; sendResult is the apply button.
 */
interface StructureSortPresenter : BasePresenter<StructureSortView> {
    fun sendResult()
}
