package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PersonalDataView

/**
 * Narrows BasePresenter to PersonalDataView; confirm() is the screen's accept button.
 */
interface PersonalDataPresenter : BasePresenter<PersonalDataView> {
    fun confirm()
}
