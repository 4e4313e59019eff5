/*
 * Holds decoded Town records; an absent data field yields an empty list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownResponse(
    val data: List<Town> = emptyList()
) : java.io.Serializable
