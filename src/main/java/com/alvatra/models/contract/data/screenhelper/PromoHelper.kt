/*
 * Tracks a promo counter: count starts at quantity, nextCount advances it by multiplier,
 * isLessMaxCount compares that step with maxCount, and nextSum prices it.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable
import java.math.BigDecimal

data class PromoHelper(
    val quantity: Int = 0,
    val maxCount: Int? = null,
    val multiplier: Int = 1,
    val price: PromoPrice,
    val isShowAdd: Boolean = false,
    val isPromoCounter: Boolean = false,
    val availableQuantity: Long = 0L,
    val maxQuantityList: Int = 0,
    val maxTotalPriceList: BigDecimal? = null,
    val setId: String? = null,
    val appliedList: Int = 0,
    val selectedSumList: BigDecimal = BigDecimal.ZERO,
) : Serializable {
    /**
     * This is a body var, so equals, hashCode and copy ignore it, and a copy restarts at quantity.
     */
    var count: Int = quantity

    // count + multiplier, rounded down to a multiple of multiplier
    val nextCount: Int
        get() = count.plus(multiplier).let { initial ->
            if (initial % multiplier != 0) initial / multiplier * multiplier else initial
        }

    /**
     * With count 3 and multiplier 2, nextCount is 5 rounded down to 4, so maxCount 4 gives true; a
     * null maxCount also gives true.
     */
    val isLessMaxCount: Boolean
        get() = maxCount?.let { nextCount <= it } ?: true

    private fun pricePromoValue(isAuthorized: Boolean) =
        if (isAuthorized) price.price?.value else price.catalogPrice?.value

    /**
     * The chosen unit price times nextCount, or null when that price is missing.
     */
    fun nextSum(isAuthorized: Boolean) = pricePromoValue(isAuthorized)?.times(nextCount.toBigDecimal())
}
