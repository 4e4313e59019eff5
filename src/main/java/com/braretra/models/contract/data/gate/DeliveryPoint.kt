/*
 * Models one delivery point with its mode, service point, address, planned delivery date window
 * and a success flag with message; every property has a default, so absent fields decode.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Kotlinx serialization handles encoding, while java.io.Serializable also allows Java
 * serialization, which requires the nested types to be serializable too.
 */
@Serializable
data class DeliveryPoint(
    val id: Long = 0,
    val active: Boolean = false,
    val isCurrent: Boolean = false,
    val isDefault: Boolean = false,
    val deliveryMode: DeliveryMode? = null,
    val pointOfService: PointOfService? = null,
    val address: PointOfServiceAddress? = null,
    val planMaxDeliveryDate: String = "",
    val planMinDeliveryDate: String = "",
    val success: Boolean = true,
    val message: String = ""
): java.io.Serializable
