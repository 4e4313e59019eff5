/*
 * Ignores the gate response and saves a fresh empty cart as the local cart, emitting what the save
 * returns.
 */
package com.braretra

import com.braretra.models.contract.data.emptyCart
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.GateResponse
import io.reactivex.SingleSource

val DeleteCartMapper: (GateResponse) -> SingleSource<Cart> = {
    emptyCart().saveLocalCart()
}
