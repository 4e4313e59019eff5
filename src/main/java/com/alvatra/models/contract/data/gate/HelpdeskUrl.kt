/*
 * Wraps one URL string, serializable by kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HelpdeskUrl(
    val url: String
): java.io.Serializable
