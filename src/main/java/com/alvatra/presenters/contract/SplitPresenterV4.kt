/*
 * Declares the contract for a presenter that builds a split of orders for SplitViewV4. It adds
 * orders, picks a delivery type by string, and can submit, reset, confirm or save the split. It
 * exposes the delivery point, the recipient, the split itself and the options with the selected
 * one.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderRecipientV4
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.views.contract.SplitViewV4

interface SplitPresenterV4 : ProductPresenter<SplitViewV4> {
    fun addOrderToSplit(item: Order?)
    /**
     * The delivery type is a nullable String, not an enum, so the accepted values are set by each
     * implementation.
     */
    fun selectDeliveryType(type: String?)
    fun submitSplit()
    fun resetSplit()
    fun confirmSplit()
    fun saveSplit()

    val point: DeliveryPoint?

    val recipient: OrderRecipientV4?

    val split: SplitV4?

    val selectedOption: Int
    val options: List<*>?
}
