package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryPointList(
    val points: List<DeliveryPoint> = listOf(),
): java.io.Serializable {

    // Usable points first, then blocked or inactive ones, then points without an address
    fun sortedPoints(): List<DeliveryPoint> {
        // sortedBy is stable, so points of equal rank keep their incoming order.
        return points.sortedBy {
            when {
                // A point of service decides the rank even without an address.
                it.pointOfService != null -> {
                    if (!it.pointOfService.isBlocked && it.active) 1 else 2
                }
                it.address == null -> 3
                else -> {
                    if (it.active) 1 else 2
                }
            }
        }
    }

}
