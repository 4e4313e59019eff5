/*
 * Holds order items, split options, recipient details, price totals, payments and delivery data,
 * plus a success flag, message and error codes, and can be serialized both by
 * kotlinx.serialization and by Java serialization.
 */
package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SplitV4(
        val items: List<Order> = emptyList(),
        val options: List<SplitOption> = emptyList(),
        val cartPhone: String = "",
        val orderForSales: Boolean = false,
        val recipientFirstName: String = "",
        val recipientLastName: String = "",
        val deliveryCost: Price?,
        val totalCatalogPrice: Price?,
        val totalPoints: Price?,
        val totalWellnessPoints: Price?,
        val totalPrice: Price?,
        val totalToPay: Price?,
        @Contextual val totalWeight: BigDecimal?,
        val paymentTransactions: List<PaymentTransaction> = emptyList(),
        val pointOfService: PointOfService?,
        val deliveryAddress: Address?,
        val deliveryMode: DeliveryMode?,
        val success: Boolean = true,
        val message: String?,
        val codes: List<ErrorCode>? = null,
        val recipientAvailable: Boolean = false,
        val recipientEnabled: Boolean = false
) : java.io.Serializable {
        /**
         * Only the first item decides the result; an empty items list or a null flag gives false.
         */
        fun isPrepay(): Boolean {
                return items.firstOrNull()?.isPrepay ?: false
        }
}
