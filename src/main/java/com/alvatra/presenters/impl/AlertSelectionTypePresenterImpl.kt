/*
 * Shows an alert that lets the user choose between a map of pick-up points and a list of delivery
 * types. The two choice methods only record the choice in screenType and go back. dismiss() then
 * opens the chosen screen, passing the three constructor values on unchanged. The choice must
 * therefore be made before dismiss() runs, or nothing opens.
 */
package com.alvatra.presenters.impl

import com.alvatra.Prefs
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.TownSource
import com.alvatra.presenters.contract.AlertSelectionTypePresenter
import com.alvatra.views.contract.AlertSelectionTypeView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.AlertSelectionTypeFragment
import com.alvatra.views.impl.fragments.DeliveryTypesFragment

class AlertSelectionTypePresenterImpl(
    private val isChangeCartPoint: Boolean,
    private val targetSuccessChangeCartPoint: String,
    private val targetErrorChangeCartPoint: String
) : BasePresenterImpl<AlertSelectionTypeView>(), AlertSelectionTypePresenter {

    override fun chooseAddress() {
        screenType = ScreenType.MAP
        navigationPresenter.back()
    }

    override fun selectDeliveryType() {
        screenType = ScreenType.LIST
        navigationPresenter.back()
    }

    override fun setInteractive(initializing: Boolean) = Unit

    /**
     * Starts as NOTHING, so a dismiss() without a prior choice falls into the else branch and does
     * nothing.
     */
    private var screenType = ScreenType.NOTHING

    fun show(navigation: NavigationPresenter) {
        navigation.showOverlay(
            AlertSelectionTypeFragment()
                .also { it.setPresenter(this) }
        )
    }

    override fun dismiss() {
        when (screenType) {
            // The town id and name come from Prefs at dismiss time, not at construction, so the
            // map opens for the currently selected town.
            ScreenType.MAP -> navigationPresenter.navigator
                .openPickPointMap(
                    Prefs.selectedTownId(),
                    Prefs.selectedTownName(),
                    isChangeCartPoint,
                    targetSuccessChangeCartPoint,
                    targetErrorChangeCartPoint
                )
            // The delivery types: the locality, then a pick-up point (map or list) or an address
            // (as the cart's own CartPresenterCallback 2 opens them when it has no saved point).
            ScreenType.LIST -> (navigationPresenter as MainActivity).showFragment(
                DeliveryTypesFragment().also {
                    // Casting to MainActivity throws if the navigation presenter is any other
                    // type. A new DeliveryTypesPresenterImpl is built on each dismiss() with the
                    // same three values.
                    it.setPresenter(DeliveryTypesPresenterImpl(isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint))
                }
            )
            else -> Unit
        }
    }

    /**
     * NOTHING is the initial value and never set by a choice method.
     */
    enum class ScreenType {
        MAP,
        LIST,
        NOTHING
    }
}
