/*
 * Models a serializable promotion product for upsale lists. Its price helpers use basePrice for
 * authorized users and catalogPrice otherwise. The next quantity step comes from
 * increaseWithMultiplier, and the number of added units and their cost are derived from it.
 * toProduct converts the item to a Product.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.FormattedPrice
import com.alvatra.models.contract.data.increaseWithMultiplier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.math.BigDecimal

@Serializable
data class UpsalePromotionListProduct(
    val productCode: String,
    val axaptaCode: String,
    val art: String,
    val name: String,
    val availableQuantity: Long = 0L,
    val maxCount: Int? = null,
    val multiplier: Int = 1,
    val composite: Boolean = false,
    val images: List<Image> = emptyList(),
    val basePrice: Price? = null,
    val blackPrice: Price? = null,
    val catalogPrice: Price? = null,
    val points: Price? = null,
    var baggedForWishlist: Int = 0,
    var quantity: Int = 0,
    val poolId: String? = null,
    val composition: List<UpsalePromotionListProduct> = emptyList(),
    val groupId: String? = null,
    @SerialName("wellness") val isWellness: Boolean = false,
    val wellnessPoints: Price? = null,
    var inFavourites: Boolean = false
) : java.io.Serializable {
    // Built on first request and kept for later calls
    private var formattedPrice: FormattedPrice? = null
    /**
     * This flag starts null, which never equals a Boolean, so the first call always rebuilds the
     * price even if formattedPrice already holds a value.
     */
    @Transient
    private var formattedPriceAuthorized: Boolean? = null
    fun formattedPrice(isAuthorized: Boolean): FormattedPrice {
        // The cached price is reused only while isAuthorized matches the flag it was built for.
        if (formattedPriceAuthorized == isAuthorized) formattedPrice?.let { return it }
        return FormattedPrice
            .createFromPromo(this, isAuthorized)
            .also {
                // The price and its flag are stored together, so a call with the other flag
                // replaces the cache rather than returning the wrong variant.
                formattedPrice = it
                formattedPriceAuthorized = isAuthorized
            }
    }

    /**
     * nextSum uses this so that only the added units are charged. With quantity 4 and nextCount 6,
     * it is 2.
     */
    val correctIncreaseMultiplier get() = nextCount - quantity
    val nextCount get() = increaseWithMultiplier(quantity, multiplier)

    /**
     * With no maxCount there is no limit. A step that lands exactly on the limit still counts as
     * allowed.
     */
    fun isLessMaxCount() = maxCount?.let { nextCount <= it } ?: true

    /**
     * This is null when the price for that authorization state is missing. With a price of 10.50
     * and 2 added units, the result is 21.00.
     */
    fun nextSum(isAuthorized: Boolean): BigDecimal? {
        return priceValue(isAuthorized)
            ?.multiply(BigDecimal(correctIncreaseMultiplier))
    }

    fun priceValue(isAuthorized: Boolean): BigDecimal? {
        return if (isAuthorized) basePrice?.value else catalogPrice?.value
    }
    /**
     * blackPrice becomes the main price; images and attachments are not carried over.
     */
    fun toProduct() = Product(
        code = productCode,
        art = art,
        axaptaCode = axaptaCode,
        name = name,
        images = emptyList(),
        attach = emptyList(),
        price = blackPrice,
        catalogPrice = catalogPrice
    )
}
