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
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.UserLoginFragment
import com.zaldelin.R

class UserLoginPresenterImpl(private val initialLogin: String?, private val rememberLogin: Boolean, private val showRestoreOption: Boolean)
    : BasePresenterImpl<UserLoginView>(), UserLoginPresenter {

    var navigateAfterLogin = false
    var pendingRestoreLogin: String? = null

    private var loginEnabled = true

    private var restoreFlag = true

    private var autoLogin = false
    private var loginName: String = ""
    private var loginPassword: String = ""

    override fun setInteractive(interactive: Boolean) {

        (view as BaseFragment<*>).baseActivity.also { activity ->
            (activity.header as HeaderFragment).showTitle(getString(R.string.title_login), true)
            activity.setToastVisible(false)
        }

        if (autoLogin) {
            login(loginName, loginPassword)
        }

        val assetList= BaseApp.instance.assets.list("")
        if (assetList.any { it.equals("users.json") }){
        }

        // Stored user data is cleared in the background each time this screen loads.
        launch(ProgressType.NO_PROGRESS, { }) {
            DataStore.instance.clearUserData()
        }
        (view as UserLoginFragment).binding.buttonCancel.setVisible(false)

        // The restore dialog opens only for a non-null, non-empty login.
        pendingRestoreLogin?.takeIf { it.isNotEmpty() }?.also { login ->
            (navigationPresenter as MainActivity).openFragment(AlertRestorePasswordFragment(). also {
                it.setPresenter(
                    AlertRestorePasswordPresenterImpl(login, this.restoreFlag)
                )
            })
            // Cleared once the dialog is opened so a later loadData does not open it again.
            pendingRestoreLogin = null
        }
    }

    fun cancelLogin() {
        // Does nothing while loginEnabled is false.
        if (!loginEnabled) return
        launch(ProgressType.NO_PROGRESS) {
            logout()
        }
    }

    fun login(login: String, password: String) {
        // Progress is shown here, so the launch below asks for NO_PROGRESS to avoid a second
        // indicator.
        setProgressVisible(true)
        launch(
            ProgressType.NO_PROGRESS,
        { onLoginCompleted()},
        { onLoginError(it) }
        ) {
            login(
                ApiBuilder.gateService,
                login,
                password.trim(),
                true,
                false)
            // Only an anonymous profile status is switched; the analytics user property and the
            // stored GA_PROFILE_STATUS both get "authorized" so the two stay in step.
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

    private fun onLoginCompleted() {
        loginEnabled = true
    }

    private fun onLoginError(throwable: Throwable) {
        loginEnabled = true
    }

    private fun setProgressVisible(visible: Boolean) {
        // An automatic login uses the view's own loading state; otherwise the activity-wide
        // progress is used.
        if (autoLogin) {
            view.setLoadingState(visible, true)
        } else (view as BaseFragment<*>).baseActivity.setProgressVisible(visible, true)
    }
}
