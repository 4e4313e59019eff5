/*
 * Groups one promotion type's summaries as an ExpandableGroup, whose items and itemCount come
 * straight from promotionDescriptions.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionTypeSummary(
        val typeCode: String,
        val count: Int,
        val name: String,
        val promotionDescriptions: List<UpsalePromotionSummary> = emptyList()
                                          ) : java.io.Serializable, ExpandableGroup<UpsalePromotionSummary> {

    /**
     * This is declared in the body, not the constructor, so equals, hashCode and copy ignore it.
     */
    var isLast: Boolean = false

    // Derived from typeCode; null when typeCode is blank.
    val id: Int? = if (!typeCode.isBlank()) typeCode.hashCode() else null

    override val itemCount: Int get() = items.size

    /**
     * Counts the entries whose appliedQuantity is positive; for quantities 0, 2 and 1 it gives 2,
     * and hasApplied is then true.
     */
    val appliedCount get() = promotionDescriptions.count { it.appliedQuantity > 0 }

    val hasApplied get() = promotionDescriptions.any { it.appliedQuantity > 0 }

    override val items get() = promotionDescriptions
}
