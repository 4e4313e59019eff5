/*
 * Persists the given flag under the IS_SHOWCASE key in DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

internal suspend fun saveShowcase(
    boolean: Boolean
) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.IS_SHOWCASE, boolean)
}
