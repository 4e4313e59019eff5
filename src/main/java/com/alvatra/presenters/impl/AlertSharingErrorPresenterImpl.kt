/*
 * Presenter for a sharing-cart error alert. It holds the error type it was built with and an
 * errorShown flag that starts false, and it ignores changes in interactivity.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.presenters.contract.AlertSharingErrorPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertSharingErrorPresenterImpl(
        val errorType: SharingCartErrorType
) : BasePresenterImpl<BaseView>(), AlertSharingErrorPresenter {
    var errorShown: Boolean = false

    /**
     * Empty override, so the presenter does nothing when interactivity changes.
     */
    override fun setInteractive(interactive: Boolean) {}
}
