/*
 * Runs the login screen. setInteractive titles the header, hides the toast and starts an automatic
 * login when autoLogin is set. It then reloads the bundled test accounts, clears stored user data,
 * hides the cancel button and opens a pending restore-password dialog. login shows progress and
 * calls the gate service. When the stored profile status is "anonymous", login records
 * "authorized" as a user property and in preferences. The loaded accounts back hasUsers and
 * showAuthUser.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.login
import com.alvatra.logout
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.UserLoginPresenter
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.UserLoginView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertRestorePasswordFragment
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.zaldelin.R
import com.alvatra.models.contract.data.AuthUser
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.LoginResultHandler

class UserLoginPresenterImpl(val initialLogin: String?, val rememberLogin: Boolean, val showRestoreOption: Boolean)
    : BasePresenterImpl<UserLoginView>(), UserLoginPresenter {

    var navigateAfterLogin = false
    var pendingRestoreLogin: String? = null

    var loginEnabled = true

    var restoreFlag = true

    var autoLogin = false
    /**
     * Used only by the automatic login in setInteractive, so it must be set before that call.
     */
    var loginName: String = ""
    var loginPassword: String = ""

    override fun setInteractive(interactive: Boolean) {

        (view as BaseFragment<*>).baseActivity!!.also { activity ->
            activity.header.showTitle(getString(R.string.title_login), true)
            activity.setToastVisible(false)
        }

        // The automatic login is started before the test accounts load and before stored user data
        // is cleared in the block below.
        if (autoLogin) {
            login(loginName, loginPassword)
        }

        // The test accounts bundled as users.json, offered by the share-login card.
        val assetList= BaseApp.instance.assets.list("")
        if (assetList?.any { it.equals("users.json") } == true){
            // Clearing first means a repeated setInteractive replaces the accounts instead of
            // duplicating them. Without users.json, the list keeps whatever it held.
            users.clear()
            users.addAll(BaseApp.instance.assets.open("users.json").bufferedReader().use {
                Json.decodeFromString(ListSerializer(AuthUser.serializer()), it.readText())
            })
        }

        launch(ProgressType.NO_PROGRESS, { }) {
            DataStore.instance.clearUserData()
        }
        (view as UserLoginFragment).binding.buttonCancel.setVisible(false)

        // An empty string is handled like null. Resetting it afterwards opens the dialog once per
        // value set.
        pendingRestoreLogin?.takeIf { it.isNotEmpty() }?.also { login ->
            (navigationPresenter as MainActivity).showFragment(AlertRestorePasswordFragment(). also {
                it.setPresenter(
                    AlertRestorePasswordPresenterImpl(login, this.restoreFlag)
                )
            })
            pendingRestoreLogin = null
        }
    }

    fun cancelLogin() {
        // While loginEnabled is false, cancelling does nothing.
        if (!loginEnabled) return
        launch(ProgressType.NO_PROGRESS) {
            logout()
        }
    }

    fun login(login: String, password: String) {
        setProgressVisible(true)
        // The screen closes to the deep link, the cart or back (LoginResultHandler 0); access,
        // login and processing errors show their own messages (LoginResultHandler 1).
        launch(
            ProgressType.NO_PROGRESS,
            { LoginResultHandler(this, 0).invoke(it) },
            { LoginResultHandler(this, 1).invoke(it) as Boolean }
        ) {
            ApiBuilder.gateService.login(
                login,
                password.trim(),
                true,
                false)
            if (DataStore.instance.getProfileStatus() == "anonymous"){
                BaseApp.instance.setUserProperty(
                    name = "profilestatus",
                    value = "authorized")
                DataStore.instance.setString(
                    key = DataStore.PreferencesKeys.GA_PROFILE_STATUS,
                    value = "authorized")
            }
        }
    }

    val users = arrayListOf<AuthUser>()

    override fun hasUsers() = users.isNotEmpty()

    /** Fills the form with the first test account. */
    override fun showAuthUser() {
        // Does nothing when no test account was loaded.
        val user = users.firstOrNull() ?: return
        (view as UserLoginFragment).binding.run {
            inputUsername.setText(user.username)
            inputPassword.setText(user.password)
        }
    }

    override fun onShareLoginClicked(isShown: Boolean) {
        // A hidden share-login card leaves the form untouched.
        if (isShown) showAuthUser()
    }

    /** The password change starts from the restore screen with the login typed so far. */
    override fun startPassChange(login: String) = navigationPresenter.showScreenRestorePassword(null, login)

    fun setProgressVisible(visible: Boolean) {
        // During an automatic login the fragment's own loading state is used; otherwise the
        // activity-wide progress is used.
        if (autoLogin) {
            view.setLoadingState(visible, true)
        } else (view as BaseFragment<*>).baseActivity!!.setProgressVisible(visible, true)
    }
}
