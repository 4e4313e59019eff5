/*
 * Holds one order entry, which can carry child entries in entries, so that it can be written by
 * kotlinx serialization or Java serialization. Its computed flags read the product's delivery
 * fields and the entry's origin.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AbstractOrderEntry(
    val pk: Long = 0,
    var quantity: Int = 0,
    var productSetQuantity: Int? = 0,
    val quantityExpected: Int = 0,
    val product: Product,
    val productSet: Product? = null,
    val basePrice: Price? = null,
    val blackPrice: Price? = null,
    val catalogPrice: Price? = null,
    val planBasePrice: Price? = null,
    val points: Price? = null,
    val promotionCode: String? = null,
    val promotionDescription: String? = null,
    val forbidDeletion: Boolean = false,
    val fromWishlist: Boolean = false,
    val replaceableGift: Boolean = false,
    val forcedAddition: Boolean = false,
    val entries: List<AbstractOrderEntry>? = null,
    val promoId: String = "",
    val promoGroupId: String = "",
    val promoProductId: String = "",
    val promoPoolId: String?,
    val statusMessage: String = "",
    val futureDeliveryPlan: String = "",
    val multiplier: Int = 0
) : java.io.Serializable {
    // Serialized but kept out of equals, hashCode, toString and copy
    val baseQuantity: Int = quantity
    var helperLabel: String? = null

    /**
     * True as soon as any one of the four product flags is set.
     */
    val isCanNotDeliver: Boolean
        get() = product.overMaxDimension || product.overMaxDimensionSum || product.hazard || product.forbiddenForDelivery
    val isCanNotDeliverSet: Boolean
        get() {
            // A null entries list gives a null result, which == true turns into false, and an
            // empty list also gives false; only direct children are checked.
            return entries?.any { it.isCanNotDeliver } == true
        }
    /**
     * The type match ignores case, so "coupon" also blocks quantity edits, as does any wishlist
     * entry.
     */
    val isNotEditQuantity: Boolean
        get() = product.type.equals("Coupon", ignoreCase = true) || fromWishlist
}
