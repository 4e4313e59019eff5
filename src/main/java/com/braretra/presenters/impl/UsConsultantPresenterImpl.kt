/*
 * Runs the US consultant sign-up screen: refresh sets a back toolbar, hides the footer and shows
 * the form, and setSocialNumber sends the entered number to the gate service. On full success the
 * cached user in Prefs is marked as a US consultant, a screen action is sent and the screen
 * closes. On failure a warning toast gives the reason.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.ToastButton
import com.braretra.models.contract.data.gate.ContributionData
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.UsConsultantPresenter
import com.braretra.views.contract.UsConsultantView
import com.braretra.views.impl.fragments.UsConsultantFragment

class UsConsultantPresenterImpl : BasePresenterImpl<UsConsultantView>(), UsConsultantPresenter {

    override var isAgree = false

    fun openScreen(navigation: NavigationPresenter) = navigation.showFragment(UsConsultantFragment().withPresenter(this))

    override fun refresh(initializing: Boolean){
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_set_role_consultant))
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.setSoftInputMode2(isAdjustPan = false)
        view.showConsultant()
    }

    override fun setSocialNumber(ssn: String) {
        ApiBuilder.gateService.setUsaConsultantRole(ContributionData(ssn)).subscribe(DefaultLambdaObserver(
                progress = true,
                onNext = { response ->
                    if (response.isWholeSuccess) {
                        val prefs = Prefs
                        // copy keeps every other field unchanged. If no user is cached, Prefs.user
                        // stays null.
                        prefs.user = prefs.user?.copy(isUsConsultant = true)
                        view.sendScreenAction(ScreenAction.Action.US_CONSULTANT.name)
                        navigator.back()
                    }
                    else {
                        // The message falls back in order: the resError string resource unless it
                        // is -1, then a non-blank server message, then the generic label_error.
                        // For example, resError -1 with a blank message shows label_error. The OK
                        // button's action is empty.
                        navigator.showToast(
                                response.resError.takeIf { it != -1 }?.let{ getString(it) } ?:
                                response.message.takeIf { !it.isNullOrBlank() } ?:
                                getString(R.string.label_error),
                                icon = R.drawable.ic_warning_sign,
                                buttons = listOf(ToastButton(getString(R.string.button_ok)){}))
                    }
                }))
    }

    /**
     * Submitting only opens secondArticleUrl in a custom tab; the entered number is sent by
     * setSocialNumber instead.
     */
    override fun onSubmit() = IntentUtils.openInCustomTab(IntentUtils.secondArticleUrl)

    /**
     * Back opens articleUrl in a custom tab rather than calling navigator.back.
     */
    override fun onBackClick() = IntentUtils.openInCustomTab(IntentUtils.articleUrl)
}
