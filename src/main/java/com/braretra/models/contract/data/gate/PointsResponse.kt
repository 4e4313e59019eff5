/*
 * Serializable holder for a list of PointOfService entries, defaulting to empty.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointsResponse(
    val items: List<PointOfService> = emptyList()
) : java.io.Serializable
