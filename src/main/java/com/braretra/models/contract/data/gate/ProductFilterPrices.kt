/*
 * Serializable price range whose bounds both default to zero when absent.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterPrices(
        val from: Int = 0,
        val to: Int = 0
) : java.io.Serializable
