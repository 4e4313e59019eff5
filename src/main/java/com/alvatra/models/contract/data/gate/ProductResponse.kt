/*
 * Holds a decoded product response: the product, its reviews and review files with totals, related
 * product lists, catalogs and a success flag with an error type, which together give a derived
 * not-found check.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key.
 */
@Serializable
data class ProductResponse(
    val product: Product? = null,
    val comments: List<Review> = emptyList(),
    val commentsTotal: Int = 0,
    val commentFiles: List<ReviewFile> = emptyList(),
    val commentFilesTotal: Long = 0,
    val similar: List<Product> = emptyList(),
    val analogs: List<AnalogProduct>? = null,
    val combined: List<Product> = emptyList(),
    val success: Boolean = true,
    val errorType: String? = null,
    val education: Education? = null,
    val leaderCarts: List<LeaderCart> = emptyList(),
    val catalogs: List<ProductCatalog> = emptyList(),
) : java.io.Serializable {
    /**
     * False whenever success is true; a failure whose errorType is null or any other string also
     * yields false.
     */
    val isNotFound: Boolean
        get() = !success && errorType == "ProductNotFound"
}
