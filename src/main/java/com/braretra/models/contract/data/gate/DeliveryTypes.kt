/*
 * Holds two boolean flags and supports both kotlinx and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTypes(
    val deliveryModes: Boolean,
    val pointsOfService: Boolean,
): java.io.Serializable
