/*
 * Pairs an entry with a success flag and a message, read from JSON.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the JSON leaves out success or message, they default to false and null.
 */
@Serializable
data class AddKitError(
    @SerialName("abstractOrderEntryWsDTO")
    val entry: AbstractOrderEntry,
    val success: Boolean = false,
    val message: String? = null
): java.io.Serializable
