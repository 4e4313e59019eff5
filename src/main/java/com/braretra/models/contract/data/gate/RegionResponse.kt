/*
 * Wraps a list of regions; when items is absent from the input, kotlinx decoding uses an empty
 * list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegionResponse(
    val items: List<Region> = emptyList(),
) : java.io.Serializable
