/*
 * Holds a fixed title and message for a warning overlay and shows it through navigateToWarning;
 * initialization does nothing.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertWarningPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.impl.fragments.AlertWarningFragment

class AlertWarningPresenterImpl(override val title: String, override val message: String) : BasePresenterImpl<Any>(), AlertWarningPresenter {

    fun navigateToWarning(navigation: NavigationPresenter) = navigation.showOverlay(AlertWarningFragment().withPresenter(this))

    override fun onInitialize(initializing: Boolean) {}

}
