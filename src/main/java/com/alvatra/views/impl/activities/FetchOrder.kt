package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.models.contract.data.gate.GateResponse

// Extracted from MainActivity
suspend fun fetchOrder(number: String): GateResponse {
    val gate = ApiBuilder.gateService()
    // Any failure from the request reaches the caller; nothing is caught here.
    return gate.getOrder(number)
}
