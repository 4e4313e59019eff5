/*
 * Backs the art search alert view with a presenter whose setInteractive does nothing, so it loads
 * no data and holds no fields of its own.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertArtSearchPresenter
import com.alvatra.views.contract.AlertArtSearchView

class AlertArtSearchPresenterImpl : BasePresenterImpl<AlertArtSearchView>(), AlertArtSearchPresenter {

    override fun setInteractive(interactive: Boolean) {}
}
