/*
 * Lets the user pick one carrier from the list given at construction, and exposes the current
 * choice to the view. Opening shows a fragment bound to this presenter, and each activation asks
 * the view to redraw the modes. Picking a carrier publishes it as a serialized bundle under
 * DELIVERY_MODE, then returns to the previous screen.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.Carrier
import com.alvatra.presenters.contract.DeliveryModesPresenter
import com.alvatra.views.contract.DeliveryAddressModesView
import com.alvatra.views.impl.fragments.DeliveryAddressModesFragment
import com.alvatra.utils.serializableToBundle
import com.alvatra.arch.views.impl.fragments.BaseFragment

class DeliveryAddressModesPresenterImpl(private val modes: List<Carrier>, private val currentValue: Carrier?) :
    BasePresenterImpl<DeliveryAddressModesView>(), DeliveryModesPresenter {
    override val carriers: List<Carrier>
        get() = modes

    override val currentCarrier: Carrier?
        get() = currentValue

    override fun setInteractive(initializing: Boolean) {
        view.refreshModes()
    }

    override fun selectCarrier(currentMode: Carrier?) {
        (view as BaseFragment<*>).publishResult(serializableToBundle(currentMode ?: return), "DELIVERY_MODE")
        // Reached only for a non-null carrier, because a null one returns while the bundle is
        // built. Nothing is then published and the screen stays open.
        navigationPresenter.back()
    }

    fun openDeliveryModesScreen(navigation: NavigationPresenter) {
        navigation.showFragment(DeliveryAddressModesFragment().also { it.setPresenter(this) })
    }
}
