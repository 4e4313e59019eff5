/*
 * Holds one delivery point's store, mode, point of service, address and planned date range, for
 * both kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input that omits a field decodes to zero, false, null or an empty
 * string; dates stay unparsed strings.
 */
@Serializable
data class DeliveryPoint(
    val id: Long = 0,
    val baseStore: String = "",
    val active: Boolean = false,
    val isCurrent: Boolean = false,
    val isDefault: Boolean = false,
    val deliveryMode: DeliveryMode? = null,
    val pointOfService: PointOfService? = null,
    val address: PointOfServiceAddress? = null,
    val planMaxDeliveryDate: String = "",
    val planMinDeliveryDate: String = ""): java.io.Serializable
