package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl

class NotificationSubscribePresenterImpl : BasePresenterImpl<Any>(), BasePresenter {

    /**
     * Hides the toast on every call, whatever the interactive flag.
     */
    override fun setInteractive(interactive: Boolean) {
        navigationPresenter.setToastVisible(false)
    }
}
