/*
 * Holds one kit of order entries as a serializable result with success, error and paging fields,
 * plus a check for whether every entry's pk is zero.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.impl.serialization.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class Kit(
    val success: Boolean = true,
    val message: String? = null,
    val errorType: String? = null,
    val id: Long?,
    val kitName: String = "",
    val products: List<AbstractOrderEntry> = emptyList(),
    @Serializable(with = DateSerializer::class)
    val createdTime: Date? = null,
    val productsAmount: Int = 0,
    val hasNextPage: Boolean = false
) : java.io.Serializable {
    /**
     * Declared outside the constructor, so the generated equals, hashCode and copy ignore it.
     */
    var formattedDate: String? = null

    fun isAllZero(): Boolean {
        // An empty kit counts as all zero and returns true.
        if (products.isEmpty()) return true

        for (product in products) {
            if (product.pk != 0L) {
                return false
            }
        }
        return true
    }
}
