/*
 * Serializable banner data: an image, with profit held both as a number and as text.
 */
package com.alvatra.models.contract.data.gate.myprofit

import kotlinx.serialization.Serializable

@Serializable
data class SSProfitBanner(
    val image: String,
    val profit: Double,
    val profitFormatted: String,
)
