/*
 * Backs the not-added-goods sheet with a close button; a click and a refresh both just go back,
 * and the errors are shown as given.
 */
package com.alvatra.presenters.impl

import com.zaldelin.R
import com.alvatra.models.contract.data.gate.NotAddedGoods

class NotAddedGoodsSheetPresenterImpl(
    private val errorList: List<NotAddedGoods>,
    val isCloseable: Boolean
) : BaseNotAddedGoodsSheetPresenterImpl() {

    override val errors: List<NotAddedGoods> get() = errorList

    override fun onClick() {
        navigationPresenter.back()
    }

    fun getButtonText(): Int = R.string.button_close

    override fun refresh() {
        navigationPresenter.back()
    }
}
