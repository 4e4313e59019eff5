/*
 * Presenter for the login screen. Credentials handed in through loginWithCredentials are kept and
 * replayed by initView, so that call must come before initView for an automatic login. login sends
 * the request. Its error branch shows a message where one applies. Its success branch closes
 * navigation and routes to the cart, a deep link or back. The flags hasCredentials and cancellable
 * are shared across these steps, and pendingMessage carries a message from showMessage until the
 * next initView.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.getPropertiesFor
import com.braretra.ApiBuilder
import com.braretra.ZaldelinApp
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.logoutExt
import com.braretra.requestLogin
import com.braretra.models.contract.data.AuthUser
import com.braretra.models.contract.data.gate.exceptoin.ConsentException
import com.braretra.models.contract.data.gate.exceptoin.RecruitException
import com.braretra.models.contract.data.oauth.AccessDeniedException
import com.braretra.models.contract.data.oauth.LoginFailedException
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UserLoginPresenter
import com.braretra.views.contract.UserLoginView
import com.braretra.views.impl.fragments.UserLoginFragment
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class UserLoginPresenterImpl(
        val deepLink: String?,
        private val fromCart: Boolean,
        val goToCart: Boolean
) : BasePresenterImpl<UserLoginView>(), UserLoginPresenter {
    private var headerVisible = false

    /**
     * Written only by setRememberMe and read back through isLoginValid.
     */
    private var skipAnimation = false

    /**
     * Set by showMessage and consumed once by initView, which opens the restore-password screen
     * with it and then clears it.
     */
    private var pendingMessage: String? = null

    /**
     * True from loginWithCredentials until a login attempt finishes. It chooses where progress is
     * shown and makes initView start a login.
     */
    private var hasCredentials = false
    /**
     * Cleared on both success and error of any login, so cancelLogin only logs out before a login
     * result has arrived.
     */
    private var cancellable = true
    private var loginByPhone = true
    private var savedLogin = ""
    private var savedPassword = ""

    /**
     * With saved credentials, progress is shown on the view itself; otherwise the navigation
     * toolbar's visibility is toggled instead.
     */
    private fun toggleProgress(isShow: Boolean) {
        if (hasCredentials) {
            view.setProgress(isShow)
        } else {
            view.navigationPresenter.setToolbarVisible(isShow)
        }
    }

    override fun onConsentClick() {

    }

    override fun cancelLogin() {
        if (cancellable) {
            logoutExt().a(DefaultLambdaObserver(true, onSuccess = {

            }))
        }
    }

    override fun login(login: String, password: String) {
        toggleProgress(true)
        // Only the password is trimmed. The error lambda's last expression, b, is its result: true
        // for AccessDeniedException and LoginFailedException, and false for RecruitException,
        // ConsentException and any other error.
        requestLogin(ApiBuilder.gateService, login, password.trim()).a(DefaultLambdaObserver(true, onError = {
            var b = false
            cancellable = false
            if (view.isAttached) {
                // Guarded because the view may already be detached when the response arrives.
                toggleProgress(isShow = false)
            }
            hasCredentials = false

            when (it) {
                is RecruitException -> b = false
                is AccessDeniedException -> {
                    if (view.isAttached) view.showRootedCoworker(it.isRootedCoworker)
                    b = true
                }
                else -> when (it) {
                    is LoginFailedException -> {
                        if (view.isAttached) view.showMessage(R.string.message_login_failed)
                        b = true
                    }
                    else -> when (it) {
                        is ConsentException -> b = false
                    }
                }
            }
            b
        }, onSuccess = {
            cancellable = false
            view.navigationPresenter.close()
            val prefs = Prefs.instance
            if (prefs.getGAProfileStatus() == "anonymous") {
                // Only an "anonymous" status is promoted to "authorized"; any other stored status
                // is left unchanged.
                ZaldelinApp.setUserProperty("profilestatus", "authorized")
                prefs.setGAProfileStatus("authorized")
            }
            if (goToCart) {
                // goToCart takes precedence, so a deep link is ignored when both are set.
                navigator.showScreenCart(true)
            } else {
                // A blank link such as "  " counts as absent and falls back to back(). That check
                // also guarantees the non-null assertion below holds.
                val deepLinkNotEmpty = !deepLink.isNullOrBlank()
                if (deepLinkNotEmpty) {
                    view.navigationPresenter.handleDeepLink(deepLink!!, true)
                } else {
                    view.navigationPresenter.back()
                }
            }
            hasCredentials = false
        }))
    }

    override fun loginWithCredentials(login: String, password: String) {
        // Nothing is sent here; initView replays these values through login.
        savedLogin = login
        savedPassword = password
        hasCredentials = true
    }

    override fun isRememberMe(): Boolean {
        return headerVisible
    }

    override fun isLoginValid(): Boolean {
        return skipAnimation
    }

    override fun onRestoreClick() {
        navigator.showUserLogin()
    }

    override fun onRegisterClick() {
        // The source only matters for registration. A user with stored credentials goes to the
        // profile screen instead.
        val source = if (fromCart) GAEvents.Source.Cart else GAEvents.Source.Login
        val prefs = Prefs.instance
        if (prefs.hasCredentials()) {
            navigator.showScreenUserProfile()
        } else {
            navigator.showScreenRegistration(source = source)
        }
    }

    fun showUserLogin(navigation: NavigationPresenter) {
        navigation.showFragment(UserLoginFragment().withPresenter(this))
    }

    override fun setRememberMe(value: Boolean) {
        skipAnimation = value
    }

    override fun initView(initializing: Boolean) {
        view.navigationPresenter
                .header
                .showToolbarBackWithTitle(getString(R.string.title_login))
        val presenter = view.navigationPresenter
        presenter.setFooterVisible(false)

        // The automatic login starts before the test-user list is built and shown.
        if (hasCredentials) {
            login(savedLogin, savedPassword)
        }
        // Test accounts from the local properties and the bundled users.json
        val login = getPropertiesFor()?.getProperty("user.login") ?: ""
        val password = getPropertiesFor()?.getProperty("user.password") ?: ""
        val context = ZaldelinApp.context!!
        // users.json is decoded from the asset root only if it is listed there; otherwise the list
        // starts empty.
        val list = context.assets.list("")!!
        var list1 = if (list.contains("users.json")) {
            val stream = context.assets.open("users.json")
            stream.bufferedReader().use {
                val text = it.readText()
                Json.decodeFromString(ListSerializer(AuthUser.serializer()), text)
            }
        } else emptyList()
        if (login.isNotBlank() && password.isNotBlank()) {
            // Prepended so the local account appears first.
            list1 = listOf(AuthUser("local", login, password)) + list1
        }
        view.showUsers(list1)
        // An empty message is skipped and stays stored, while a non-empty one is shown once and
        // then cleared.
        pendingMessage?.takeIf(String::isNotEmpty)?.let {
            navigator.showRestorePassword(it, loginByPhone)
            pendingMessage = null
        }
    }

    /**
     * Only stores the values; nothing is shown until the next initView.
     */
    override fun showMessage(message: String, byPhone: Boolean) {
        pendingMessage = message
        loginByPhone = byPhone
    }
}
