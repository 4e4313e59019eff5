/*
 * Saves the variant's partnerUrl as the stored DIRECT_PARTNER_BASE_URL string; updateConfigs runs
 * it alongside gate-URL updates.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.models.contract.data.ServerConfigVariant

internal suspend fun storePartnerBaseUrl(
    serverConfigVariant: ServerConfigVariant
) {
    DataStore.instance.setString(DataStore.PreferencesKeys.DIRECT_PARTNER_BASE_URL, serverConfigVariant.partnerUrl)
}
