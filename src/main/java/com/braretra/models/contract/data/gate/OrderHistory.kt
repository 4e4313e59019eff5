package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * [date] - order date.<br>
 * * [generalCode] - order code number.<br>
 * * [deliveryPoint] - address, delivery point, etc.<br>
 * * [splits] - all split data for current order.<br>
 */
@Serializable
data class OrderHistory(
    val date: String = "",
    val deliveryPoint: String = "",
    val generalCode: String = "",
    val splits: List<OrderHistorySplit> = listOf()
) : java.io.Serializable
