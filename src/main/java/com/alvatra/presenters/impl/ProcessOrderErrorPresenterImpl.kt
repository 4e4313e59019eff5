package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.ProcessOrderErrorPresenter
import com.alvatra.arch.views.contract.BaseView

class ProcessOrderErrorPresenterImpl(val message: String?,val cancelable: Boolean)  : BasePresenterImpl<BaseView>(), ProcessOrderErrorPresenter {

    /**
     * Assumes navigationPresenter is a BaseActivity, or the cast throws. The menu and toast are
     * hidden whatever the interactive flag is.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setMenuVisible(false)
        (navigationPresenter as BaseActivity).setToastVisible(false)
    }
}
