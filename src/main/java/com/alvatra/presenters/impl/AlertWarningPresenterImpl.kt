/*
 * Presenter for a warning alert that only carries a title and a message, either of which may be
 * null; setting interactivity does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertWarningPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertWarningPresenterImpl(val title: String?, val message: String?) : BasePresenterImpl<BaseView>(), AlertWarningPresenter {
    override fun setInteractive(interactive: Boolean) {}
}
