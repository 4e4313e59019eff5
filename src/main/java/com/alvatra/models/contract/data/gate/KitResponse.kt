/*
 * Holds a list of kits and a count; hasNextPage is false when missing from input.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KitResponse(
    val kits: List<Kit>,
    val kitsAmount: Int,
    val hasNextPage: Boolean = false
): java.io.Serializable
