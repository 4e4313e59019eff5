/*
 * Suspends to read the gate base URL from the shared DataStore instance.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore

suspend fun loadGateBaseUrl() = DataStore.instance.getGateBaseUrl()
