/*
 * Holds one key/value text pair whose null fields read back as empty strings, with escaped line
 * breaks expanded when the value is read.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class LocalItem(
    private val key: String? = null,
    private val value: String? = null,
) : java.io.Serializable {

    private val valueSafe: String
        get() = value ?: ""

    val formattedValue: String
        get() =
        if (valueSafe.contains("\\n")) {
            // Each two-character backslash-n sequence becomes a real newline, so "a\nb" as stored
            // text shows on two lines.
            valueSafe.replace("\\n", "\n")
        } else {
            valueSafe
        }

    val keySafe: String
        get() = key ?: ""
}
