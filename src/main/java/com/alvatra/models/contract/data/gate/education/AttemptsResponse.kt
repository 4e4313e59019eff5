/*
 * Holds a list of short attempt results that both kotlinx.serialization and Java serialization can
 * encode.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class AttemptsResponse(
    val items: List<AttemptShortResultResponse>
) : java.io.Serializable
