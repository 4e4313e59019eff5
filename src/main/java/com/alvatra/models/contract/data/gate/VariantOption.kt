/*
 * Holds one product variant's codes, images, optional prices, stock and promo data, with mutable
 * favourite, cart and loading flags that can change after it is built.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class VariantOption(
    val code: String,
    val axaptaCode: String,
    val art: String,
    private val name: String? = null,
    val images: List<Image>? = emptyList(),
    val attach: List<Image>?,
    var inFavourites: Boolean = false,
    var blackPrice: Price? = null,
    var catalogPrice: Price? = null,
    var points: Price? = null,
    var price: Price? = null,
    val variantOptionQualifiers: List<VariantOptionQualifier>? = emptyList(),
    val stock: Stock? = null,
    val promoId: String? = null,
    val promoGroup: String? = null,
    val canSubscribe: Boolean = false,
) : java.io.Serializable {

    // Serialized, but kept out of equals, hashCode, copy and toString
    var inCart: Boolean = false
    var isLoading: Boolean = false

    /**
     * Returns the empty string when name is null, so callers always get a non-null name.
     */
    val nameSafe: String
        get() = name ?: ""

    /**
     * Case-sensitive match on the stock status; a null stock or any other status gives false.
     */
    fun isAvailable(): Boolean = stock?.stockLevelStatus == "inStock"
}
