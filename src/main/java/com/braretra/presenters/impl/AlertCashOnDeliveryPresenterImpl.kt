/*
 * Presenter for the cash-on-delivery alert, shown as an overlay with the extra flags false and
 * true; it keeps no state, does nothing in initView, and onConfirm only steps back to close the
 * overlay.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertCashOnDeliveryPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertCashOnDeliveryView
import com.braretra.views.impl.fragments.AlertCashOnDeliveryFragment

class AlertCashOnDeliveryPresenterImpl : BasePresenterImpl<AlertCashOnDeliveryView>(), AlertCashOnDeliveryPresenter {

    fun showCashOnDeliveryAlert(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertCashOnDeliveryFragment().withPresenter(this), false, true)
    }

    override fun initView(initializing: Boolean) {

    }

    override fun onConfirm() {
        view.navigationPresenter.back()
    }
}
