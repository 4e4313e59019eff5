/*
 * Presenter contract for a help screen that shows the Delivery, Payment or Return page and handles
 * back.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface HelpPresenter : BasePresenter<BaseView> {

    fun showPage(page: HelpPage)

    fun onBack()

    enum class HelpPage { Delivery, Payment, Return }
}
