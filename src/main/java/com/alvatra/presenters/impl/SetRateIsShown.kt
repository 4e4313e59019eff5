/*
 * Always stores false under RATE_IS_SHOWN in the shared DataStore.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun setRateIsShown() {
    DataStore.instance.setBoolean(DataStore.PreferencesKeys.RATE_IS_SHOWN, false)
}
