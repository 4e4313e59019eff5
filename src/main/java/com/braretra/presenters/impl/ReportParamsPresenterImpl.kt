/*
 * Shows the list of values for one report form item and records the user's pick: initView titles
 * the toolbar with the item's name and hides the footer, and choosing a value marks it selected on
 * the item, then goes back.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.gate.ReportFormItem
import com.braretra.models.contract.data.gate.ReportFormItemValue
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReportParamsPresenter
import com.braretra.views.impl.fragments.ReportParamsFragment

class ReportParamsPresenterImpl(private val reportFormItem: ReportFormItem) : BasePresenterImpl<Any>(), ReportParamsPresenter {

    override fun setFormItemValue(reportFormItemValue: ReportFormItemValue) {
        // The selection is stored on the same item object this presenter was built with, before
        // returning to the previous screen.
        getFormItem().changeListSelected(reportFormItemValue)
        navigator.back()
    }

    override fun getFormItem(): ReportFormItem {
        return reportFormItem
    }

    override fun initView(initializing: Boolean) {
        navigator.setFooterVisible(false)
        navigator.getHeader().showToolbarBackWithTitle(getFormItem().name)
    }

    fun showParams(navigation: NavigationPresenter) {
        navigation.showFragment(ReportParamsFragment().withPresenter(this))
    }
}
