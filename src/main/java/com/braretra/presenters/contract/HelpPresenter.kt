/*
 * Contract for a help presenter that opens one of three fixed pages, chosen through the nested
 * HelpPage enum.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.HelpView

interface HelpPresenter : BasePresenter<HelpView> {
    fun openHelpPage(page: HelpPage)

    enum class HelpPage { Delivery, Payment, Return }
}
