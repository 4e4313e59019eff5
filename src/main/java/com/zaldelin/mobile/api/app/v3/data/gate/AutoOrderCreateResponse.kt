/*
 * Serializable result of creating an auto order, with a success flag and an order that may be
 * null.
 */
package com.zaldelin.mobile.api.app.v3.data.gate

import com.braretra.models.contract.data.gate.AutoOrderResponse
import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderCreateResponse(
        val success: Boolean,
        val autoOrder: AutoOrderResponse?
) : java.io.Serializable
