package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Null and empty reasons both give an empty formattedReasons string.
 */
@Serializable
data class OrderAction(
    val enable: Boolean,
    val reasons: List<String>? = null,
) : java.io.Serializable {
    /** The reasons one per line, or empty when there are none. */
    val formattedReasons: String = reasons?.joinToString("\n") ?: ""
}
