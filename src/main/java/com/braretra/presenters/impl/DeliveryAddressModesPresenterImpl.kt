/*
 * Backs a delivery-carrier picker. The view reads the given carriers and the current one, and a
 * selection is returned as a result keyed by the DELIVERY_MODE action name before navigating back.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.models.contract.data.gate.Carrier
import com.braretra.presenters.contract.DeliveryModesPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryAddressModesView
import com.braretra.views.impl.fragments.DeliveryAddressModesFragment

/**
 * currentMode is nullable and is handed to the view unchanged.
 */
class DeliveryAddressModesPresenterImpl(private val modes: List<Carrier>, private val currentMode: Carrier?) : BasePresenterImpl<DeliveryAddressModesView>(), DeliveryModesPresenter {

    override fun getModes(): List<Carrier> {
        return modes
    }

    override fun getCurrentMode(): Carrier? {
        return currentMode
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(DeliveryAddressModesFragment().withPresenter(this))
    }

    /**
     * The initializing flag is ignored, so every call asks the view to show the modes.
     */
    override fun initScreen(initializing: Boolean) {
        view.showModes()
    }

    /**
     * The parameter shadows the field, so the result is the carrier just picked, not the one
     * passed at construction.
     */
    override fun onModeSelected(currentMode: Carrier) {
        view.setResult(Action.DELIVERY_MODE.name, currentMode)
        view.navigationPresenter.back()
    }
}
