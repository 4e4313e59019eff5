/*
 * Describes one infographic for kotlinx serialization, and new falls back to false when the input
 * omits it.
 */
package com.alvatra.models.contract.data.gate.infographics

import com.alvatra.models.contract.data.gate.Image
import kotlinx.serialization.Serializable

@Serializable
data class InfographicItem(val code: String, val label: String, val image: Image, val new: Boolean = false)
