/*
 * Lists the series for the stored org unit and store id through the gate service.
 */
package com.alvatra.views.impl.activities

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.SeriesList

internal suspend fun getSeriesListForStore(): SeriesList {
    val gateService = ApiBuilder.gateService()
    // A null store id is sent as an empty string.
    return gateService.listSeries(
        DataStore.instance.getOrgUnitOrEmpty(),
        DataStore.instance.getStoreId().orEmpty()
    )
}
