/*
 * Stores the given flag under GOOGLE_MAP in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setGoogleMap(enable: Boolean) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.GOOGLE_MAP, enable)
}
