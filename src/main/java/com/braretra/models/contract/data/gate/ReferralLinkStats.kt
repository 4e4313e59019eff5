/*
 * Analytic events split into week, month and all-time lists; absent lists decode as empty.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReferralLinkStats(
    val week: List<AnalyticEvent> = emptyList(),
    val month: List<AnalyticEvent> = emptyList(),
    val allTime: List<AnalyticEvent> = emptyList()
) : java.io.Serializable
