/*
 * Holds a nullable id and a number string, defaulting to empty, serializable by both kotlinx and
 * Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PeriodStructure(
    val id: Long?,
    val number: String = ""
) : java.io.Serializable
