/*
 * Bundles town id, filters, country code, search name and an offset that defaults to 0.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointsByTownBody(
    val townId: Long,
    val filters: PointsFilterBody,
    val countryCode: String,
    val searchName: String,
    val offset: Int = 0
) : java.io.Serializable
