/*
 * Cart callback that ignores the cart, so calling it has no effect.
 */
package com.braretra.views.impl.activities

import com.braretra.models.contract.data.gate.Cart

internal object RestartCartHandler : (Cart) -> Unit {

    override fun invoke(p1: Cart) = Unit
}
