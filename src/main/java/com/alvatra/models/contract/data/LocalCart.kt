/*
 * Keeps a serializable snapshot of a cart as LocalCartItem lines, built directly or from a gateway
 * Cart. The compare methods check it against another LocalCart, and compareAll returns both checks
 * as a CartComparisonResult. The other queries scan products to find a product, variant, article
 * or promo code.
 */
package com.alvatra.models.contract.data

import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.VariantOption
import java.io.Serializable

data class LocalCart(
    val id: String,
    val orgUnit: String = "",
    val storeId: String = "",
    val products: MutableList<LocalCartItem> = mutableListOf(),
    val totalUnitCount: Int = 0,
    var lastUpdate: Long = System.currentTimeMillis()
) : Serializable {

    companion object {
        const val EMPTY_NOT_FROM_USER_ID = "-2"
    }

    /**
     * Sets promo only when the promotion code is non-blank, but promoCode keeps the raw value, so
     * a blank code gives promo false with a non-null promoCode.
     */
    constructor(cart: Cart, isAuthorized: Boolean) : this(
        id = cart.id,
        orgUnit = cart.orgUnit ?: "",
        storeId = cart.storeId ?: "",
        products = cart.entries.map { entry ->
            val currencyCode = entry.product.price?.currencyIso ?: ""
            // A null redPrice becomes an empty price string.
            val formattedPrice = FormattedPrice.createFromOrder(entry, true, isAuthorized)
            LocalCartItem(
                baseProductId = entry.product.baseProduct,
                productId = entry.product.code,
                art = entry.product.art,
                count = entry.quantity,
                price = formattedPrice.redPrice ?: "",
                currencyCode = currencyCode,
                promo = !entry.promotionCode.isNullOrBlank(),
                promoCode = entry.promotionCode
            )
        }.toMutableList(),
        totalUnitCount = cart.totalUnitCount
    )

    /**
     * Checks only products found in both carts, using the first productId match. Returns false on
     * the first currency code mismatch, and true when no products overlap.
     */
    fun comparePrices(cart: LocalCart): Boolean {
        this.products.forEach { locCartItem ->
            val item = cart.products.firstOrNull { it.productId == locCartItem.productId }
            if (item != null && item.currencyCode != locCartItem.currencyCode) {
                return false
            }
        }
        return true
    }

    /**
     * Works one way: each distinct promo code here must appear in the other cart. So {A} against
     * {A,B} is true, while {A,B} against {A} is false.
     */
    fun comparePromo(cart: LocalCart): Boolean {
        val ownPromo = this.products.mapNotNull { it.promoCode }.distinct()
        val comparedPromo = cart.products.mapNotNull { it.promoCode }.distinct()
        ownPromo.forEach { promoCode ->
            if (!comparedPromo.contains(promoCode)) {
                return false
            }
        }
        return true
    }

    fun compareAll(cart: LocalCart): CartComparisonResult {
        return CartComparisonResult(
            this.comparePrices(cart),
            this.comparePromo(cart)
        )
    }

    fun isArtInCart(art: String): Boolean {
        return this.products.any { it.art == art }
    }

    fun inCart(product: Product): Boolean {
        return this.products.any { it.productId == product.code }
    }

    fun inCartPromo(product: Product): Boolean {
        return this.products.any { it.productId == product.code && it.promo }
    }

    fun isAppliedConstructorPromo(promoCode: String): Boolean {
        return this.products.any { it.promoCode == promoCode }
    }

    /**
     * Matches the code on the item's id, on its base id, or on a base id both share.
     */
    fun inCartConstructorPromo(product: Product, promoCode: String): Boolean {
        return this.products.any {
            (it.productId == product.code && it.promoCode == promoCode)
            || (it.baseProductId == product.code && it.promoCode == promoCode)
            || (product.baseProduct != null && it.baseProductId == product.baseProduct && it.promoCode == promoCode)
        }
    }

    fun variantInCart(variant: VariantOption): Boolean {
        return this.products.any { it.productId == variant.code }
    }

    /**
     * With no matching item the lookup is null, which never equals the non-null promoCode, so this
     * returns false.
     */
    fun variantInCartConstructorPromo(variant: VariantOption, promoCode: String): Boolean {
        return this.products.find { it.productId == variant.code }?.promoCode == promoCode
    }
}
