/*
 * Resolves deep-link text into an OrderV2 by passing the text unchanged to the getOrder extension
 * on the gate service.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.OrderV2

internal suspend fun getOrderForDeepLink(deepLinkText: String): OrderV2 {
    val gateService = ApiBuilder.gateService()
    return gateService.getOrder(deepLinkText)
}
