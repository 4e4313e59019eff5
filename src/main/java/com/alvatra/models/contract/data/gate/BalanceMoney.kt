/*
 * Pairs a currency with its sum, which is stored as a String rather than a number.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BalanceMoney(
    val currency: String,
    val sum: String,
) : java.io.Serializable
