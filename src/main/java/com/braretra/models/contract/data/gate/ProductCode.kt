/*
 * Serializable wrapper around one product id, which is an empty string when omitted.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductCode (
	val productId: String = ""
) : java.io.Serializable
