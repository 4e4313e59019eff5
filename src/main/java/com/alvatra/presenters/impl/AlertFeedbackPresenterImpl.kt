/*
 * Runs the feedback dialog's work. When made interactive, it flags the rate dialog as shown and
 * loads the stored user into user. sendFeedback then checks the inputs and posts them with that
 * user's details through the gate service before storing RATED, while setRated stores RATED
 * without sending.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.UserFeedbackBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AlertFeedbackPresenter
import com.alvatra.views.contract.AlertFeedbackView
import kotlinx.coroutines.async

class AlertFeedbackPresenterImpl : BasePresenterImpl<AlertFeedbackView>(), AlertFeedbackPresenter {

    var user: User? = null
    var counter: Int = 0
    var sending: Boolean = false

    override fun setInteractive(interactive: Boolean) {
        // Marks the rate dialog as shown and loads the user at the same time
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, { result -> user = (result as List<*>)[1] as? User }) {
            // map awaits in list order, so index 1 is the getUser result; if that is not a User,
            // user stays null.
            listOf(
                async { DataStore.setBoolean(DataStore.PreferencesKeys.RATE_IS_SHOWN, true) },
                async { DataStore.getUser() }
            ).map { it.await() }
        }
    }

    fun sendFeedback(text: String, url: String, mark: Int?, email: String) {
        // Text need only be non-empty, so spaces alone pass, while url and email each need a
        // non-space character.
        val result = AlertFeedbackPresenter.ValidationResult(
            text.isNotEmpty(),
            !url.isBlank(),
            !email.isBlank(),
        )
        if (!result.textValid || !result.urlValid || !result.emailValid) {
            // The ValidationResult itself is thrown, so nothing is sent and the caller can read
            // which field failed.
            throw result
        }
        sending = true

        launch(ProgressType.EXTERNAL_PROGRESS, { sending = false }) {
            ApiBuilder.gateService.sendFeedback(
                UserFeedbackBody(
                    mark,
                    email,
                    text,
                    url,
                    user?.userName,
                    user?.email,
                    user?.number
                )
            )
            DataStore.setBoolean(DataStore.PreferencesKeys.RATED, true)
        }
    }

    fun setRated() {
        launch(ProgressType.NO_PROGRESS) {
            DataStore.setBoolean(DataStore.PreferencesKeys.RATED, true)
        }
    }
}
