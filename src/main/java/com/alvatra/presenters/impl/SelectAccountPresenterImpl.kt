package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.DuplicateResponse
import com.alvatra.presenters.contract.SelectAccountPresenter
import com.alvatra.views.contract.SelectAccountView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.zaldelin.R

/**
 * Presenter for the account-selection screen, holding the enabled flag and account code given at
 * construction.
 */
class SelectAccountPresenterImpl(
    isEnabled: Boolean,
    accountCode: String
) : BasePresenterImpl<SelectAccountView>(), SelectAccountPresenter {

    val isEnabled = isEnabled

    val accountCode = accountCode

    var accountName: String? = null

    /** The other account's password, once the gate has given it. */
    var password: String? = null

    /**
     * The view must be a BaseFragment attached to an activity whose header is a HeaderFragment, or
     * the casts and !! throw.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_selecting_account), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        launch(onError = { accounts ->
                password = (accounts as DuplicateResponse).password
            },
            block = { ApiBuilder.gateService.getDuplicateAccount() }
        )
    }

    /** The login screen signs in to the other account by itself (its autoLogin), with the account's number and password. */
    fun switchAccount() {
        val password = password ?: return
        val login = UserLoginPresenterImpl(null, false, false)
        login.autoLogin = true
        login.loginName = accountCode
        login.loginPassword = password
        navigationPresenter.showFragment(UserLoginFragment().also { it.setPresenter(login) })
    }

    /** Questions about the accounts go to the help screen. */
    override fun openFeedback() = navigationPresenter.showScreenHelp()
}
