/*
 * Promo-apply outcome; absent fields decode as success with no error message or code.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ApplyPromoResponse(
    val success: Boolean = true,
    val messageError: String? = null,
    val errorCode: String? = null
) : java.io.Serializable
