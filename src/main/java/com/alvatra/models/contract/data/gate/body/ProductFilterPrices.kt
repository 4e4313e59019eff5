/*
 * Optional integer price bounds for a product filter; either end may be left null.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterPrices(
    val from: Int? = null,
    val to: Int? = null,
) : java.io.Serializable
