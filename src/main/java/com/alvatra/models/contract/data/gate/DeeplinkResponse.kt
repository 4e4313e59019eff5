/*
 * Carries one deeplink string, serializable by kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkResponse(
    val deeplink: String,
) : java.io.Serializable
