/*
 * Cluster record read through kotlinx serialization; latitude and longitude default to null, so
 * input may leave them out.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PickPointsCluster(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val clusterID: Int,
    val size: Int,
    val bounds: List<List<Double>>,
)
