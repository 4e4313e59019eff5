package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.screenhelper.ScreenAction
import com.alvatra.presenters.contract.WebinarPresenter
import com.alvatra.views.contract.WebinarView
import com.alvatra.views.impl.fragments.WebinarFragment

class WebinarPresenterImpl(val webinarId: String) : BasePresenterImpl<WebinarView>(), WebinarPresenter {

    var webinar: Webinar? = null

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // The local copy keeps the null check stable while the callback reassigns the property.
        val webinar = webinar
        // Refetch when interactive or nothing is cached yet. Otherwise rebind the cached webinar
        // without a request.
        if (interactive || webinar == null) {
            launch(onError = {
                this.webinar = it as Webinar
                (view as WebinarFragment).bindWebinar()
            }) {
                ApiBuilder.gateService.getEduWebinar(webinarId)
            }
        } else {
            (view as WebinarFragment).bindWebinar()
        }
    }

}
