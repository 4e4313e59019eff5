/*
 * Stores the given flag under COMPOSE_ENABLED in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setComposeEnable(enable: Boolean) {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.COMPOSE_ENABLED, enable)
}
