/*
 * Wraps a region list; a missing data key decodes to an empty list.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegionResponse(
    val data: List<Region> = emptyList()
) : java.io.Serializable
