/*
 * Passes an order approval through unchanged, but on success first saves its cart locally when one
 * is present.
 */
package com.braretra

import com.braretra.models.contract.data.gate.OrderApproval
import io.reactivex.Single
import io.reactivex.SingleSource

val ApproveOrderMapper: (OrderApproval) -> SingleSource<OrderApproval> = { result ->
    if (result.success) {
        // With a cart, the approval is emitted only after the save emits, so a save error replaces
        // it.
        result.cart?.saveLocalCart()?.flatMap { Single.just(result) } ?: Single.just(result)
    } else {
        Single.just(result)
    }
}
