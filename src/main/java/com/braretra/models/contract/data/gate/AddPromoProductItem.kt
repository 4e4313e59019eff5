/*
 * Holds one promo product entry, serializable through both kotlinx.serialization and Java
 * serialization; poolId may be absent.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AddPromoProductItem(
    val groupCode: String,
    val productId: String,
    val count: Int,
    val poolId: String?,
) : java.io.Serializable
