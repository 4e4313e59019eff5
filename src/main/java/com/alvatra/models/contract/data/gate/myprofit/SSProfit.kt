/*
 * Serializable profit summary carrying the raw value beside its ready-formatted text, plus
 * currency, year list, last period and a plan link.
 */
package com.alvatra.models.contract.data.gate.myprofit

import com.alvatra.models.contract.data.gate.CurrencySymbol
import kotlinx.serialization.Serializable

@Serializable
data class SSProfit(
    val image: String,
    val value: Double,
    val currency: CurrencySymbol,
    val formattedValue: String,
    val years: List<String>,
    val lastPeriod: SSProfitPeriod,
    val marketingPlanUrl: String
)
