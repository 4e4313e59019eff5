package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so instances work with both kotlinx and Java
 * serialization.
 */
@Serializable
data class UpsalePromotionSummary (
    val promotionCode: String,
    val promoId: String,
    val name: String? = "",
    private val appliedQuantity: Long? = null,
    val description: String? = null,
    val promotionList: String? = null,
    val oneTimeInfo: Boolean = false,
    val selectFromAll: Boolean = false,
    val promoCounter: Boolean = false
) : java.io.Serializable {
    // Derived from the promotion code; left out of equals, hashCode and copy
    val id: Int? = if (promotionCode.isBlank()) null else promotionCode.hashCode()

    /**
     * A missing applied quantity counts as zero, so callers always get a non-null Long while the
     * raw field stays private.
     */
    val appliedQuantitySafe: Long
        get() = appliedQuantity ?: 0L
}
