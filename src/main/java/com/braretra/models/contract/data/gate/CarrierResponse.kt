/*
 * Wraps a list of Carrier entries; an absent items field decodes as an empty list.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CarrierResponse(
    val items: List<Carrier> = emptyList()
) : java.io.Serializable
