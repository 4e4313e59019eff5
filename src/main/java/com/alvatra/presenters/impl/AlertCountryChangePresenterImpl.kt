/*
 * Backs the country change alert view; countryChanged starts false, nothing in this class sets it,
 * and setInteractive does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertCountryChangePresenter
import com.alvatra.views.contract.AlertCountryChangeView

class AlertCountryChangePresenterImpl : BasePresenterImpl<AlertCountryChangeView>(), AlertCountryChangePresenter {

    var countryChanged = false

    override fun setInteractive(interactive: Boolean) {}
}
