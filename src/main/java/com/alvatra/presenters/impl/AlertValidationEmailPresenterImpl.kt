package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AlertValidationEmailPresenter
import unnamed.TaggedCallback
import com.alvatra.arch.views.contract.BaseView

class AlertValidationEmailPresenterImpl(val user: User?) : BasePresenterImpl<BaseView>(), AlertValidationEmailPresenter {
    override fun setInteractive(interactive: Boolean) {}

    fun openPersonalAccount() {
        // Loads the URL config in the background; the result goes to the tagged callback, not back
        // to this method's caller.
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, TaggedCallback(8.toByte(), this)) {
            DataStore.instance.getUrlConfig()
        }
    }
}
