/*
 * Lets the user choose a new mentor. checkConsultant looks up a consultant by structure id through
 * the gate service. On failure it shows an error on the fragment; on success it publishes the
 * consultant as the CHANGE_MENTOR result and navigates back. useMyNumber follows the same path
 * with a null consultant. setInteractive only sets the header title and hides the toast.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ChangeMentorPresenter
import com.alvatra.views.contract.ChangeMentorView
import com.zaldelin.R
import androidx.core.os.bundleOf
import com.alvatra.ScreenAction
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.ConsultantResponse
import com.alvatra.views.impl.fragments.ChangeMentorFragment
import com.alvatra.arch.views.impl.fragments.BaseFragment

class ChangeMentorPresenterImpl : BasePresenterImpl<ChangeMentorView>(), ChangeMentorPresenter
{
    override fun setInteractive(isRefresh: Boolean)
    {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_change_mentor), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }

    fun checkConsultant(structureId: String?)
    {
        // launch is given NO_PROGRESS, so the indicator is handled here by hand, and the result
        // callback turns it off again.
        navigationPresenter.setProgressVisible(true)

        // A found consultant goes back as the CHANGE_MENTOR result; "ora-2" means nobody has
        // that number.
        launch(ProgressType.NO_PROGRESS, {
            navigationPresenter.setProgressVisible(false)
            val response = it as ConsultantResponse
            if (!response.success) {
                (view as ChangeMentorFragment).showError(
                    if (response.errorType == "ora-2") getString(R.string.toast_user_not_found)
                    else response.message ?: getString(R.string.toast_was_error)
                )
            } else {
                sendMentor(response.consultant)
            }
        }) {
            ApiBuilder.gateService.getParentByStructure(structureId)
        }
    }

    /** No mentor number: the result carries no consultant. */
    override fun useMyNumber() = sendMentor(null)

    // Both the success path of checkConsultant and useMyNumber end here, so every completed choice
    // returns to the previous screen.
    private fun sendMentor(consultant: Consultant?) {
        (view as BaseFragment<*>).publishResult(bundleOf("result" to consultant), ScreenAction.Action.CHANGE_MENTOR.name)
        navigationPresenter.back()
    }
}
