/*
 * Wraps a single ssn string, serializable with both kotlinx and java.io.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ContributionBody(
    val ssn: String
) : java.io.Serializable
