/*
 * Saves the variant's gateUrl as the stored GATE_BASE_URL string, run concurrently by
 * updateConfigs.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.models.contract.data.ServerConfigVariant

internal suspend fun storeGateBaseUrl(
    serverConfigVariant: ServerConfigVariant
) {
    DataStore.instance.setString(DataStore.PreferencesKeys.GATE_BASE_URL, serverConfigVariant.gateUrl)
}
