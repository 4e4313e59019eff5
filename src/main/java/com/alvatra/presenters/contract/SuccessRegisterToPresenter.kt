package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SuccessRegisterToView

/**
 * Binds the presenter to SuccessRegisterToView; gotoMembers is the ready button.
 */
interface SuccessRegisterToPresenter : BasePresenter<SuccessRegisterToView> {
    fun gotoMembers()
}
