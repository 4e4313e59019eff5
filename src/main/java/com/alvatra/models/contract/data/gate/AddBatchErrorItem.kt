/*
 * Outcome for one entry of a batch add, pairing the order entry with its success flag and message.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The entry is read from the abstractOrderEntryWsDTO key, and no property here has a default
 * value.
 */
@Serializable
data class AddBatchErrorItem(
    @SerialName("abstractOrderEntryWsDTO")
    val entry: AbstractOrderEntry,
    val success: Boolean?,
    val message: String
) : java.io.Serializable
