/*
 * Drives a version alert: the fixed type decides whether the message is shown as a warning or an
 * error, and whether navigation switches to the catalog, while the update button opens the market
 * page.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.VersionsPresenter
import com.braretra.views.contract.AlertVersionsView
import com.braretra.views.impl.fragments.VersionsFragment

class AlertVersionsPresenterImpl(private val type: VersionsPresenter.Type, private val message: String) : BasePresenterImpl<AlertVersionsView>(),  VersionsPresenter {

    override fun onInitialize(initializing: Boolean) {
        when (type) {
            VersionsPresenter.Type.VERSION_AVAILABLE -> view.showWarning(message)
            VersionsPresenter.Type.VERSION_UNAVAILABLE -> view.showError(message)
            else -> {}
        }
    }

    /**
     * Only VERSION_UNAVAILABLE switches navigation to the catalog and returns true; every other
     * type returns false and does not navigate.
     */
    override fun isUpdateAvailable() = if (type == VersionsPresenter.Type.VERSION_UNAVAILABLE) {
        view.navigationPresenter.showCatalog()
        true
    } else false

    fun navigateToVersions(navigation: NavigationPresenter) = navigation.showOverlay(VersionsFragment().withPresenter(this))

    override fun onUpdateClick() = IntentUtils.openMarketPage()

}
