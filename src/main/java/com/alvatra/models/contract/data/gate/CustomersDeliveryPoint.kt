package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CustomersDeliveryPoint(
    val currentDeliveryPoint: DeliveryPoint?,
    val deliveryPoints: DeliveryPointList?
):java.io.Serializable{
    /**
     * @return the points of the list followed by the current delivery point, if any
     */
    private fun getAllRealPoints():List<DeliveryPoint>{
        // A fresh list, so deliveryPoints itself is never modified.
        val allPoints= mutableListOf<DeliveryPoint>()
        deliveryPoints?.points?.let { allPoints.addAll(it)}
        currentDeliveryPoint?.let { allPoints.add(it) }
        return allPoints
    }

    /**
     * add inside dps links to super deliveryPoint
     */
    fun correctPoints(){
        // Links each point's pointOfService and address back to that point; nulls are skipped, so
        // empty input changes nothing.
        getAllRealPoints().forEach{ dp->
            dp.pointOfService?.userDeliveryPoint = dp
            dp.address?.userDeliveryPoint = dp
        }
    }
}
