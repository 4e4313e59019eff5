/*
 * Serializable point-of-service record holding address, coordinates, schedule, status flags and
 * delivery-date strings, plus properties derived from those constructor values.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.DeliveryPickPointType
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
    val name: String,
    val openingHours: OpeningSchedule?,
    val published: Boolean,
    val storeContent: String = "",
    val type: String,
    val typeCode: String,
    val prepay: Boolean?,
    val planDeliveryDate: String = "",
    val shippingStartDate: String = "",
    val partialPurchase: Boolean? = null,
    val planMaxDeliveryDate: String = "",
    val planMinDeliveryDate: String = "",
    val storeId: Long?,
    val storeIp: Long?,
    val postomatId: Long?
) : java.io.Serializable {

    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
     */
    var userDeliveryPoint: DeliveryPoint? = null

    val deliveryPointType: DeliveryPickPointType = DeliveryPickPointType(typeCode)

    /**
     * Computed once at construction: latitude 55.7 with null longitude gives false.
     */
    val isValid: Boolean = latitude != null && longitude != null

    /**
     * Any one failing flag blocks, e.g. active and unblocked but unpublished returns true.
     */
    fun isBlocked() = blocked || !published || !active

    /**
     * A null partialPurchase counts as false.
     */
    val hasFittingRoom: Boolean
        get() = partialPurchase ?: false
}
