/*
 * Holds the reply to a batch add to the cart, decoded from JSON with kotlinx.serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key addedAbstractOrderEntriesWsDTO fills the field addedEntries.
 */
@Serializable
data class AddBatchResponse(
    @SerialName("cartWsDTO")
    val cartWsDTO: Cart,

    @SerialName("addedAbstractOrderEntriesWsDTO")
    val addedEntries: List<AbstractOrderEntry>,

    @SerialName("addToCartErrorsDTO")
    val addToCartErrorsDTO: List<AddBatchErrorItem>
): java.io.Serializable
