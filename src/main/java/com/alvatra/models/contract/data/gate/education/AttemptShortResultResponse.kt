/*
 * Carries only an attempt's uuid, serializable by kotlinx.serialization and Java.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class AttemptShortResultResponse(
    val uuid: String
): java.io.Serializable
