/*
 * Serializable homepage carousel block, a HomepageComponent, that gives non-null views of its
 * nullable JSON fields and flags its kind by exact objectId match.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCarouselComponent(
    @SerialName("title")
    val title: String?,
    @SerialName("products")
    val products: List<Product>?,
    @SerialName("objectId")
    val objectId: String?,
) : java.io.Serializable, HomepageComponent {
    val productsSafe: List<Product>
        get() = products ?: emptyList()

    /**
     * Lowercases and then capitalises only the first character, so "HOT deals" becomes "Hot
     * deals", and a null title becomes "".
     */
    val titleSafe: String
        get() = title?.lowercase()?.replaceFirstChar { it.uppercase() } ?: ""

    /**
     * Body properties stay out of the data class's equals, hashCode and copy, so scroll state
     * never affects equality.
     */
    var scrollPosition: Int = 0
    var scrollPositionOffset: Int = 0

    fun isHit(): Boolean {
        return objectId == "HIT"
    }

    fun isNew(): Boolean {
        return objectId == "NEW"
    }

    fun isPromo(): Boolean {
        return objectId == "PROMO"
    }
}
