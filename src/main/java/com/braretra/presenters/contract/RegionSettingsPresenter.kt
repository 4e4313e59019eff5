/*
 * Presenter contract for the region settings screen, with save, confirm and back actions and a
 * validity check.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.RegionSettingsView

interface RegionSettingsPresenter : BasePresenter<RegionSettingsView> {
    fun onSaveClick()

    fun isValid(): Boolean
    fun onConfirm()
    fun onBack()
}
