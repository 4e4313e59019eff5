/*
 * Holds a from/to price range for product filtering; both ends default to 0.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterPrices(
    val from: Int = 0,
    val to: Int = 0,
) : java.io.Serializable
