/*
 * Record with id, name and count, all required when decoded by kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SeriesCategory(
    val id: String,
    val name: String,
    val count: Int
): java.io.Serializable
