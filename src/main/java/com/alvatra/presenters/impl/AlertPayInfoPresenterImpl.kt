/*
 * Keeps the PayInfoType passed in at construction as a read-only property; no work happens when
 * the presenter becomes interactive.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.presenters.contract.AlertPayInfoPresenter
import com.alvatra.arch.views.contract.BaseView

class AlertPayInfoPresenterImpl(val infoType: PayInfoType) : BasePresenterImpl<BaseView>(), AlertPayInfoPresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
