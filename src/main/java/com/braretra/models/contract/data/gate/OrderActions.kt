/*
 * Carries edit and delete permission flags, read from the keys "edit" and "delete"; a missing key
 * means false.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderActions(
	@SerialName("edit") val isCanEdit: Boolean = false,
	@SerialName("delete") val isCanDelete: Boolean = false,
) : java.io.Serializable
