/*
 * Wraps delivery points for serialization and ranks them in a stable order: usable first, then
 * inactive or blocked, then those without an address.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPointList(
    val points: List<DeliveryPoint> = emptyList(),
) : java.io.Serializable {
    fun sortedPoints(): List<DeliveryPoint> = points.sortedBy { point ->
        when {
            point.pointOfService != null ->
                if (!point.pointOfService.isBlocked && point.active) 1 else 2
            // Only points without a point of service reach this check, so an address-less point
            // ranks last even if it is active.
            point.address == null -> 3
            point.active -> 1
            else -> 2
        }
    }
}
