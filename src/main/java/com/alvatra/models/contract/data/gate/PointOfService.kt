/*
 * Holds one point of service as a serializable record and derives from its fields the pick-point
 * type, coordinate validity and the blocked and fitting-room flags.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.DeliveryPickPointType
import kotlinx.serialization.Serializable

@Serializable
data class PointOfService(
    val id: Long = 0L,
    val active: Boolean,
    val address: PointOfServiceAddress?,
    val blocked: Boolean,
    val displayName: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val name: String = "",
    val published: Boolean,
    val storeContent: String = "",
    val typeCode: String,
    val type: String = "",
    val partialPurchase: Boolean? = null,
    val storeId: Long?,
    val storeIp: Long?,
    val completeAt: String = "",
    val deliveryDate: String = "",
    val information: String = "",
    val phone: String = "",
    val workSchedules: List<WorkDay> = listOf(),
    val medals: List<PointMedal> = listOf()
) : java.io.Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * with null here.
     */
    var userDeliveryPoint: DeliveryPoint? = null

    val deliveryPointType: DeliveryPickPointType = DeliveryPickPointType(typeCode, type)

    /**
     * Set once at construction, true only when both coordinates are present.
     */
    val isValid: Boolean = latitude != null && longitude != null

    var isAddress: Boolean = false

    val hasFittingRoom: Boolean
        get() = partialPurchase == true

    /**
     * Any one condition blocks the point, so an active, unblocked but unpublished point gives
     * true.
     */
    val isBlocked: Boolean get() = blocked || !published || !active
}
