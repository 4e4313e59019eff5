/*
 * Describes one order status, identified by statusId.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only selected can change after construction, and it starts false.
 */
@Serializable
data class OrderStatus(
	val statusId: Long,
	val code: String = "",
	val name: String = "",
	var selected: Boolean = false,
): java.io.Serializable
