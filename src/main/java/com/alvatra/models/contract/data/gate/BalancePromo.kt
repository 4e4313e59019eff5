/*
 * Holds a balance promo's sums, write-off percent and currencies as plain strings, serializable by
 * both kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BalancePromo(
    val availableSum: String,
    val writeOffPercent: String,
    val minOrderSum: String,
    val currency: String,
    val orderSumCurrency: String
): java.io.Serializable
