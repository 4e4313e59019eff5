/*
 * Stores the given integer unchanged under RADIUS in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setRadius(radius: Int) {
    DataStore.instance.setInt(DataStore.PreferencesKeys.RADIUS, radius)
}
