/*
 * Carries locale, base store, code and a nullable user, serializable with both kotlinx and
 * java.io.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ContentBody(
    val locale: String,
    val baseStore: String,
    val user: String?,
    val code: String
) : java.io.Serializable
