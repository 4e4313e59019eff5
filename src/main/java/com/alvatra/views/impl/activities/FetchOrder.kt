/*
 * Fetches a single order by its number through the gate service's getOrder extension.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.OrderV2

// Extracted from MainActivity
suspend fun fetchOrder(number: String): OrderV2 {
    val gate = ApiBuilder.gateService()
    return gate.getOrder(number)
}
