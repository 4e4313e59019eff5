/*
 * Carries an order's optional pickup point, delivery address and delivery mode.
 */
package com.alvatra.models.contract.data.gate

import java.io.Serializable

/**
 * Serializable by both kotlinx serialization and Java serialization.
 */
@kotlinx.serialization.Serializable
data class OrderDelivery(
    val pointOfService: PointOfService?,
    val deliveryAddress: Address?,
    val deliveryMode: DeliveryMode?) : Serializable
