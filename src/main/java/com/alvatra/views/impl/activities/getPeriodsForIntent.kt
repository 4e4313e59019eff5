/*
 * Fetches the periods of the year through the getPeriodsDecorated extension on the gate service.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.getPeriodsDecorated
import com.alvatra.models.contract.data.gate.PeriodsOfYear

internal suspend fun getPeriodsForIntent(): PeriodsOfYear =
    ApiBuilder.gateService().getPeriodsDecorated()
