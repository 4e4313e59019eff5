/*
 * Serializable image entry holding a required URL, with a name that defaults to null when absent.
 */
package com.alvatra.models.contract.data.gate.infographics

import kotlinx.serialization.Serializable

@Serializable
data class InfographicsImage(
    val url: String,
    val name: String? = null,
)
