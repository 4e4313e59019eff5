/*
 * Clears stored user data by delegating to the shared DataStore instance.
 */
package com.alvatra.views.impl.activities

import com.alvatra.DataStore

suspend fun MainActivity.clearUserData() {
  DataStore.instance.clearUserData()
}
