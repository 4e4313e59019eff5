/*
 * Holds an order as decoded by kotlinx.serialization, and is also java.io.Serializable. Missing
 * keys take their defaults, except id, entries and date, which have none, so decoding fails
 * without them. isNeedPay is computed from the payment fields on each read.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin property isPrepay is read from and written to the key "prepay".
 */
@Serializable
data class Order(
    val id: String,
    val generalCode: String = "",
    val code: String? = null,
    val pointOfService: PointOfService? = null,
    val deliveryAddress: Address? = null,
    val deliveryCost: Price? = null,
    val deliveryMode: DeliveryMode? = null,
    var entries: List<AbstractOrderEntry>,
    val totalCatalogPrice: Price? = null,
    val totalPoints: Price? = null,
    val totalWellnessPoints: Price? = null,
    val totalToPay: Price? = null,
    val totalPrice: Price? = null,
    var paymentStatus: String = "",
    var paymentStatusName: String = "",
    val paymentTransactions: List<PaymentTransaction>? = null,
    val phone: String = "",
    val status: String = "",
    val statusName: String = "",
    val totalUnitCount: Int = 0,
    val weightSum: String = "",
    val namedDeliveryDate: String = "",
    val regShippingDate: String? = null,
    val date: String,
    val inRegionalWarehouse: Boolean = false,
    val dateDeliveryToPos: Boolean = false,
    val namedMinDeliveryDate: String = "",
    val namedMaxDeliveryDate: String = "",
    val externalDeliveryService: Boolean = false,
    val orderForSales: Boolean = false,
    val recipientFirstName: String = "",
    val recipientLastName: String = "",
    val cashOnDelivery: Boolean = false,
    val fiscalUrl: String = "",
    @SerialName("prepay")
    val isPrepay : Boolean = false,
    val isShowNeedPay : Boolean = false,
    val deliveryDateLabel: String = "",
    val actions: OrderActions? = null
) : java.io.Serializable{

    // Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
    var deliveryDateInfo: String = ""

    // True only if all four hold, e.g. "NOTPAID", not prepaid, point typeCode "RIP" and
    // isShowNeedPay; a null pointOfService gives false.
    val isNeedPay : Boolean get() =
        paymentStatus == "NOTPAID" && !isPrepay && pointOfService?.typeCode=="RIP" && isShowNeedPay

}
