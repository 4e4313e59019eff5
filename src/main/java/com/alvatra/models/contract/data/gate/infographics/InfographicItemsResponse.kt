/*
 * Kotlinx-serializable payload with the categories list and telegramUrl, and decoding requires
 * both because neither has a default.
 */
package com.alvatra.models.contract.data.gate.infographics

import kotlinx.serialization.Serializable

@Serializable
data class InfographicItemsResponse(val categories: List<InfographicsCategory>, val telegramUrl: String)
