package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.body.AddReviewBody
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AddReviewPresenter
import com.alvatra.views.contract.AddReviewView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.HeaderFragment
import com.zaldelin.R
import unnamed.TaggedCallback

/**
 * As a data class, equality and hashCode cover only the constructor values, not reviewText.
 */
data class AddReviewPresenterImpl(val productCode: String, val isImmediately: Boolean, val isCompose: Boolean = true) : BasePresenterImpl<AddReviewView>(), AddReviewPresenter {

    /**
     * Posted as is, so an empty string is sent if nothing was entered.
     */
    var reviewText: String = ""

    override fun setInteractive(interactive: Boolean) {
        ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.title_write_review), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.setSoftInputAdjustResize(false)
        (view as AddReviewView).setLoading(!(navigationPresenter as MainActivity).isArtDownloading)
    }

    fun postReview() {
        // The call's result is delivered to the tag 4 callback.
        launch(ProgressType.EXTERNAL_PROGRESS, onError = TaggedCallback(4.toByte(), this)) { ApiBuilder.gateService.addReview(AddReviewBody(productCode, reviewText)) }
    }
}
