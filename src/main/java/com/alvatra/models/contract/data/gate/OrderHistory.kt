/*
 * Groups a date string, a code and splits; each defaults to empty, so absent keys still decode.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderHistory(
    val date: String = "",
    val generalCode: String = "",
    val splits: List<OrderHistorySplit> = emptyList()

) : java.io.Serializable
