/*
 * Holds one serializable town entry as a BaseRegion; when code is absent it becomes the id as
 * text, so id 42 gives "42", and the coordinates may be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownTopItem(
    val id: Long,
    override val name: String,
    override val code: String = id.toString(),
    val regionName: String,
    val countryName: String,
    val lat: Double?,
    val lon: Double?
) : BaseRegion, java.io.Serializable
