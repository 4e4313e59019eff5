/*
 * Holds the AddressField list decoded from one serialized response object.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AddressFieldResponse(
    val fields: List<AddressField>
) : java.io.Serializable
