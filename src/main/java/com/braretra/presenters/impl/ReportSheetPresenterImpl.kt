/*
 * Holds a description string and shows it in a sheet attached to a host view rather than through
 * the navigation stack. If there is no host view, show does nothing, and there is no data to load.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ReportSheetPresenter
import com.braretra.views.impl.fragments.ReportSheetFragment

internal class ReportSheetPresenterImpl(
    @Transient private val hostView: BaseView?,
    override val description: String
) : BasePresenterImpl<Any>(), ReportSheetPresenter {

    fun show(navigation: NavigationPresenter) {
        if (hostView != null) {
            hostView.attachView(ReportSheetFragment().withPresenter(this))
        }
    }

    override fun loadData(initializing: Boolean) = Unit
}
