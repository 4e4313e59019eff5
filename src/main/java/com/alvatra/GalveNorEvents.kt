/*
 * Reports an authorized order to the SDK through one asynchronous "Mobile.CreateAuthorizedOrder"
 * operation. createAuthorizedOrder first turns each order entry into a LineRequest. It then sends
 * those lines together with the customer ticket, the order totals and custom fields for delivery
 * type and currency.
 */
package com.alvatra

import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.LineRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OrderRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ProductRequest

import com.alvatra.models.contract.data.gate.Order

object GalveNorEvents {
    fun createAuthorizedOrder(ticket: String, order: Order) {
        val galvenorOrderLines: MutableList<LineRequest> = ArrayList()

        // Line numbers are 1-based, from index + 1. A missing base price gives 0.0 for both the
        // base and the total price. Otherwise the total is the base price times the quantity,
        // multiplied in BigDecimal before the conversion to Double, so 199.90 × 3 gives 599.70.
        order.entries.forEachIndexed { index, entry ->
            galvenorOrderLines.add(
                LineRequest(
                    basePricePerItem = entry.planBasePrice?.value?.toDouble() ?: 0.0,
                    quantity = entry.quantity,
                    lineNumber = index + 1,
                    totalPrice = entry.planBasePrice?.value?.multiply(entry.quantity.toBigDecimal())?.toDouble() ?: 0.0,
                    product = ProductRequest(
                        ids = Ids("website" to entry.product.axaptaCode)
                    )
                )
            )
        }

        // A missing delivery cost or total price is sent as 0.0. A missing currency is passed as
        // null under orderCurrency.
        Galvenor.executeAsyncOperation(
            BaseApp.instance,
            "Mobile.CreateAuthorizedOrder",
            OperationBodyRequest(
                customer = CustomerRequest(ticket),
                order = OrderRequest(
                    ids = Ids("websiteId" to order.generalCode),
                    deliveryCost = order.deliveryCost?.value?.toDouble() ?: 0.0,
                    lines = galvenorOrderLines,
                    totalPrice = order.totalPrice?.value?.toDouble() ?: 0.0,
                    customerFields = CustomFields(
                        "deliveryType" to when (val pointOfService = order.pointOfService) {
                            // A null point of service gets its own fixed label. POSTOFFICE,
                            // EXTERNAL_PUP and POSTOMAT share one label, and RIP has its own. Any
                            // other type code falls back to "№" followed by the point's name.
                            null -> "Адресная доставка"
                            else -> when (pointOfService.typeCode) {
                                "POSTOFFICE" -> "Партнерский пункт выдачи"
                                "RIP" -> "Пункт выдачи Пример-Маркет"
                                "EXTERNAL_PUP" -> "Партнерский пункт выдачи"
                                "POSTOMAT" -> "Партнерский пункт выдачи"
                                else -> "№ ${pointOfService.name}"
                            }
                        },
                        "orderCurrency" to order.totalPrice?.currencyIso
                    )
                )
            )
        )
    }
}
