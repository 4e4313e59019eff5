/*
 * Groups a customer's current, default and listed delivery points, and links nested objects back
 * to their point.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CustomersDeliveryPoint(
    val currentDeliveryPoint: DeliveryPoint?,
    val defaultDeliveryPoint: DeliveryPoint?,
    val deliveryPoints: DeliveryPointList?,
): java.io.Serializable {

    /**
     * Sets each point as the back-reference of its pointOfService and address, skipping null ones.
     */
    fun correctPoints(){
        getAllRealPoints().forEach { point ->
            point.pointOfService?.let { it.userDeliveryPoint = point }
            point.address?.let { it.userDeliveryPoint = point }
        }
    }

    /**
     * Builds a new list: listed points, then default, then current; a point held in several fields
     * appears repeatedly.
     */
    fun getAllRealPoints() = mutableListOf<DeliveryPoint>().apply {
        deliveryPoints?.points?.let {
            addAll(it)
        }
        defaultDeliveryPoint?.let {
            add(it)
        }
        if (currentDeliveryPoint != null) {
            add(currentDeliveryPoint!!)
        }
    }
}
