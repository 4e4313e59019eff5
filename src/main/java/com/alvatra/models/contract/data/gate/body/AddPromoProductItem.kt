/*
 * Describes a promo product to add: kotlinx encodes only groupCode, productId, count and poolId,
 * while art, name and reserve stay local.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddPromoProductItem(
    val groupCode: String,
    val productId: String,
    val count: Int,
    val poolId: String?,
    @Transient val art: String = "",
    @Transient val name: String = "",
) : java.io.Serializable {

    /**
     * Starts equal to count but stays mutable, and decoding resets it to count.
     */
    @Transient
    var reserve = count
}
