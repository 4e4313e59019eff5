/*
 * Pairs a text label with an Image; neither has a default, so decoding requires both.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointMedal(
    val label: String,
    val medalImage: Image,
) : java.io.Serializable
