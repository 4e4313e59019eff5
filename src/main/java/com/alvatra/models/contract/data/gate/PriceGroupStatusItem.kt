/*
 * Holds a required status flag with nullable discount, progress and max, and can be serialized by
 * both kotlinx and java.io.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PriceGroupStatusItem(
    val discount: Int?,
    val status: Boolean,
    val progress: Int?,
    val max: Int?
) : java.io.Serializable
