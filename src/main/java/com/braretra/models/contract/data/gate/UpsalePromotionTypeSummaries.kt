/*
 * Pairs a list of promotion type summaries, empty by default, with a required total that is not
 * computed from the list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionTypeSummaries(
    val summaries: List<UpsalePromotionTypeSummary> = emptyList(),
    val total: Int
) : java.io.Serializable
