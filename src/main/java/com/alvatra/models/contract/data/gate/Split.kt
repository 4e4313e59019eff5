/*
 * Holds one split of an order, decoded by kotlinx.serialization: its entries, price totals,
 * payment and delivery data, tracking numbers and actions. Implementing java.io.Serializable also
 * lets it pass through Java serialization. isExclude tests the split's status.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON may omit code, prepayment, totalWellnessPoints, regShippingDate, trackNumbers and
 * virtualOrder, which take the defaults. isVirtual is read from the key "virtualOrder". The two
 * payment status fields are var and can change after decoding.
 */
@Serializable
data class Split (  val id:            String,
                    val code:          String? = null,
                    val productsCount: Int,
                    val weight:        String,
                    val status:        String,
                    val statusName:    String?,
                    var paymentStatus: String,
                    var paymentStatusName: String,
                    val prepayment:    Boolean = false,
                    val entries:       List<AbstractOrderEntry>        ,
                    val notHandedEntries : List<AbstractOrderEntryLabel>,
                    val totalCatalogPrice: Price,
                    val totalPrice:    Price,
                    val totalPoints:   Price,
                    val totalWellnessPoints: Price? = null,
                    val deliveryCost:  Price,
                    val totalToPay:    Price,

                    val paymentTransactions:List<PaymentTransaction>,

                    val cashOnDelivery :Boolean,
                    val regShippingDate: String? = null,
                    val dateLabel:       String,
                    val actions:         OrderActions,
                    val trackNumbers   : List<TrackNumber> = emptyList(),
                    @SerialName("virtualOrder")
                    val isVirtual      : Boolean = false
                ) : java.io.Serializable {
    /**
     * The match is exact and case-sensitive, so "handed" or "CANCELLED" gives false.
     */
    fun isExclude() = status == "DELETED" ||
            status == "RETURNED" ||
            status == "HANDED"
}
