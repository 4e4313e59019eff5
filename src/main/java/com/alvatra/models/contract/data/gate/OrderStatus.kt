/*
 * Status record, serializable both ways, whose selected flag can change after creation.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatus(
    val statusId: Long,
    val name: String = "",
    var selected:Boolean = false
):java.io.Serializable
