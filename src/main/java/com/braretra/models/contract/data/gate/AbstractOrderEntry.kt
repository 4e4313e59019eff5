/*
 * Holds one order line, a single product or a product set, with its prices, promotion data and
 * flags. It also derives whether the line can be delivered, and which error text to show, from the
 * product's hazard, delivery-ban and size flags. Only quantity and productSetQuantity can change
 * after creation.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and java.io.Serializable apply, so every nested property type must
 * also be kotlinx-serializable for the generated serializer to compile.
 */
@Serializable
data class AbstractOrderEntry(
    val pk: Long = 0L,

    var quantity: Int = 0,
    var productSetQuantity: Int? = 0,
    val quantityExpected: Int = 0,

    val product: Product,
    val productSet: Product? = null,

    val basePrice: Price? = null,
    val blackPrice: Price? = null,
    val catalogPrice: Price? = null,
    val planBasePrice: Price? = null,
    val salesVolume: Price? = null,
    val points: Price? = null,
    val priceInBonuses: Price? = null,

    val promotionCode: String? = null,
    val promotionDescription: String? = null,
    val promotionName: String? = null,
    val discountedProductName: String? = null,

    val economy: Price? = null,

    val availablePart: Boolean = false,
    val forbidDeletion: Boolean = false,
    val fromWishlist: Boolean = false,
    val gift: Boolean = false,
    val hasSpecialClaims: Boolean = false,
    val rejectable: Boolean = false,
    val replaceableGift: Boolean = false,

    //For ProductSet fields
    val entries: List<AbstractOrderEntry>? = null,

    val deliveryDate: String? = null,

    val allowedToDeleteInCheckout: Boolean = false,
    val promoId: String = "",
    val promoGroupId: String = "",
    val promoProductId: String = "",
    val autoOrder: AutoOrder? = null,
    val promoPoolId: String?,
) : java.io.Serializable {
    // Quantity at creation time; serialized but not part of equals/copy
    val baseQuantity: Int = quantity

    // Возвращает текст ошибки превышения размера для составного продукта
    val limitDeliverSetTextId get() = with(entries!!) {
        // The first matching rule wins, checked across all entries. For example, one hazardous
        // entry plus one oversized entry gives the dangerous-cargo label. The entries!! call
        // throws if entries is null.
        when {
            firstOrNull { it.product.hazard } != null -> R.string.label_dangerous_cargo
            firstOrNull { it.product.forbiddenForDelivery } != null -> R.string.label_prohibited_goods
            firstOrNull { it.product.overMaxDimension } != null -> R.string.label_exceeded_norm_size
            else -> R.string.label_exceeded_norm_size_sum
        }
    }

    // Возвращает текст ошибки превышения размера для обычного продукта
    val limitDeliverTextId get() = when {
        // Uses the same priority as the set version. A product flagged only by
        // overMaxDimensionSum, or by nothing at all, falls to the sum label.
        product.hazard -> R.string.label_dangerous_cargo
        product.forbiddenForDelivery -> R.string.label_prohibited_goods
        product.overMaxDimension -> R.string.label_exceeded_norm_size
        else -> R.string.label_exceeded_norm_size_sum
    }

    val isCanNotDeliver get() = product.overMaxDimension || product.overMaxDimensionSum || product.hazard || product.forbiddenForDelivery
    /**
     * A null or empty entries list yields false rather than throwing.
     */
    val isCanNotDeliverSet get() = entries?.any { it.isCanNotDeliver } == true
    /**
     * The type match ignores case, so "COUPON" also locks the quantity.
     */
    val isNotEditQuantity get() = product.type.equals("Coupon", ignoreCase = true) || fromWishlist
}
