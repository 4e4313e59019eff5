/*
 * Shows the order correction screen for the products it was built with, hiding the footer and
 * titling the toolbar on each load; confirming the correction moves on to address correction.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.OrderCorrectionPresenter
import com.braretra.views.contract.OrderCorrectionView
import com.braretra.views.impl.fragments.OrderCorrectionFragment

/**
 * products is held as given and exposed to the view through the presenter contract.
 */
class OrderCorrectionPresenterImpl(override val products: List<Any>) : BasePresenterImpl<OrderCorrectionView>(),
	OrderCorrectionPresenter {

	override fun loadData(initializing: Boolean) {
		view.navigationPresenter.setFooterVisible(false)
		view.navigationPresenter.header.showToolbarBackWithTitle(
			title = getString(R.string.title_order_correction),
			showMenu = false
		)
	}

	fun showOrderCorrection(navigation: NavigationPresenter) {
		navigation.showFragment(OrderCorrectionFragment().withPresenter(this), force = false)
	}

	override fun onConfirmCorrection() {
		navigator.showAddressCorrection(true)
	}
}
