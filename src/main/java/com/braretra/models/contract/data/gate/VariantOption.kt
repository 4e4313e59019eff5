package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.FormattedPrice
import kotlinx.serialization.Serializable

/**
 * Nullable list fields default to empty lists, but they are still nullable, so a payload that
 * explicitly sends null leaves them null and callers must handle both.
 */
@Serializable
data class VariantOption(
    val code: String,
    val art: String,
    private val name: String? = null,
    val images: List<Image>? = emptyList(),
    var inFavourites: Boolean = false,
    var blackPrice: Price? = null,
    var catalogPrice: Price? = null,
    var points: Price? = null,
    var price: Price? = null,
    val bonusPrice: Price? = null,
    val claimnonhanded: Boolean? = null,
    val returnable: Boolean? = null,
    val variantOptionQualifiers: List<VariantOptionQualifier>? = emptyList(),
    val care: String? = null,
    val priceData: Price? = null,
    val cashback: Price? = null,
    val description: String? = null,
    val howToApply: String? = null,
    val imagesPlusSize: List<Image>? = emptyList(),
    val ingredients: String? = null,
    val productReferences: List<ProductReference>? = emptyList(),
    val purchasable: Boolean? = null,
    val selected: Boolean? = null,
    val stock: Stock? = null,
    val url: String? = null,
    val volume: Double? = null,
    val weight: Double? = null,
    val country: String? = ""
) : java.io.Serializable {
    // Serialized, but left out of equals/hashCode/toString/copy
    var inCart: Boolean = false
    var inCartLoading: Boolean = false

    /**
     * Built once, on first access, from this variant, so later changes to the mutable price fields
     * are not reflected. Being a delegated property, it has no backing field to serialize.
     */
    val formattedPrice: FormattedPrice by lazy {
        FormattedPrice.createFromProductVariant(this)
    }

    /**
     * The only public read of the private name, giving an empty string when it is null.
     */
    val nameSafe: String
        get() = name ?: ""

    fun isAvailable(): Boolean {
        // A null stock, or any status other than exactly "inStock", gives false.
        return stock?.stockLevelStatus == "inStock"
    }
}
