/*
 * Holds promotion type summaries together with a separately supplied total; the summary list
 * defaults to empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UpsalePromotionTypeSummaries(
        val summaries: List<UpsalePromotionTypeSummary> = emptyList(),
        val total: Int
) : java.io.Serializable
