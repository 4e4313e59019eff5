/*
 * Describes one promotion type as an expandable group whose child items are its promotion
 * descriptions, with applied counts derived from them on each read.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.arch.views.impl.adapters.expandableadapter.models.ExpandableGroup
import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionTypeSummary(
    val typeCode: String,
    val count: Int,
    val name: String,
    val promotionDescriptions: List<UpsalePromotionSummary> = emptyList()
) : java.io.Serializable, ExpandableGroup<UpsalePromotionSummary> {

    /**
     * This is mutable and declared outside the constructor, so equals(), hashCode() and copy()
     * ignore it, and a copy starts with false.
     */
    var isLast: Boolean = false

    /**
     * A blank or whitespace-only code gives null; otherwise this is the String hash, so two
     * distinct codes can share an id.
     */
    val id: Int? = if (typeCode.isBlank()) null else typeCode.hashCode()

    override fun getItems() = promotionDescriptions

    /** Сколько акций этого типа применено (количество > 0). */
    val appliedCount: Int get() = promotionDescriptions.count { it.appliedQuantitySafe > 0L }

    /** Есть ли среди акций этого типа применённая (количество > 0). */
    val hasApplied: Boolean get() = promotionDescriptions.any { it.appliedQuantitySafe > 0L }
}
