/*
 * Holds the banner alert's message, fixed at construction, for its view; setInteractive does
 * nothing, so no data is loaded here.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertBannerPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertBannerPresenterImpl(val message: String) : BasePresenterImpl<BaseView>(), AlertBannerPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
