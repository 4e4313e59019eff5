/*
 * One page of PointOfService items, empty by default, with a required hasNextPage flag.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointsResponse(val items: List<PointOfService> = emptyList(), val hasNextPage:Boolean) : java.io.Serializable
