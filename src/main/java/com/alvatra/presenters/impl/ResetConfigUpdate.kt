/*
 * Clears the stored config-update entry by writing null through DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

internal suspend fun resetConfigUpdate() {
    DataStore.instance.setObject(DataStore.PreferencesKeys.CONFIG_UPDATE, null)
}
