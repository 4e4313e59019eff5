/*
 * Bundles the current-period discount, next-period discount and VIP status into one serializable
 * value.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Both serialization routes require PriceGroupStatusItem to be serializable as well.
 */
@Serializable
data class PriceGroupStatus(
    val currentPeriodDiscount: PriceGroupStatusItem,
    val nextPeriodDiscount: PriceGroupStatusItem,
    val vipStatus: PriceGroupStatusItem
) : java.io.Serializable
