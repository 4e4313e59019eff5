/*
 * Shared parent contract that adds showing a Cart; the product detail views below extend it.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.Cart

interface ProductDetailsBaseView : BaseView {
    fun showCart(cart: Cart)
}
