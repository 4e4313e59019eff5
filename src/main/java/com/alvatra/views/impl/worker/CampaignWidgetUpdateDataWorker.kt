/*
 * Refreshes the campaign widgets. If DataStore holds a campaign whose refreshTime has not yet
 * passed, that campaign is used and no network call is made. Otherwise the periods are fetched
 * from the gate service on the IO dispatcher, and a campaign is built from the current period. A
 * failed request is logged, returns null and leaves the widgets unchanged, but the work still
 * reports success.
 */
package com.alvatra.views.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.setupCampaign
import com.alvatra.views.impl.providers.CampaignWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Воркер для обновления данных Виджета кампании (Campaign)
 */

class CampaignWidgetUpdateDataWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("Worker: CampaignWidgetUpdateDataWorker")

        val dataStore: DataStore = DataStore.instance
        var campaign: CurrentCampaign? = dataStore.getCurrentCampaign()
        // A refreshTime equal to the current time still counts as fresh, and a null cache always
        // falls through to the request.
        if (campaign != null && campaign.refreshTime >= System.currentTimeMillis()) {
            CampaignWidgetProvider.updateWidgets(campaign)
            return Result.success()
        }

        val periodsOfYear: PeriodsOfYear? = withContext(Dispatchers.IO) {
            try {
                ApiBuilder.gateService().getPeriods(null)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
        // Nothing is updated when the request failed or there is no current period.
        periodsOfYear?.currentPeriod?.let { period ->
            campaign = setupCampaign(period)
            CampaignWidgetProvider.updateWidgets(campaign)
        }

        return Result.success()
    }


}
