/*
 * Asks the gate service for the stored base store's subscriptions, letting any failure propagate.
 */
package com.alvatra

internal suspend fun refreshSubscriptions() {
    ApiBuilder.gateService().getSubscriptions(DataStore.instance.getBaseStore())
}
