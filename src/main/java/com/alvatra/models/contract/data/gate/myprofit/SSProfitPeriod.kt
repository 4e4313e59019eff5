/*
 * Groups one year's per-period profit items with a separate total item.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitPeriod(
    val year: String,
    val periods: List<SSProfitPeriodItem>,
    val total: SSProfitPeriodItem
)
