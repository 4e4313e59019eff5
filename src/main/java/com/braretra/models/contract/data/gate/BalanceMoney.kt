/*
 * Pairs a currency code with a sum that is kept as text.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class BalanceMoney(
    val currency: String,
    val sum: String
) : java.io.Serializable
