/*
 * Sends a feedback rating and optional message to the gate. The typed-in name and email travel
 * alongside the stored user's name, email and number. Each stored field becomes null when no user
 * is saved.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.body.UserFeedbackBody

// Extracted from MainActivity
suspend fun sendFeedbackRequest(feedbackMode: Int, message: String? = null, name: String? = null, email: String? = null): GateResponse {
    val user = DataStore.getUser()
    val gate = ApiBuilder.gateService()
    return gate.sendFeedback(UserFeedbackBody(rate = feedbackMode, message = message, inputUserName = name, inputUserEmail = email, authUserName = user?.userName, authUserEmail = user?.email, authUserLogin = user?.number))
}
