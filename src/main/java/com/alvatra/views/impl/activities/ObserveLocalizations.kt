/*
 * Collects DataStore's localization-update flow, so each emission re-runs the activity's
 * transformers while collection lasts.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

// Extracted from MainActivity
suspend fun observeLocalizations(activity: MainActivity) {
    val dataStore = DataStore
    dataStore.localizationsUpdatedFlow.collect(LocalizationsUpdatedCollector(activity))
}
