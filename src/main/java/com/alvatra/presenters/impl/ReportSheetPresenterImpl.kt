/*
 * Holds a view and a title for a report sheet and leaves setInteractive empty, so it starts no
 * loading.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.presenters.contract.ReportSheetPresenter

class ReportSheetPresenterImpl(@Transient val baseView: BaseView, val title: String) : BasePresenterImpl<BaseView>(), ReportSheetPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
