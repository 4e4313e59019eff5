/*
 * Stores a key and value that may each be null or omitted, since both default to null.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class LocalItem(
    val key: String? = null,
    val value: String? = null,
) : java.io.Serializable {
    /**
     * A null key reads as an empty string.
     */
    val keySafe: String
        get() = key ?: ""
    private val valueSafe: String
        get() = value ?: ""

    // Turns escaped "\n" sequences into real line breaks
    val formattedValue: String
        get() = if (!valueSafe.contains("\\n")) valueSafe else valueSafe.replace("\\n", "\n")
}
