/*
 * Declares the presenter for ReportSettingsView. The view reads a title and a ReportSettings
 * object, reports which ReportFormItem was picked, and triggers reset or save.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportSettings
import com.braretra.views.contract.ReportSettingsView

interface ReportSettingsPresenter : BasePresenter<ReportSettingsView> {

    fun onResetClick()

    fun onSaveClick()

    fun onFormItemSelected(item: ReportFormItem)

    fun getTitle(): String

    fun getSettings(): ReportSettings

}
