/*
 * Holds a product lookup result with reviews, related product lists and stories; every field
 * defaults, so absent JSON keys still decode.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
    val product: Product? = null,
    val comments: List<Review> = emptyList(),
    val similar: List<Product> = emptyList(),
    val combined: List<Product> = emptyList(),
    val success: Boolean = true,
    val errorType: String? = null,
    val stories: List<VideoData> = emptyList(),
): java.io.Serializable {
    /**
     * True only when the call failed with error type ProductNotFound.
     */
    val isNotFound: Boolean
        get() = !success && errorType == "ProductNotFound"
}
