/*
 * Carries isCompleted from construction and a mutable shown flag that starts false, which nothing
 * in this class changes; setInteractive does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCompleteCoursePresenter
import com.alvatra.arch.views.contract.BaseView

class AlertCompleteCoursePresenterImpl(val isCompleted: Boolean) : BasePresenterImpl<BaseView>(), AlertCompleteCoursePresenter {

    var shown = false

    override fun setInteractive(interactive: Boolean) {}
}
