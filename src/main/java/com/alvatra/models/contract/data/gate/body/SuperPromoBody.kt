/*
 * Serializable body holding tags; building it with no arguments gives a single FIREPRICE tag.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class SuperPromoBody(
    val tags: List<String> = listOf("FIREPRICE"),

) : java.io.Serializable
