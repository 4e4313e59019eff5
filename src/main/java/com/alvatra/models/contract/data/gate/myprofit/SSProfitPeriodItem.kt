/*
 * Carries one period's discount, bonus and profit figures as preformatted strings, serializable
 * with kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitPeriodItem(
    val periodYear: String,
    val periodNumber: String,
    val orderDiscountFormatted: String,
    val volumeDiscountFormatted: String,
    val bonusFormatted: String,
    val profitFormatted: String
)
