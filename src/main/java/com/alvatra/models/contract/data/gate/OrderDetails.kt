/*
 * Holds one order's details for kotlinx serialization and Java serialization: price totals,
 * actions, payment transactions, and receiver names and phone, which are combined into a single
 * recipient.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * The recipient is built once at construction, with null names or phone becoming empty strings;
 * actions is the only var, so it can change later without affecting the recipient.
 */
@Serializable
data class OrderDetails(
    val code: String? = null,
    val orderDate : String = "",
    val baseStore : String,
    val splitType : String? = null,
    val totalCatalogPrice: Price,
    val totalPrice: Price,
    val totalPoints: Price,
    val totalWellnessPoints : Price? = null,
    val totalToPay: Price,
    var actions: OrderActions,
    val phone : String?,
    val paymentTransactions: List<PaymentTransaction> = listOf(),
    val receiverFirstName : String?,
    val receiverLastName : String?
) : java.io.Serializable {
    // Built from the receiver fields unless the payload provides a recipient
    val recipient: OrderRecipient = OrderRecipient(
        firstName = receiverFirstName ?: "",
        lastName = receiverLastName ?: "",
        phone = phone ?: ""
    )
}
