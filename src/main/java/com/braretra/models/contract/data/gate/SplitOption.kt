/*
 * Carries a count, an optional delivery cost, three lists of nullable date strings and flags,
 * serializable through both kotlinx.serialization and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only selected can change after construction; fields with defaults may be missing from decoded
 * input.
 */
@Serializable
data class SplitOption(
    val count: Int,
    val deliveryCost: Price?,
    val deliveryDates: List<String?> = emptyList(),
    val maxDeliveryDates: List<String?> = emptyList(),
    val minDeliveryDates: List<String?> = emptyList(),
    val externalDeliveryService: Boolean = false,
    val enabled: Boolean,
    var selected: Boolean,
    val splitType: String
) : java.io.Serializable
