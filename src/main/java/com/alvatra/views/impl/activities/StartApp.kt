/*
 * Ends first run: clears isFirstRun and intentPending, and stores FIRST_RUN false and patch note 1
 * as seen.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

internal suspend fun MainActivity.startApp() {
    isFirstRun = false
    DataStore.setBoolean(DataStore.PreferencesKeys.FIRST_RUN, false)
    DataStore.setInt(DataStore.PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, 1)
    intentPending = false
}
