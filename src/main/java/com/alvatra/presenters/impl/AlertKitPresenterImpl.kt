/*
 * Carries the KitErrorType given at construction and a visible flag that starts false and that
 * this class never changes; setInteractive is empty.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.KitErrorType
import com.alvatra.presenters.contract.AlertKitPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertKitPresenterImpl(val errorType: KitErrorType) : BasePresenterImpl<BaseView>(), AlertKitPresenter {

    var visible = false

    override fun setInteractive(interactive: Boolean) {
    }
}
