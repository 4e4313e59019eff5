/*
 * Declares the presenter for UserLoginView. login and loginWithCredentials both take login and
 * password strings, a remember-me flag is held through a setter and getter, and showMessage takes
 * a byPhone flag with the text.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.UserLoginView

interface UserLoginPresenter : BasePresenter<UserLoginView> {

    fun onRegisterClick()

    fun onRestoreClick()



    fun onForgotPasswordClick()

    fun onConsentClick()

    fun isLoginValid(): Boolean

    fun isRememberMe(): Boolean

    fun showMessage(message: String, byPhone: Boolean)

    fun setRememberMe(rememberMe: Boolean)

    fun login(login: String, password: String)

    fun loginWithCredentials(login: String, password: String)

}
