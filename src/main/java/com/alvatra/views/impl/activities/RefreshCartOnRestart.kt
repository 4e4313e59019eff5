/*
 * Re-requests the cart from the gate only for an authorized user and drops the response.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.getCart

// Extracted from MainActivity
suspend fun refreshCartOnRestart(activity: MainActivity) {
    if (activity.isAuthorized) {
        val gate = ApiBuilder.gateService()
        gate.getCart(activity.isAuthorized)
    }
}
