/*
 * Shows the order-creation result alert. Success or failure is fixed when the presenter is built,
 * and retry only closes the overlay, so the user returns to the previous screen.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.AlertResultCreateOrderPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.AlertResultCreateOrderView
import com.braretra.views.impl.fragments.AlertResultCreateOrderFragment

class AlertResultCreateOrderPresenterImpl(
        private val success: Boolean,
        private val immediately: Boolean
) : BasePresenterImpl<AlertResultCreateOrderView>(), AlertResultCreateOrderPresenter {

    fun showIn(navigation: NavigationPresenter) {
        // The immediately flag from the constructor is forwarded, so the caller controls how the
        // overlay is shown.
        navigation.showOverlay(AlertResultCreateOrderFragment().withPresenter(this), immediately = immediately)
    }

    override fun initView(initializing: Boolean) {}

    override fun onRetry() {
        view.navigationPresenter.back()
    }

    override fun isSuccess() = success
}
