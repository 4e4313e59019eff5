/*
 * Asks the gate service for the helpdesk URL, keyed by the id of the country held in DataStore.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.HelpdeskUrl

internal suspend fun getHelpdeskUrlForCountry(): HelpdeskUrl =
    ApiBuilder.gateService().getHelpdeskUrl(DataStore.instance.getCountry().id)
