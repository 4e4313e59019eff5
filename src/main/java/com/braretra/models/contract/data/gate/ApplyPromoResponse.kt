/*
 * Result of applying a promo; fields left out of the input default to success with no error
 * message or code.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ApplyPromoResponse(
    val success: Boolean = true,
    val messageError: String? = null,
    val errorCode: String? = null
) : java.io.Serializable
