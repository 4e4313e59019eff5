/*
 * Collects DataStore's authorization flow into the activity, suspending while the flow stays
 * active.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

// Extracted from MainActivity
suspend fun observeAuthorization(activity: MainActivity) {
    val dataStore = DataStore
    dataStore.authorizationFlow.collect(AuthorizationCollector(activity))
}
