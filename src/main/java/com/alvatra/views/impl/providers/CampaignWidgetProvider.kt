/*
 * Shows the current campaign in every placed instance of this home-screen widget and keeps a
 * periodic background refresh scheduled. Each system update loads the campaign from DataStore,
 * redraws all widgets, then enqueues the refresh work, in that order. The companion functions work
 * from the application instance instead of a passed context, so they can run outside a provider
 * callback. updateWidgets builds a fresh layout for every widget. Campaign details appear when a
 * campaign is present, and the progress view appears otherwise.
 */
package com.alvatra.views.impl.providers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.alvatra.DataStore
import com.alvatra.ExpertApp
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.worker.CampaignWidgetUpdateDataWorker
import com.zaldelin.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CampaignWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // onUpdate returns right away, and the load, redraw and scheduling then run in sequence on
        // the main dispatcher.
        MainScope().launch {
            // A failed load still refreshes the widgets, showing the progress view
            val campaign = try {
                DataStore.instance.getCurrentCampaign()
            } catch (e: Exception) {
                null
            }

            // The appWidgetIds argument is ignored, because updateWidgets looks up every id
            // itself.
            updateWidgets(campaign)

            // This runs on every update, and the unique work name keeps repeated calls to a single
            // scheduled job.
            enqueuePeriodicUpdate()
        }
    }

    companion object {
        fun updateWidgets(campaign: CurrentCampaign?) {
            val context = ExpertApp.instance
            val manager = AppWidgetManager.getInstance(context)
            // When no widget is placed this array is empty, and nothing is drawn.
            val ids = manager.getAppWidgetIds(ComponentName(context, CampaignWidgetProvider::class.java))
            ids.forEach {
                val views = RemoteViews(context.packageName, R.layout.appwidget_campaign)
                // Both views are hidden first, so exactly one of them ends up visible.
                views.setViewVisibility(R.id.progress, View.INVISIBLE)
                views.setViewVisibility(R.id.campaign, View.INVISIBLE)
                if (campaign != null) {
                    views.setViewVisibility(R.id.campaign, View.VISIBLE)
                    views.setTextViewText(R.id.title, campaign.title)
                    views.setTextViewText(R.id.period, campaign.period)
                    views.setTextViewText(R.id.deadline, campaign.deadline)
                } else {
                    views.setViewVisibility(R.id.progress, View.VISIBLE)
                }
                val action = Intent(context, MainActivity::class.java)
                action.putExtra("ACTION_WIDGET", "EXTRA_BUSINESS")
                // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same
                // PendingIntent, and FLAG_IMMUTABLE is required from Android 12 onward.
                views.setOnClickPendingIntent(R.id.root_widget, PendingIntent.getActivity(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                manager.updateAppWidget(it, views)
            }
        }

        fun enqueuePeriodicUpdate() {
            WorkManager.getInstance(ExpertApp.instance)
                .enqueueUniquePeriodicWork(
                    "CampaignWidgetUpdateDataWorker",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequestBuilder<CampaignWidgetUpdateDataWorker>(15, TimeUnit.MINUTES).build()
                )
        }
    }
}
