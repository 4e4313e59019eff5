/*
 * Declares a presenter with an untyped view (Any) that exposes one ReportFormItem and accepts a
 * ReportFormItemValue for it.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportFormItemValue

interface ReportParamsPresenter : BasePresenter<Any> {

    fun getFormItem(): ReportFormItem

    fun setFormItemValue(value: ReportFormItemValue)

}
