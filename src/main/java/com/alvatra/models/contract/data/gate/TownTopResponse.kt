package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownTopResponse(
    val items: List<TownTopItem> = emptyList()
) : java.io.Serializable {
    /**
     * Maps id to rtCode and lon to lng, one Town per item; empty items give an empty list.
     */
    fun toTown(): List<Town> = items.map { item ->
        Town(
            code = item.code,
            name = item.name,
            rtCode = item.id,
            regionName = item.regionName,
            countryName = item.countryName,
            lat = item.lat,
            lng = item.lon
        )
    }
}
