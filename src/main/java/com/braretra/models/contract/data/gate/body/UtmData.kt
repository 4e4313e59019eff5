/*
 * Holds one key and string value pair, serializable in both formats.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UtmData(
    val key: String,
    val value: String
) : java.io.Serializable {
}
