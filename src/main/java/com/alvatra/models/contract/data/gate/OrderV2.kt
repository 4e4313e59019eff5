/*
 * Derives totals and flags from the splits once, when the order is built.
 */
package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OrderV2(
    val delivery: OrderDelivery?,
    val splits: List<Split>,
    val order: OrderDetails
):java.io.Serializable {
    val localTotalCount: Int = splits.sumOf { it.productsCount }

    /**
     * Blank weights are skipped; a non-numeric weight string throws NumberFormatException.
     */
    @Contextual val localTotalWeight: BigDecimal =
        splits.filter { it.weight.isNotBlank() }
            .fold(BigDecimal(0.0)) { acc, split -> acc + BigDecimal(split.weight) }

    val isSingleSplit:Boolean = splits.size == 1

    /**
     * Only the first split decides; no splits gives false.
     */
    val isVirtual:Boolean = splits.firstOrNull()?.isVirtual ?: false
}
