/*
 * Presenter for the update alert that carries a ConfigUpdateState and shows an AlertUpdateFragment
 * overlay bound to itself. forceUpdateIfRequired uses isSkippable to decide whether to close the
 * host activity. Its Boolean result tells the caller which path ran.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.screenhelper.ConfigUpdateState
import com.braretra.presenters.contract.AlertUpdatePresenter
import com.braretra.views.contract.AlertUpdateView
import com.braretra.views.impl.fragments.AlertUpdateFragment

class AlertUpdatePresenterImpl(override val configUpdateState: ConfigUpdateState) :
    BasePresenterImpl<AlertUpdateView>(),
    AlertUpdatePresenter {

    override fun onInitialize(initializing: Boolean) = Unit

    // A mandatory update closes the host instead of dismissing the alert.
    override fun forceUpdateIfRequired(): Boolean {
        // Returns true only when the update is not skippable, after closeApp has been called; a
        // skippable state returns false with no side effect.
        return if (!configUpdateState.isSkippable) {
            // view()!! throws a NullPointerException if no view is attached.
            view()!!.getHostActivity().closeApp()
            true
        } else false
    }

    override fun openFragment(navigation: NavigationPresenter) {
        navigation.showOverlay(AlertUpdateFragment().withPresenter(this))
    }
}
