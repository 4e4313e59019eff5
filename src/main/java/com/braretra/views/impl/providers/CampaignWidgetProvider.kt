/*
 * Renders the home-screen campaign widget from the campaign cached in Prefs and keeps it
 * refreshed. The system calls onUpdate, which redraws every placed widget and registers an hourly
 * WorkManager job. saveCampaign formats a Period, stores it as the cached CurrentCampaign and then
 * redraws at once. All paths get their context from ZaldelinApp.instance, so that instance must
 * already be set.
 */
package com.braretra.views.impl.providers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.getDaysLeft
import com.zaldelin.arch.views.impl.utils.getEndDateMillis
import com.zaldelin.arch.views.impl.utils.toDayMonthDate
import com.braretra.ZaldelinApp
import com.braretra.Prefs
import com.braretra.models.contract.data.CurrentCampaign
import com.braretra.models.contract.data.gate.Period
import com.braretra.utils.pendingIntentFlags
import com.braretra.views.impl.activities.MainActivity
import com.braretra.views.impl.worker.CampaignWidgetUpdateDataWorker
import java.util.concurrent.TimeUnit

class CampaignWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The appWidgetIds argument is not used; updateWidgets looks up all ids itself.
        updateWidgets()
        // Runs on every system update; the unique-work policy below keeps this from stacking
        // duplicate schedules.
        schedulePeriodicUpdate()
    }

    companion object {
        fun updateWidgets() {
            val context = ZaldelinApp.instance!!
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Looks up every instance of this provider, so a call from saveCampaign also refreshes
            // them all; with no widgets placed, the loop does nothing.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, CampaignWidgetProvider::class.java))
            // Read once before the loop, so every instance shows the same campaign.
            val campaign = Prefs.instance.currentCampaign

            for (appWidgetId in appWidgetIds) {
                val views = RemoteViews(context.packageName, R.layout.appwidget_campaign)
                // All three panels are hidden first and then exactly one is shown: campaign when
                // one is cached, otherwise progress; login stays hidden on every path here.
                views.setViewVisibility(R.id.progress, View.INVISIBLE)
                views.setViewVisibility(R.id.login, View.INVISIBLE)
                views.setViewVisibility(R.id.campaign, View.INVISIBLE)
                if (campaign != null) {
                    views.setViewVisibility(R.id.campaign, View.VISIBLE)
                    views.setTextViewText(R.id.title, campaign.title)
                    views.setTextViewText(R.id.period, campaign.period)
                    views.setTextViewText(R.id.deadline, campaign.deadline)
                } else {
                    views.setViewVisibility(R.id.progress, View.VISIBLE)
                }
                // A tap anywhere on the widget opens MainActivity, and every instance uses request
                // code 0.
                views.setOnClickPendingIntent(R.id.root_widget, PendingIntent.getActivity(context, 0, MainActivity.newIntent(context), pendingIntentFlags))
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }

        fun saveCampaign(currentPeriod: Period) {
            val start = toDayMonthDate(currentPeriod.start)
            val end = toDayMonthDate(currentPeriod.end)
            val period = "$start – $end"
            Prefs.instance.currentCampaign = CurrentCampaign(
                title = currentPeriod.name,
                period = period,
                deadline = getDaysLeft(currentPeriod),
                time = getEndDateMillis(currentPeriod) ?: 0L
            )
            // Redraws the widgets right away instead of waiting for the next hourly run.
            updateWidgets()
        }

        fun schedulePeriodicUpdate() {
            val work = PeriodicWorkRequest
                    .Builder(CampaignWidgetUpdateDataWorker::class.java, 1, TimeUnit.HOURS)
                    .build()
            // The unique name is the worker's simple class name; with UPDATE, an existing schedule
            // is kept and takes this request's settings rather than being duplicated.
            WorkManager.getInstance(ZaldelinApp.instance!!).enqueueUniquePeriodicWork(CampaignWidgetUpdateDataWorker::class.java.simpleName, ExistingPeriodicWorkPolicy.UPDATE, work)
        }
    }
}
