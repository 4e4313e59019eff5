/*
 * Presenter for a timer alert that is bound to a plain BaseView, keeps no state of its own and
 * ignores interactivity.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView

class AlertTimerPresenterImpl : BasePresenterImpl<BaseView>(), BasePresenter<BaseView> {
    override fun setInteractive(interactive: Boolean) {}
}
