/*
 * Declares the contract for the auto-order cart presenter. It changes quantities per
 * AutoOrderItem, refreshes or clears the cart, checks out and places the order. It also exposes
 * read-only cart contents, the chosen delivery point and the header state for the view to draw.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.AutoOrderItem
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.PointOfService
import com.alvatra.models.contract.data.screenhelper.AutoOrderHeaderState
import com.alvatra.views.contract.AutoOrderCartView

interface AutoOrderCartPresenter : BasePresenter<AutoOrderCartView> {
    fun increaseItemQuantity(orderItem: AutoOrderItem)
    fun decreaseItemQuantity(orderItem: AutoOrderItem)
    fun refreshCart()

    /**
     * The type is List<*>?, so elements come out as Any? and callers must cast them. The list may
     * also be null.
     */
    val products: List<*>?

    fun clearCart()
    fun checkout()
    /**
     * The point is nullable, so passing null is part of the contract.
     */
    fun selectPointOfService(point: PointOfService?)
    fun placeAutoOrder()

    /**
     * Declared apart from products and nullable, so a caller cannot assume it is a subset of
     * products.
     */
    val selectedItems: List<*>?
    val deliveryPoint: DeliveryPoint?
    val headerState: AutoOrderHeaderState?
}
