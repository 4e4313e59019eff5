package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.getProfile
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.UserDataPresenter
import com.alvatra.views.contract.UserDataView
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.UserDataResultHandler

class UserDataPresenterImpl : BasePresenterImpl<UserDataView>(), UserDataPresenter {

    var user: User? = null
    var isUsCountry = false
    var showcaseShown = false

    /** The showcase is still to be shown while it was not seen. */
    var hasPresentationsToShow: Boolean
        get() = !showcaseShown
        set(value) {
            showcaseShown = !value
        }

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(this.getString(R.string.title_user_data), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // Each load writes its own field, so the parallel blocks never write the same property.
        launch(onError = UserDataResultHandler(this, 0)) {
            // the three loads run in parallel and are awaited in order
            listOf(
                async {
                    isUsCountry = DataStore.instance.getCountry().isUs()
                },
                async {
                    // user stays null until the profile request returns.
                    user = ApiBuilder.gateService.getProfile()
                },
                async {
                    // DataStore.isInitPrefs() runs before the showcase flag is read in this same block.
                    DataStore.isInitPrefs()
                    showcaseShown = DataStore.instance.isShownCaseCopyConsultantNumber()
                },
            ).map { it.await() }
        }
    }

    fun logout() {
        // Same handler type as the load, but with 1 instead of 0.
        launch(onError = UserDataResultHandler(this, 1)) {
            com.alvatra.logout()
        }
    }

    /** The showcase was closed: it counts as seen from now on. */
    override fun startPresentationClose() = showShowcase()

    fun showShowcase() {
        launch(progressType = ProgressType.NO_PROGRESS) {
            // The in-memory flag is set first, so it is already true while the preference write
            // runs.
            showcaseShown = true
            DataStore.instance.setBoolean(DataStore.PreferencesKeys.SHOWCASE_COPY_CONS_NUMBER, true)
        }
    }

}
