/*
 * Backs a personal-data agreement screen. confirm sends the agreement flag to the gate service
 * and, on success, re-runs login for the held user. openPolicy and openOffer load privacy or offer
 * content alongside the gate base URL. Failures go to PersonalDataAction with index 0 for confirm,
 * 1 for policy and 2 for offer.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.handleLogin
import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PersonalDataPresenter
import com.alvatra.views.contract.PersonalDataView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.arch.views.impl.fragments.BaseFragment
import unnamed.PersonalDataAction

class PersonalDataPresenterImpl(
    val user: UserResponse?,
    val title: String?,
    val fullscreen: Boolean
) : BasePresenterImpl<PersonalDataView>(), PersonalDataPresenter {

    /**
     * The view must be a BaseFragment with a non-null baseActivity, or the cast or !! throws; the
     * interactive flag is never read.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_personal_data), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }

    /**
     * The no-argument form treats both flags as accepted, so it always reaches the server call.
     */
    override fun confirm() = confirm(true, true)

    fun confirm(confirmed1: Boolean, confirmed2: Boolean) {
        // Only confirmed1 decides whether the request is made; confirmed2 is the value sent to the
        // server.
        if (!confirmed1)
            navigationPresenter.showToast(getString(R.string.toast_confirm_data_agreement))
        else
            launch(ProgressType.EXTERNAL_PROGRESS, onError = { PersonalDataAction(this, 0).invoke(it) }) {
                // Log in again only after the server has accepted the agreement
                if (ApiBuilder.gateService.setPersonalDataAgreement(confirmed2).isSuccess()) {
                    // This flag is cleared only after a successful agreement call; a null user
                    // skips the re-login but still clears it.
                    DataStore.setBoolean(DataStore.PreferencesKeys.IS_PROCESSING, false)
                    user?.let { ApiBuilder.gateService.handleLogin(it, true) }
                }
            }
    }

    fun openPolicy() {
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        launch(ProgressType.NO_PROGRESS, onError = { PersonalDataAction(this, 1).invoke(it) }) {
            // Both requests start concurrently, and awaitAll suspends until both finish, throwing
            // if either fails.
            listOf(
                    async {
                        // A missing org unit is sent as an empty string.
                        ApiBuilder.gateService.getRegistrationContent(
                            "privacy", DataStore.getOrgUnit().orEmpty()
                        )
                    },
                    async { DataStore.getGateBaseUrl() }
            ).awaitAll()
        }
    }

    fun openOffer() {
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        launch(ProgressType.NO_PROGRESS, onError = { PersonalDataAction(this, 2).invoke(it) }) {
            listOf(
                async {
                    ApiBuilder.gateService.getRegistrationContent(
                        "offer", DataStore.getOrgUnit().orEmpty()
                    )
                },
                async { DataStore.getGateBaseUrl() }
            ).awaitAll()
        }
    }
}
