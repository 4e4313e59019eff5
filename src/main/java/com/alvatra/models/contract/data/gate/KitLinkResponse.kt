/*
 * Wraps a single string value in a serializable response.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KitLinkResponse(
    val data: String
): java.io.Serializable
