/*
 * Turns the prices of an order entry, product, variant or promotion into a FormattedPrice for
 * display. Each factory picks the prices by whether Prefs reports stored credentials and whether
 * the black price differs from the catalog price. The variant factory wraps the variant's prices
 * in a Product and reuses the product path, so both follow the same rules.
 */
package com.braretra.models.contract.data

import com.braretra.Prefs
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.Price
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.UpsalePromotionListProduct
import com.braretra.models.contract.data.gate.VariantOption
import java.io.Serializable
import java.math.BigDecimal

/**
 * redPriceValue is the numeric main price, and redPrice is its correctedValue string. normalPrice
 * and strikePrice stay null when that line is not shown.
 */
class FormattedPrice(val redPriceValue: BigDecimal?,
                     val redPrice: String? = null,
                     val normalPrice: String? = null,
                     val strikePrice: String? = null) : Serializable {

    companion object {

        fun createFromOrder(order: AbstractOrderEntry, hasNoPriceLimit: Boolean = true, isCurrent: Boolean = Prefs.instance.hasCredentials()): FormattedPrice {
            // A null or blank black price counts as equal, so no strike price appears; this flag
            // only matters in the non-current branch below.
            val priceValuesAreEqual = if (order.blackPrice?.correctedValue.isNullOrBlank()) {
                true
            } else {
                order.blackPrice?.correctedValue == order.catalogPrice?.correctedValue
            }

            // isCurrent defaults to the credentials check, evaluated at each call.
            return if (isCurrent) {
                // hasNoPriceLimit chooses planBasePrice; otherwise basePrice is used.
                val currentPrice = if (hasNoPriceLimit) {
                    order.planBasePrice
                } else {
                    order.basePrice
                }
                // In the current branch the catalog price always fills normalPrice, even when it
                // equals the current price, and no strike price is set.
                FormattedPrice(currentPrice?.value, currentPrice?.correctedValue, order.catalogPrice?.correctedValue, null)
            } else {
                if (priceValuesAreEqual) {
                    FormattedPrice(order.catalogPrice?.value, order.catalogPrice?.correctedValue, null,  null)
                } else {
                    FormattedPrice(order.catalogPrice?.value,  order.catalogPrice?.correctedValue, null, order.blackPrice?.correctedValue)
                }
            }
        }

        fun createFromProduct(product: Product): FormattedPrice {
            val priceValuesAreEqual = if (product.blackPrice?.correctedValue.isNullOrBlank()) {
                true
            } else {
                product.blackPrice?.correctedValue == product.catalogPrice?.correctedValue
            }
            // Without credentials, the catalog price is the main price and a differing black price
            // becomes the strike price.
            if (!Prefs.instance.hasCredentials()) {
                return if (priceValuesAreEqual) {
                    FormattedPrice(product.catalogPrice?.value, product.catalogPrice?.correctedValue,  null, null)
                } else {
                    FormattedPrice(product.catalogPrice?.value, product.catalogPrice?.correctedValue,  null,product.blackPrice?.correctedValue)
                }
            }

            // Compares corrected strings. For example, catalog "10.00" and price "8.00" are
            // unequal, so the catalog price is kept as normalPrice; if both are "8.00",
            // normalPrice is null.
            val isRequiredPriceSegment = (product.catalogPrice?.correctedValue == product.price?.correctedValue)
            return if (priceValuesAreEqual) {
                if (isRequiredPriceSegment) {
                    FormattedPrice(product.price?.value, product.price?.correctedValue,null, null)
                } else {
                    FormattedPrice(product.price?.value, product.price?.correctedValue, product.catalogPrice?.correctedValue, null)
                }
            } else {
                if (isRequiredPriceSegment) {
                    FormattedPrice(product.price?.value, product.price?.correctedValue,  null,product.blackPrice?.correctedValue)
                } else {
                    FormattedPrice(product.price?.value, product.price?.correctedValue, product.catalogPrice?.correctedValue, product.blackPrice?.correctedValue)
                }
            }
        }

        // Builds a minimal product carrying only the variant's prices; the remaining fields keep their defaults.
        fun createFromProductVariant(variant: VariantOption): FormattedPrice {
            // Passing through createFromProduct means the variant also gets the credentials check.
            return createFromProduct(Product("",  null, "", "", emptyList(), false, null,
                    variant.blackPrice, variant.catalogPrice, null, variant.price))
        }

        fun createFromPromo(promo: UpsalePromotionListProduct): FormattedPrice {
            // Promotions only get a main price, basePrice with credentials and catalogPrice
            // without; normal and strike prices stay null.
            return if (Prefs.instance.hasCredentials()) {
                FormattedPrice(promo.basePrice?.value, promo.basePrice?.correctedValue,  null, null)
            } else {
                FormattedPrice(promo.catalogPrice?.value, promo.catalogPrice?.correctedValue,  null, null)
            }

        }
    }
}
