package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserDataView

/**
 * Binds the presenter to UserDataView; startPresentationClose runs when the showcase closes.
 */
interface UserDataPresenter : BasePresenter<UserDataView> {
    fun startPresentationClose()
}
