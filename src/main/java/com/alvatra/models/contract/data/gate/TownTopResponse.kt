package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownTopResponse(
    val items: List<TownTopItem> = emptyList()
) : java.io.Serializable {
    /**
     * Maps lat and lon to the coordinates, one Town per item; empty items give an empty list.
     */
    fun toTown(): List<Town> = items.map { item ->
        Town(
            code = item.code,
            name = item.name,
            regionName = item.regionName,
            countryName = item.countryName,
            latitude = item.lat,
            longitude = item.lon
        )
    }
}
