/*
 * Runs the rating and feedback alert. The view stores a star rating through setRating, and
 * validateFields then asks for a rating, sends a five-star rating at once, or switches the view to
 * its feedback form. sendFeedback checks the form, throwing the check result when it fails, and
 * posts the full feedback through the gate service, closing the alert on success. Every send path
 * sets the shared sending flag, so onDismiss posts a bare rating only when nothing was sent
 * before.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.models.contract.data.gate.UserFeedback
import com.braretra.presenters.contract.AlertFeedbackPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertFeedbackView
import com.braretra.views.impl.fragments.AlertFeedbackFragment
import timber.log.Timber

class AlertFeedbackPresenterImpl : BasePresenterImpl<AlertFeedbackView>(), AlertFeedbackPresenter {
    /**
     * Stays null until the view calls setRating; validateFields and onDismiss branch on it.
     */
    private var rating: Int? = null
    /**
     * Set before each request starts and never reset, so onDismiss can post a rating at most once
     * per presenter.
     */
    private var sending = false

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertFeedbackFragment().withPresenter(this))
    }

    override fun sendFeedback(rate: Int?, name: String, email: String, message: String) {
        // The check result is itself thrown when invalid, so a missing name, email or comment
        // stops here before any request, and callers must catch it.
        AlertFeedbackPresenter.ValidationResult(
                hasAnyName = name.length > 0,
                hasAnyEmail = email.isNotBlank(),
                hasAnyComment = message.isNotBlank()
        )
        .also { if (!it.isValid()) throw it }

        sending = true
        ApiBuilder.getGateService().sendFeedback(UserFeedback(rate, message, name, email))
                .subscribe(DefaultLambdaObserver(isStopHandleError = true) { _: GateResponse ->
                    view.navigationPresenter.showToast(getString(R.string.toast_message_sent))
                    view.navigationPresenter.back()
                })
    }

    override fun validateFields() {
        when (rating) {
            0 -> view.navigationPresenter.showToast(getString(R.string.label_rate_app))
            // A five-star rating is posted alone, with sending set first so that a later onDismiss
            // does not post it again.
            5 -> ApiBuilder.getGateService().sendFeedback(UserFeedback(5))
                    .also { sending = true }
                    .subscribe(DefaultLambdaObserver(isStopHandleError = true) { _: GateResponse ->
                        view.showFeedbackSuccess()
                    })
            else -> view.showFeedbackLoading()
        }
        // Runs on every branch, including a zero rating that only shows the toast.
        Prefs.setRated(true)
    }

    override fun onDismiss() {
        // A chosen rating that was not sent yet is sent when the alert closes
        rating?.takeIf { it > 0 && !sending }?.let {
            sending = true
            view.navigationPresenter.setToolbarVisible(true)
            requireDisposables().add(ApiBuilder.getGateService()
                    .sendFeedback(UserFeedback(rating = it))
                    .subscribe({ view.navigationPresenter.setToolbarVisible(false) }) { Timber.e(it) })
        }
    }

    override fun onSubmitClick() {
        view.navigationPresenter.back()
        IntentUtils.openMarketPage()
    }

    override fun initView(initializing: Boolean) {
        // Prefills the form with the stored name and email, using empty strings when none is
        // saved.
        view.sendFeedback(Prefs.getUserFullName() ?: "", Prefs.getUserEmail() ?: "")
    }

    override fun setRating(rating: Int) {
        this.rating = rating
    }
}
