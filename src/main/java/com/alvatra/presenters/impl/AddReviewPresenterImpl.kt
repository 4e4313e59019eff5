/*
 * Presents the write-review screen for one product. setInteractive sets the header title, hides
 * the toast, sets the keyboard resize mode and shows loading while the user is not authorized.
 * postReview sends productCode with the current reviewText and handles the gate response.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.body.AddReviewBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.views.contract.AddReviewView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R

/**
 * As a data class, its equality and hashCode use only the three constructor values, so reviewText,
 * declared in the body, is left out.
 */
data class AddReviewPresenterImpl(val productCode: String, val isImmediately: Boolean, val isCompose: Boolean = true) : BasePresenterImpl<AddReviewView>(), AddReviewPresenter {

    /**
     * The text is sent as it stands when postReview runs, and nothing here checks its content.
     */
    var reviewText: String = ""

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_write_review), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)
        // This requires navigationPresenter to be MainActivity, and loading is shown exactly when
        // isAuthorized is false.
        view.setLoading(!(navigationPresenter as MainActivity).isAuthorized)
    }

    fun postReview() {
        // On failure the server message (or a generic error) is shown; on success the screen closes
        // without asking, as the text is sent.
        launch(ProgressType.EXTERNAL_PROGRESS, onError = {
            val response = it as GateResponse
            if (!response.isSuccess()) navigationPresenter.showToast(response.message ?: getString(R.string.toast_error))
            else {
                view.showSuccess()
                navigationPresenter.back()
            }
        }) { ApiBuilder.gateService.addReview(AddReviewBody(productCode, reviewText)) }
    }
}
