package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertWarningPresenter

/**
 * Title and message are both nullable, so either may be absent.
 */
class AlertWarningPresenterImpl(val title: String?, val message: String?) : BasePresenterImpl<Any>(), AlertWarningPresenter {
    override fun setInteractive(interactive: Boolean) {}
}
