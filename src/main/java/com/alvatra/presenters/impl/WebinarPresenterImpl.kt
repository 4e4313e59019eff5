package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.education.Webinar
import com.alvatra.models.contract.data.screenhelper.ScreenAction
import com.alvatra.presenters.contract.WebinarPresenter
import com.alvatra.views.contract.WebinarView
import com.alvatra.views.impl.fragments.WebinarFragment
import com.alvatra.models.contract.data.gate.education.Attachment
import unnamed.DispatchingLambda2
import unnamed.WebinarClickListener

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

    /** The record plays in the screen's player (WebinarClickListener 0). */
    override fun playVideo() = WebinarClickListener(view as WebinarFragment, 0).onClick(view.container)

    /** A PDF opens in the viewer, an upload downloads, anything else opens as a link (DispatchingLambda2 21). */
    override fun selectAttachment(attachment: Attachment) {
        DispatchingLambda2(21, view).invoke(attachment)
    }

    override fun back() = navigationPresenter.back()

    /**
     * Drops the cached webinar once its progress goes to the server, so the next show reloads it
     * with that progress.
     */
    fun clear() {
        webinar = null
    }

}
