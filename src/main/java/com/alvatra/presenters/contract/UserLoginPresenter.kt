package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserLoginView

/**
 * The login screen's actions beyond the login itself: the test accounts (users.json) and the
 * password change.
 */
interface UserLoginPresenter : BasePresenter<UserLoginView> {
    fun showAuthUser()
    fun startPassChange(login: String)
    fun hasUsers(): Boolean
    fun onShareLoginClicked(isShown: Boolean)
}
