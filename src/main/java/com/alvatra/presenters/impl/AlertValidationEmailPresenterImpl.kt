/*
 * Presenter for an email-validation alert. When asked, it fetches the URL config in the
 * background, closes the alert and opens an external tab. The tab's address is built from that
 * config and the number of the user given at construction, and that user may be null.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AlertValidationEmailPresenter
import com.alvatra.arch.views.impl.utils.IntentUtils
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.arch.views.contract.BaseView

class AlertValidationEmailPresenterImpl(val user: User?) : BasePresenterImpl<BaseView>(), AlertValidationEmailPresenter {
    override fun setInteractive(interactive: Boolean) {}

    fun openPersonalAccount() {
        // Loads the URL config in the background, then opens the partner site for the user's number.
        launch(ProgressType.EXTERNAL_PROGRESS_NO_BACK, {
            // The alert is popped inside the result callback, so it only closes once the config
            // call has returned a result.
            navigationPresenter.back()
            // If the presenter was built without a user, a null number is passed to
            // buildSponsorUrl.
            IntentUtils.openCustomTab(IntentUtils.buildSponsorUrl(it as UrlConfig, user?.number))
        }) {
            DataStore.instance.getUrlConfig()
        }
    }
}
