/*
 * Presents a list of products for correction on its own fragment, which is bound to this presenter
 * when opened. Each activation hides the navigation bar and sets the header title, and applying
 * corrections only navigates back.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.OrderCorrectionPresenter
import com.alvatra.views.contract.OrderCorrectionView
import com.alvatra.views.impl.fragments.OrderCorrectionFragment
import com.alvatra.views.contract.setTitle

class OrderCorrectionPresenterImpl(override val products: List<Product>) :
    BasePresenterImpl<OrderCorrectionView>(), OrderCorrectionPresenter {

    override fun setInteractive(initializing: Boolean) {
        navigationPresenter.setNavigationVisible(false)
        navigationPresenter.headerView.setTitle(getString(R.string.order_correction_title))
    }

    fun openOrderCorrectionScreen(navigation: NavigationPresenter) {
        navigation.showFragment(OrderCorrectionFragment().also { it.setPresenter(this) })
    }

    override fun applyCorrections() {
        // No product data is sent or changed here, so the list passed in stays as it was.
        navigationPresenter.back()
    }

}
