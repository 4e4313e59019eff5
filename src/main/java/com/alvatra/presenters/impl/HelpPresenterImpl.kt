/*
 * Backs the help screen: setInteractive sets the header title, and showPage loads the URL
 * configuration behind a progress state that blocks going back. onBack hands back navigation to
 * the navigation presenter.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.HelpPresenter
import com.zaldelin.R
import unnamed.CallbackDispatcher
import com.alvatra.arch.views.contract.BaseView

class HelpPresenterImpl: BasePresenterImpl<BaseView>(), HelpPresenter {

    override fun setInteractive(reload: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_help), true)
    }

    /**
     * The requested page reaches only the error handler, while the request block itself just loads
     * the URL config.
     */
    override fun showPage(page: HelpPresenter.HelpPage) {
        launch (
            progressType = ProgressType.EXTERNAL_PROGRESS_NO_BACK,
            onError = { CallbackDispatcher(1, page).invoke(it) }
        ) {
            DataStore.getUrlConfig()
        }
    }

    override fun onBack() = navigationPresenter.back()
}
