/*
 * Holds a cart split result with its orders, split options, price totals, status and recipient
 * names; two flags are computed from the items on every read.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * The five Price fields have no defaults, so kotlinx decoding needs them present, even as null.
 */
@Serializable
data class Split(
    val cartPhone: String? = null,
    val items: List<Order> = listOf(),
    val options: List<SplitOption> = listOf(),
    val deliveryCost: Price?,
    val totalCatalogPrice: Price?,
    val totalPoints: Price?,
    val totalPrice: Price?,
    val totalToPay: Price?,
    val success: Boolean = true,
    val message: String = "",
    val orderForSales: Boolean = false,
    val recipientFirstName: String? = null,
    val recipientLastName: String? = null
): java.io.Serializable{
    /**
     * True if any order is an auto order; false when items is empty.
     */
    val containsAutoOrder: Boolean
        get() = items.any{ it.isAutoOrder }

    //Телефон нужен, если его нет, а первый заказ доставляется внешней службой доставки
    val isRequiredPhone: Boolean
        get() = (cartPhone.isNullOrBlank())
                    && items.isNotEmpty() && items[0].externalDeliveryService
}
