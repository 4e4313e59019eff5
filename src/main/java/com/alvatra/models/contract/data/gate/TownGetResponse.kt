/*
 * Wraps decoded town lookup results and maps each one to a Town.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownGetResponse(
    val data: List<TownGetItem> = emptyList()
) : java.io.Serializable {

    fun toTown(): List<Town> = data.map {
        // Only five fields pass through; the item's country becomes countryCode, and Town's
        // remaining fields keep their defaults.
        Town(
            code = it.code,
            name = it.name,
            kind = it.kind,
            postcode = it.postcode,
            countryCode = it.country
        )
    }
}
