package com.alvatra.presenters.impl

import com.zaldelin.R

class NotAddedGoodsSheetPresenterImpl(
    private val errors: ArrayList<NotAddedGoods>,
    val isCloseable: Boolean
) : BaseNotAddedGoodsSheetPresenterImpl() {

    override fun getErrors(): List<NotAddedGoods> = errors

    override fun onClick() {
        navigationPresenter.close()
    }

    override fun getButtonText(): Int = R.string.button_close

    /**
     * Refresh does nothing beyond closing the sheet, just as the button does.
     */
    override fun refresh() {
        navigationPresenter.close()
    }
}
