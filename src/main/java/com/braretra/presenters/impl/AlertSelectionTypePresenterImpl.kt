/*
 * Asks the user whether to pick a point on a map or from a list, and opens the chosen screen after
 * the alert closes. onCancel and onConfirmSelection only record the choice and navigate back.
 * onDismiss then reads that choice, so the next screen opens only once the overlay is gone. The
 * three constructor values are passed unchanged to whichever screen opens.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.Prefs
import com.braretra.models.contract.data.screenhelper.TownSource
import com.braretra.presenters.contract.AlertSelectionTypePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertSelectionTypeView
import com.braretra.views.impl.fragments.AlertSelectionTypeFragment

class AlertSelectionTypePresenterImpl(
        private val isChangeCartPoint: Boolean,
        private val targetSuccessChangeCartPoint: String,
        private val targetErrorChangeCartPoint: String
) : BasePresenterImpl<AlertSelectionTypeView>(), AlertSelectionTypePresenter {
    /**
     * Stays NOTHING if the alert closes without either button, and then onDismiss opens nothing.
     */
    private var screenType = ScreenType.NOTHING

    override fun onCancel() {
        // Cancel selects the map rather than only closing the alert.
        screenType = ScreenType.MAP
        view.navigationPresenter.back()
    }

    override fun onConfirmSelection() {
        screenType = ScreenType.LIST
        view.navigationPresenter.back()
    }

    fun showIn(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertSelectionTypeFragment().withPresenter(this))
    }

    // Opens the screen chosen in the alert once it is closed
    override fun onDismiss() {
        // Because the screen opens here and not in the button handlers, it is never pushed while
        // the alert is still on top.
        when (screenType) {
            // The map picker starts from the country and town returned by Prefs.
            ScreenType.MAP -> navigator
                    .showTownPicker(Prefs.getRussiaCountry(), Prefs.getMoscowTown(), isChangeCartPoint, targetSuccessChangeCartPoint, targetErrorChangeCartPoint)
            ScreenType.LIST -> navigator.showScreenRegionStep(TownSource.PICK_POINT, isChangeCartPoint, targetSuccessChangeCartPoint = targetSuccessChangeCartPoint, targetErrorChangeCartPoint = targetErrorChangeCartPoint)
            else -> {}
        }
    }

    override fun initView(initializing: Boolean) {}

    enum class ScreenType {
        MAP, LIST, NOTHING
    }
}
