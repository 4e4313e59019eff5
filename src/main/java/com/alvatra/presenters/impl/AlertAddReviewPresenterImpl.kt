package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl

/**
 * No interactive behaviour; the screen reads only isImmediately.
 */
class AlertAddReviewPresenterImpl(val isImmediately: Boolean) : BasePresenterImpl<Any>(), BasePresenter {

    override fun setInteractive(interactive: Boolean) {}
}
