/*
 * Picks a push token and hands it to initGalvenorPush, logging any exception instead of rethrowing
 * it.
 */
package com.alvatra

import com.alvatra.arch.views.impl.utils.getToken2
import com.alvatra.arch.views.impl.utils.isHuaweiServicesAvailable
import timber.log.Timber

internal suspend fun initHuaweiPush() {
    try {
        val validToken = DataStore.getValidPushToken()
        // A stored valid token wins and uses the full interface, while both Huawei paths below
        // pass liteUserInterface as true.
        if (validToken.isNotBlank()) {
            initGalvenorPush(validToken, liteUserInterface = false)
        } else if (isHuaweiServicesAvailable()) {
            val cached = DataStore.getHuaweiPushToken()
            if (cached.isNotBlank()) {
                initGalvenorPush(cached, liteUserInterface = true)
            } else {
                val fetched = getToken2()
                // The fetched token is stored even when blank, so a later run sees an empty cache
                // and fetches again.
                DataStore.setString(DataStore.PreferencesKeys.HUAWEI_PUSH_TOKEN, fetched)
                if (fetched.isNotBlank()) {
                    initGalvenorPush(fetched, liteUserInterface = true)
                }
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
