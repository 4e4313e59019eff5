/*
 * Carries a country code and a latitude/longitude pair, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointsBody(
    val countryCode: String,
    val latitude: Double,
    val longitude: Double,
) : java.io.Serializable
