/*
 * One key-value string pair, serializable through kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UtmData(
    val key: String,
    val value: String
) : java.io.Serializable
