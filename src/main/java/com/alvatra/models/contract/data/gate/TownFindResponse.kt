/*
 * Holds decoded town search results and maps each one to a Town, copying code, name, kind,
 * postcode, country, region, province and coordinates field by field.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * The emptyList default lets kotlinx.serialization decode a payload that lacks the data key
 * instead of failing.
 */
@Serializable
data class TownFindResponse(
    val data: List<TownFindItem> = emptyList()
) : java.io.Serializable {

    /**
     * Town id takes the item's code; a response without data maps to an empty list.
     */
    fun toTown(): List<Town> = data.map {
        Town(
            code = it.code,
            name = it.name,
            kind = it.kind,
            postcode = it.postcode,
            countryCode = it.countryCode,
            regionName = it.regionName,
            countryName = it.countryName,
            regionKind = it.regionKind,
            provinceCode = it.provinceCode,
            provinceName = it.provinceName,
            provinceKind = it.provinceKind,
            latitude = it.latitude,
            longitude = it.longitude,
        )
    }
}
