/*
 * Backs the not-added-goods sheet whose button leads to the cart. A click only records the choice
 * and goes back, and refresh consumes that flag to open the cart.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.views.contract.BaseView
import com.zaldelin.R
import com.alvatra.models.contract.data.gate.NotAddedGoods

class NotAddedGoodsCartSheetPresenterImpl(
    private val errorList: ArrayList<NotAddedGoods>?,
    val isCloseable: Boolean,
    private val showErrorOnDismiss: Boolean
) : BaseNotAddedGoodsSheetPresenterImpl() {

    /**
     * Reset when refresh consumes it, so one click opens the cart once.
     */
    private var clickedGoToCart: Boolean = false

    /**
     * A null list shows as empty.
     */
    override val errors: List<NotAddedGoods> get() = errorList.orEmpty()

    override fun onClick() {
        clickedGoToCart = true
        navigationPresenter.back()
    }

    fun getButtonText(): Int = R.string.button_go_to_cart

    override fun refresh() {
        when {
            clickedGoToCart -> {
                clickedGoToCart = false
                navigationPresenter.showScreenCart()
            }
            showErrorOnDismiss -> {
                BaseView.showMessage(view, "SHEET_NOT_ADDED_GOODS")
                navigationPresenter.back()
            }
            else -> navigationPresenter.back()
        }
    }
}
