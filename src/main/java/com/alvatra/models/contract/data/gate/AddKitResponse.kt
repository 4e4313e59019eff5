/*
 * Carries a decoded cart, any add-to-cart errors and the order entries that were added.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When either list key is absent from the payload, that list decodes as empty.
 */
@Serializable
data class AddKitResponse(
    @SerialName("cartWsDTO")
    val cart: Cart,
    @SerialName("addToCartErrorsDTO")
    val errors: List<AddKitError> = emptyList(),
    val addedAbstractOrderEntriesWsDTO: List<AbstractOrderEntry> = emptyList()
): java.io.Serializable
