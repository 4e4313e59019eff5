/*
 * Declares the presenter for AlertVersionsView, with a nested two-value Type enum, an
 * update-availability check and an update callback.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AlertVersionsView

interface VersionsPresenter : BasePresenter<AlertVersionsView> {

    enum class Type {
        VERSION_AVAILABLE,
        VERSION_UNAVAILABLE
    }

    fun isUpdateAvailable(): Boolean

    fun onUpdateClick()

}
