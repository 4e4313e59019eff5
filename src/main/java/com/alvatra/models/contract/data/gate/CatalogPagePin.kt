/*
 * Serializable page pin; its type string is checked against the companion constants below.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPagePin(
    val ref: String? = null,
    val type: String? = null,
    val positionX: Float = 0.0f,
    val positionY: Float = 0.0f,
) : java.io.Serializable {
    /**
     * Case-sensitive; a null or any other type fails both checks.
     */
    fun isProduct(): Boolean = type == productType
    fun isPromo(): Boolean = type == promoType

    companion object {
        const val productType = "PRODUCT"
        const val promoType = "PROMOTION"
    }
}
