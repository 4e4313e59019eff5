/*
 * Holds one promo balance's available sum, write-off percent and minimum order sum, all as
 * strings.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BalancePromo(
    val availableSum: String,
    val writeOffPercent: String,
    val minOrderSum: String,
    val currency: String,
    val orderSumCurrency: String
) : java.io.Serializable
