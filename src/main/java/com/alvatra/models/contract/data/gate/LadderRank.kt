/*
 * Serializable rank entry: a required name plus an optional period and image URL.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LadderRank(
    val name: String,
    val period: String?,
    val imageUrl: String?,
) : java.io.Serializable
