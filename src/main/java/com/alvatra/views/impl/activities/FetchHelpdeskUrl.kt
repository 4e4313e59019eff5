/*
 * Asks the gate service for the helpdesk URL that belongs to the country currently stored in
 * DataStore.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.HelpdeskUrl

// Extracted from MainActivity
suspend fun fetchHelpdeskUrl(): HelpdeskUrl {
    val gate = ApiBuilder.gateService()
    return gate.getHelpdeskUrl(DataStore.getCountry().id)
}
