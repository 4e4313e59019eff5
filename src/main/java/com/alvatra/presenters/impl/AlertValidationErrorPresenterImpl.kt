/*
 * Presenter for a validation error alert. It holds an AlertValidationState that may be null, plus
 * an errorShown flag that starts false, and it ignores interactivity changes.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.AlertValidationState
import com.alvatra.presenters.contract.AlertValidationErrorPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertValidationErrorPresenterImpl(
        val validationState: AlertValidationState?
) : BasePresenterImpl<BaseView>(), AlertValidationErrorPresenter {
    var errorShown: Boolean = false

    override fun setInteractive(interactive: Boolean) {}
}
