/*
 * Wraps carriers, and a missing items field decodes as empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CarrierResponse(
    val items: List<Carrier> = emptyList()
): java.io.Serializable
