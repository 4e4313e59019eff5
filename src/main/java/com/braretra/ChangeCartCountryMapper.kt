/*
 * Saves a new empty cart with the incoming cart's country and language as the local cart, emitting
 * the save's result.
 */
package com.braretra

import com.braretra.models.contract.data.emptyCart
import com.braretra.models.contract.data.gate.Cart
import io.reactivex.SingleSource

val ChangeCartCountryMapper: (Cart) -> SingleSource<Cart> = {
    emptyCart(it.country, it.language).saveLocalCart()
}
