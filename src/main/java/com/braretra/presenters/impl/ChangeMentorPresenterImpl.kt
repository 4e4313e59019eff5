/*
 * Runs the change-mentor screen: loadData sets a titled back toolbar and hides the footer, and
 * checkConsultant looks up the entered number on the gate service. A found consultant is passed
 * back through setResult under the CHANGE_MENTOR action name. A failed lookup hides the toolbar
 * again and shows an error: errorType "ora-2" gets the user-not-found text, and any other failure
 * shows the server message or, when that is null, a generic error.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Consultant
import com.braretra.models.contract.data.gate.ConsultantResponse
import com.braretra.presenters.contract.ChangeMentorPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ChangeMentorView
import com.braretra.views.impl.fragments.ChangeMentorFragment

class ChangeMentorPresenterImpl : BasePresenterImpl<ChangeMentorView>(), ChangeMentorPresenter {

    override fun loadData(initializing: Boolean) {
        with(view.getNavigationPresenter()) {
            getHeader().showToolbarBackWithTitle(getString(R.string.title_change_mentor))
            setFooterVisible(false)
        }
    }

    override fun checkConsultant(number: String) {
        // Shown when the lookup starts; only the failure branch hides it again.
        navigator.setToolbarVisible(true)
        ApiBuilder.getGateService().checkConsultant(number)
                .a(BasePresenterImpl.DefaultLambdaObserver<ConsultantResponse>(true) {
                            if (!it.success) {
                                navigator.setToolbarVisible(false)
                                if (it.errorType == "ora-2")
                                    view.showError(getString(R.string.toast_user_not_found))
                                else view.showError(it.message ?: getString(R.string.toast_was_error))
                            } else  {showConsultant(it.consultant)}
                        })
    }

    fun openChangeMentorScreen(navigation: NavigationPresenter) {
        navigation.showFragment(ChangeMentorFragment().withPresenter(this))
    }

    override fun showConsultant(consultant: Consultant?) {
        // Passes the consultant, which may be null, back under the CHANGE_MENTOR action name.
        view.setResult(ScreenAction.Action.CHANGE_MENTOR.name, consultant)
    }
}
