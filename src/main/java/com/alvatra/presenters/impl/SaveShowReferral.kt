/*
 * Persists the given flag under the SHOW_REFERRAL key in DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

internal suspend fun saveShowReferral(
    boolean: Boolean
) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.SHOW_REFERRAL, boolean)
}
