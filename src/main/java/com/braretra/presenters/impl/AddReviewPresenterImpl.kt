/*
 * Presenter for writing a product review: initView shows either a login prompt or the review form
 * depending on isAllowed, and sendReview posts the text with the product code through the gate
 * service.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.models.contract.data.gate.AddReviewBody
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.presenters.contract.AddReviewPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AddReviewView
import com.braretra.views.impl.fragments.AddReviewFragment

/**
 * productCode identifies the reviewed product in the request body; isImmediately is passed on to
 * showFragment.
 */
class AddReviewPresenterImpl(private val productCode: String, private val isImmediately: Boolean) : BasePresenterImpl<AddReviewView>(), AddReviewPresenter {

    override fun initView(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.button_add_review))
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.setSoftInputMode(false)

        if (!isAllowed())
            view.showNeedLogIn()
        else
            view.showReviewForm(false)
    }

    override fun sendReview(review: String) {
        // On failure the server message is toasted, or a generic error if it is null; on success
        // the sending state is cleared, this screen is popped and the filter panel is opened.
        ApiBuilder.gateService.addReview(AddReviewBody(productCode, review)).subscribe(BasePresenterImpl.DefaultLambdaObserver(false, true) { response: GateResponse ->
            if (!response.isSuccess)
                view.navigationPresenter.showToast(response.message ?: getString(R.string.toast_error))
            else {
                view.setSending(false)
                view.navigationPresenter.back()
                navigator.showFilterPanel()
            }
        })
    }

    fun showAddReviewScreen(navigation: NavigationPresenter) {
        navigation.showFragment(AddReviewFragment().withPresenter(this), false, isImmediately)
    }
}
