/*
 * Shows one report parameter's screen and writes the chosen value into the form item it was given.
 * setInteractive hides the toast and puts the item's name in the header. Choosing a value assigns
 * it and returns to the previous screen.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.ReportFormItem
import com.alvatra.presenters.contract.ReportParamsPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.views.contract.setTitle
import com.alvatra.models.contract.data.gate.ReportFormItemValue

class ReportParamsPresenterImpl(
	val reportItem: ReportFormItem,
) : BasePresenterImpl<BaseView>(), ReportParamsPresenter {
	override fun setInteractive(interactive: Boolean) {
		(navigationPresenter as BaseActivity).run {
			setToastVisible(false)
			header.setTitle(reportItem.name)
		}
	}

	/**
	 * A tapped value becomes the parameter's value; the settings screen shares this form item.
	 */
	override fun onReportParamValueDeleted(value: ReportFormItemValue) {
		reportItem.currentValue = value
		// The assignment comes before going back, so the shared item already holds the new value
		// when the previous screen is shown.
		navigationPresenter.back()
	}
}
