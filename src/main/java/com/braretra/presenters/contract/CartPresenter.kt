/*
 * Contract extending ProductPresenter with CartView, adding cart state, entry editing, promo
 * handling and navigation callbacks. Cart items are addressed by a String id together with promoId
 * and promoGroup, while removeEntry and onEntryEdit take an AbstractOrderEntry instead. Because
 * setHighlightArea uses android.graphics.Rect, the contract depends on the Android framework.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.PromoArticle
import com.braretra.views.contract.CartView

interface CartPresenter : ProductPresenter<CartView> {
    val cart: Cart
    val warningMessages: List<*>
    val deliveryPoint: DeliveryPoint
    /**
     * count is a plain Int; the signature sets no range on it.
     */
    fun updateCartItem(cartItemId: String, count: Int, promoId: String, promoGroup: String)
    fun onCartRefresh()
    fun onProceedClick()
    fun onClearClick()
    fun onContinueShopping()
    fun onPromoApply()
    fun onDeliveryPointClick()
    fun onRecipientClick()
    fun removeEntry(orderEntry: AbstractOrderEntry)
    /**
     * Same id, promoId and promoGroup triple as updateCartItem, but without a count.
     */
    fun removeFromCart(cartItemId: String, promoId: String, promoGroup: String)
    fun onCheckoutClick()
    fun clear()
    fun onUpdateCart()
    fun showEmptyState()
    fun setHighlightArea(rect: Rect)
    fun onBackPressed()
    /**
     * Takes a product code and a promo code, unlike the argument-less onPromoApply.
     */
    fun applyPromoCode(productCode: String, promoCode: String)
    fun showMessage(title: String, message: String)
    fun onEntryEdit(product: AbstractOrderEntry)
    fun onReload()
    fun removePromo(promoId: String)
    fun onPromoArticleClick(promoArticle: PromoArticle)
    /**
     * Same signature as HomepagePresenter.onOperationResult.
     */
    fun onOperationResult(success: Boolean)
}
