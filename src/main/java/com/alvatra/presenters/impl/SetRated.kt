/*
 * Always stores false under RATED in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setRated() {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.RATED, false)
}
