/*
 * Describes one upsale promotion list, with its product page, quantity and total-price limits and
 * a mutable query and sort, and totals what has been picked from that page.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.screenhelper.SortType
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionList(
    val listCode: String,
    val products: PromotionSearchPage,
    val maxQuantity: Int = 0,
    val minQuantity: Int = 0,
    val name: String? = null,
    @Contextual val maxTotalPrice: BigDecimal? = null,
    @Contextual val minTotalPrice: BigDecimal = BigDecimal.valueOf(0.0),
) : java.io.Serializable {

    /**
     * Declared in the body, so query and sort are left out of the data class equals, hashCode,
     * copy and toString.
     */
    var query: String? = null

    var sort: SortType = SortType.DEFAULT


    fun getSelectedCount(): Int {
        // Each result counts its quantity plus its baggedForWishlist, so wishlist items raise the
        // count but not the sum below.
        val sum = products.correctedResults.sumOf { (it.quantity + it.baggedForWishlist) }
        return sum
    }

    fun getSelectedSum(): BigDecimal {
        var sum = BigDecimal.valueOf(0.0)
        // Only results with positive quantity and a non-null price add to the sum; for example,
        // quantity 2 at 3.50 adds 7.00.
        products
            .correctedResults
            .filter { it.quantity > 0 }
            .forEach {
                val price = it.getPriceValue()
                if (price != null) {
                    sum = sum.add(price.multiply(it.quantity.toBigDecimal()))
                }
            }
        return sum
    }
}
