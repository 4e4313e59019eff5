/*
 * Lets the user choose pick-point delivery or another delivery type. It then forwards the
 * change-cart flag and both targets to the matching cart-point screen. loadData sets the title,
 * hides the footer and shows both types as available, and choosing nothing only shows a warning
 * toast.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.gate.DeliveryTypes
import com.braretra.models.contract.data.screenhelper.DeliveryType
import com.braretra.presenters.contract.DeliveryTypesPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.DeliveryTypesView
import com.braretra.views.impl.fragments.DeliveryTypesFragment

/**
 * Both targets are non-null here, whereas the delivery-points list substitutes its view's class
 * name when its own targets are missing.
 */
class DeliveryTypesPresenterImpl(private val changeCartPoint: Boolean,
                                  private val successTarget: String,
                                  private val errorTarget: String): BasePresenterImpl<DeliveryTypesView>(),
        DeliveryTypesPresenter {

    /**
     * null keeps the user on this screen with a toast. PICK_POINT opens the cart point step, and
     * any other type opens the cart point change.
     */
    override fun onTypeSelected(deliveryType: DeliveryType?) {
        if (deliveryType == null)
            view.navigationPresenter.showToast(getString(R.string.toast_choose_delivery_type_before_continue), iconRes = R.drawable.ic_warning_sign)
        else if (deliveryType == DeliveryType.PICK_POINT)
            navigator.showCartPointStep(changeCartPoint, successTarget, errorTarget)
        else
            navigator.showCartPointChange(changeCartPoint, successTarget, errorTarget)
    }

    override fun loadData(initializing: Boolean) {
        navigator.header.showToolbarBackWithTitle(getString(R.string.title_new_delivery_point))
        navigator.setFooterVisible(false)
        // Both constructor flags are always true here and do not depend on any loaded data.
        view.showDeliveryTypes(DeliveryTypes(true, true))
    }

    fun showDeliveryTypes(navigationPresenter: NavigationPresenter) {
        navigationPresenter.showFragment(DeliveryTypesFragment().withPresenter(this))
    }

}
