/*
 * Keeps a serializable local copy of a cart, built from a gate Cart by turning each entry into a
 * LocalCartItem. It answers membership questions by scanning products in order, matching on
 * product code, base product code or promo code. Comparisons against another LocalCart check
 * currency agreement and promo-code coverage.
 */
package com.braretra.models.contract.data

import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.VariantOption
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
        /**
         * A cart whose id equals this value is reported by isEmptyFromUser.
         */
        const val EMPTY_FROM_USER_ID = "-1"
    }
    /**
     * Missing orgUnit, storeId, red price and currency each fall back to an empty string.
     */
    constructor(cart: Cart) : this(
        id = cart.id,
        orgUnit = cart.orgUnit ?: "",
        storeId = cart.storeId ?: "",
        totalUnitCount = cart.totalUnitCount,
        products = cart.entries.map {
            LocalCartItem(
                baseProductId = it.product.baseProduct,
                productId = it.product.code,
                count = it.quantity,
                price = FormattedPrice.createFromOrder(it).getRedPrice() ?: "",
                currencyCode = it.product.price?.currencyIso ?: "",
                promo = !it.promotionCode.isNullOrBlank(),
                promoCode = it.promotionCode,
            )
        }.toMutableList()
    )

    fun compareAll(cart: LocalCart): CartComparisonResult =
        CartComparisonResult(comparePrices(cart), comparePromo(cart))

    /**
     * Returns false at the first shared productId whose currency codes differ. Products missing
     * from the other cart are skipped, and prices themselves are not compared.
     */
    fun comparePrices(cart: LocalCart): Boolean {
        products.forEach { localProduct ->
            val cartProduct = cart.products.firstOrNull { it.productId == localProduct.productId }
            cartProduct?.let {
                if (it.currencyCode != localProduct.currencyCode) {
                    return false
                }
            }
        }
        return true
    }

    fun comparePromo(cart: LocalCart): Boolean {
        val currentProdPromo = products.mapNotNull { it.promoCode }.distinct()
        val compareCartProdPromo = cart.products.mapNotNull { it.promoCode }.distinct()
        // Every distinct code here must appear there, so [A] against [A,B] is true and [A,B]
        // against [A] is false; having no codes gives true.
        return currentProdPromo.all { compareCartProdPromo.contains(it) }
    }

    val isEmptyFromUser: Boolean
        get() = id == EMPTY_FROM_USER_ID

    /**
     * Matches on the exact code, on a base id equal to the code, or on a shared base product when
     * the product has one.
     */
    fun inCart(product: Product): Boolean {
        return products.any {
            it.productId == product.code
                    || it.baseProductId == product.code
                    || product.baseProduct != null && it.baseProductId == product.baseProduct
        }
    }

    fun inCartPromo(product: Product) : Boolean {
        return products.any {
            it.productId == product.code
        }
    }


    fun inCartConstructorPromo(product: Product, promoCode: String): Boolean {
        return products.any {
            it.promoCode == promoCode
                    && (it.productId == product.code
                    || it.baseProductId == product.code
                    || product.baseProduct != null && it.baseProductId == product.baseProduct)
        }
    }


    fun isAppliedConstructorPromo(promoCode: String): Boolean {
        return products.any {
            it.promoCode == promoCode
        }
    }

    fun variantInCart(variant: VariantOption): Boolean {
        return products.any { it.productId == variant.code }
    }

    fun variantInCartConstructorPromo(variant: VariantOption, promoCode: String): Boolean {
        // Only the first item with this code is checked.
        val product = products.firstOrNull { it.productId == variant.code } ?: return false
        return product.promoCode == promoCode
    }
}
