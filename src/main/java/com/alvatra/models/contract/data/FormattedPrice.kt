/*
 * Builds display price sets for order entries, products, variants and promotions by picking which
 * source price goes into the current (redPrice), crossed-out (normalPrice) and hidden
 * (strikePrice) slots. Most builders branch on whether the user is authorized and whether the
 * black price is worth showing. redPriceValue always carries the numeric value of the same Price
 * object whose text became redPrice, except in createForNotValid, where it is null. Variant
 * pricing reuses the product rules by wrapping the variant's prices into a Product.
 */
package com.alvatra.models.contract.data

import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.Price
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.UpsalePromotionListProduct
import com.alvatra.models.contract.data.gate.VariantOption
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class FormattedPrice(
    @Contextual val redPriceValue: BigDecimal?,
    val redPrice: String? = null, //Актуальная цена со скидками, бонусами
    val normalPrice: String? = null, //Цена до скидок, бонусов
    val strikePrice: String? = null, //Цена скрытая вуалью
) : java.io.Serializable {
    companion object {

        /**
         * Dashes in redPrice and normalPrice with no numeric value or strike price, for entries
         * whose price cannot be shown.
         */
        fun createForNotValid(): FormattedPrice {
            return FormattedPrice(null, "-", "-", null)
        }

        fun createFromOrder(
            order: AbstractOrderEntry,
            hasNoPriceLimit: Boolean,
            isAuthorized: Boolean
        ): FormattedPrice {
            // The black price is invalid when its corrected text is null or blank, or equals the
            // catalog text; for example, black "900" against catalog "900" is invalid, so no
            // strike price is shown.
            val invalidBlack = (order.blackPrice?.correctedValue.isNullOrBlank()
                    || order.blackPrice?.correctedValue == order.catalogPrice?.correctedValue)

            // Authorized users get the base or plan price against the catalog price, and the black
            // price is never shown to them here.
            if (isAuthorized) {
                val priceProduct: Price? =
                    if (hasNoPriceLimit) order.planBasePrice else order.basePrice
                return FormattedPrice(
                    priceProduct?.value,
                    priceProduct?.correctedValue,
                    order.catalogPrice?.correctedValue,
                    null
                )
            } else if (invalidBlack) {
                return FormattedPrice(
                    order.catalogPrice?.value,
                    order.catalogPrice?.correctedValue,
                    null,
                    null
                )
            } else {
                return FormattedPrice(
                    order.catalogPrice?.value,
                    order.catalogPrice?.correctedValue,
                    null,
                    order.blackPrice?.correctedValue
                )
            }
        }

        /**
         * Skips authorization and black-price checks, reading both prices from the entry's product
         * rather than the entry itself.
         */
        fun createFromOrderV2(
            order: AbstractOrderEntry
        ): FormattedPrice {
            return FormattedPrice(
                order.product.price?.value,
                order.product.price?.correctedValue,
                order.product.catalogPrice?.correctedValue,
                null
            )
        }

        fun createFromProduct(product: Product, isAuthorized: Boolean): FormattedPrice {
            // Same invalid-black rule as createFromOrder, applied to the product's own prices.
            val invalidBlack = (product.blackPrice?.correctedValue.isNullOrBlank()
                    || product.blackPrice?.correctedValue == product.catalogPrice?.correctedValue)
            // True when the catalog and current texts match, including both null; normalPrice is
            // then left out so it does not repeat redPrice.
            val priceEqually =
                product.catalogPrice?.correctedValue == product.price?.correctedValue


            // Every authorized branch puts product.price in redPrice and differs only in which
            // extra slots are filled; for example, price "800", catalog "1000" and black "700"
            // fill all three slots.
            if (isAuthorized) {
                if (invalidBlack && priceEqually) {
                    return FormattedPrice(
                        product.price?.value,
                        product.price?.correctedValue,
                        null,
                        null
                    )
                } else if (invalidBlack) {
                    return FormattedPrice(
                        product.price?.value,
                        product.price?.correctedValue,
                        product.catalogPrice?.correctedValue,
                        null
                    )
                } else if (priceEqually) {
                    return FormattedPrice(
                        product.price?.value,
                        product.price?.correctedValue,
                        null,
                        product.blackPrice?.correctedValue
                    )
                } else {
                    return FormattedPrice(
                        product.price?.value,
                        product.price?.correctedValue,
                        product.catalogPrice?.correctedValue,
                        product.blackPrice?.correctedValue
                    )
                }
            } else {
                // Guests get the catalog price as current, never a normalPrice, and a strike price
                // only when the black price is valid.
                if (invalidBlack) {
                    return FormattedPrice(
                        product.catalogPrice?.value,
                        product.catalogPrice?.correctedValue,
                        null,
                        null
                    )
                } else {
                    return FormattedPrice(
                        product.catalogPrice?.value,
                        product.catalogPrice?.correctedValue,
                        null,
                        product.blackPrice?.correctedValue
                    )
                }
            }
        }

        fun createFromProductVariant(variant: VariantOption, isAuthorized: Boolean): FormattedPrice {
            // Only the three price fields come from the variant, because createFromProduct reads
            // nothing else from the Product.
            val product = Product(
                0L,
                "",
                "",
                "",
                "",
                emptyList(),
                emptyList(),
                blackPrice = variant.blackPrice,
                catalogPrice = variant.catalogPrice,
                price = variant.price
            )

            return createFromProduct(product, isAuthorized)
        }

        fun createFromPromo(
            promo: UpsalePromotionListProduct,
            isAuthorized: Boolean
        ): FormattedPrice {
            // Promotions ignore the black price: authorized users see base against catalog, and
            // guests see catalog alone.
            if (isAuthorized) {
                return FormattedPrice(
                    promo.basePrice?.value,
                    promo.basePrice?.correctedValue,
                    promo.catalogPrice?.correctedValue,
                    null
                )
            } else {
                return FormattedPrice(
                    promo.catalogPrice?.value,
                    promo.catalogPrice?.correctedValue,
                    null,
                    null
                )
            }
        }
    }
}
