/*
 * Refreshes the campaign widget from a background WorkManager job. While the campaign cached in
 * Prefs has a refreshTime not yet passed, the widget is just redrawn. Otherwise the year's periods
 * are fetched through the gate service and the current period is handed to the widget provider.
 */
package com.braretra.views.impl.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.models.contract.services.ApiGateService
import com.braretra.views.impl.providers.CampaignWidgetProvider
import timber.log.Timber

class CampaignWidgetUpdateDataWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Timber.h("Worker: CampaignWidgetUpdateDataWorker")

        // A still valid cached campaign only needs a redraw; otherwise the current period is fetched.
        val campaign = Prefs.getCurrentCampaign()
        if (campaign != null && campaign.refreshTime >= System.currentTimeMillis()) {
            CampaignWidgetProvider.updateWidget()
        } else {
            val gateService: ApiGateService = ApiBuilder.getGateService()
            // blockingGet holds this worker thread until the request's response arrives.
            val response = gateService.periodsOfYear().blockingGet()
            // If the response carries no current period, the widget is left as it was and the work
            // still reports success.
            response.currentPeriod?.let {
                CampaignWidgetProvider.updateWidget(it)
            }
        }

        return Result.success()
    }
}
