/*
 * Carries a single link string, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class MedalResponse(
    val link: String
): java.io.Serializable
