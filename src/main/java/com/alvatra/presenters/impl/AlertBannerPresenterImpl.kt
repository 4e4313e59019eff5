package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertBannerPresenter

/**
 * The message is fixed at construction; setInteractive does nothing.
 */
class AlertBannerPresenterImpl(val message: String) : BasePresenterImpl<Any>(), AlertBannerPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
