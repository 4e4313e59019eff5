package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.ProcessOrderErrorPresenter
import com.alvatra.arch.views.contract.BaseView

class ProcessOrderErrorPresenterImpl(val message: String?,val cancelable: Boolean)  : BasePresenterImpl<BaseView>(), ProcessOrderErrorPresenter {

    val isCancelable: Boolean get() = cancelable

    /**
     * Assumes navigationPresenter is a BaseActivity, or the cast throws. The header and toast are
     * hidden whatever the interactive flag is.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setHeaderVisible(false)
        (navigationPresenter as BaseActivity).setToastVisible(false)
    }
}
