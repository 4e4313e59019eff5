package com.alvatra.presenters.impl

import com.alvatra.arch.views.contract.BaseView
import com.zaldelin.R

class NotAddedGoodsCartSheetPresenterImpl(
    private val errors: ArrayList<NotAddedGoods>,
    private val isCloseable: Boolean,
    private val showErrorOnDismiss: Boolean
) : BaseNotAddedGoodsSheetPresenterImpl() {

    /**
     * Remembers the button press so the refresh after closing opens the cart.
     */
    private var clickedGoToCart: Boolean = false

    override fun getErrors(): List<NotAddedGoods> = errors

    override fun onClick() {
        clickedGoToCart = true
        navigationPresenter.close()
    }

    override fun getButtonText(): Int = R.string.button_go_to_cart

    /**
     * The flag is reset before opening the cart, so a later refresh only closes the sheet.
     */
    override fun refresh() {
        when {
            clickedGoToCart -> {
                clickedGoToCart = false
                navigationPresenter.openCart(null)
            }
            showErrorOnDismiss -> {
                (view as BaseView).showMessage("SHEET_NOT_ADDED_GOODS")
                navigationPresenter.close()
            }
            else -> navigationPresenter.close()
        }
    }
}
