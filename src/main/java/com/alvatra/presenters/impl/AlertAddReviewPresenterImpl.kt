package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView

/**
 * No interactive behaviour; the screen reads only isImmediately.
 */
class AlertAddReviewPresenterImpl(val isImmediately: Boolean) : BasePresenterImpl<BaseView>(), BasePresenter<BaseView> {

    override fun setInteractive(interactive: Boolean) {}
}
