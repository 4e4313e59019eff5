/*
 * Models two serializable sources of review files as a sealed type, so that callers can match on
 * the variant. Every variant exposes a product.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.ReviewFile
import java.io.Serializable

sealed interface ReviewMediaSource : Serializable {
    /**
     * This is fully qualified because the nested Product class would otherwise shadow the gate
     * Product type inside this interface.
     */
    val product: com.alvatra.models.contract.data.gate.Product

    /**
     * The starting index defaults to 0, and the total count is stored separately from the initial
     * files.
     */
    data class Product(
        override val product: com.alvatra.models.contract.data.gate.Product,
        val initialFiles: List<ReviewFile>,
        val totalCount: Long,
        val initialIndex: Int = 0
    ) : ReviewMediaSource

    /**
     * Unlike Product, this variant has no default for its starting index, so callers must pass it.
     */
    data class Review(
        override val product: com.alvatra.models.contract.data.gate.Product,
        val files: List<ReviewFile>,
        val initialIndex: Int
    ) : ReviewMediaSource
}
