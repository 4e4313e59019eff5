/*
 * Saves the fetched cart as the local cart and returns the save's source.
 */
package com.braretra

import com.braretra.models.contract.data.gate.Cart
import io.reactivex.SingleSource

val GetCartMapper: (Cart) -> SingleSource<Cart> = {
    it.saveLocalCart()
}
