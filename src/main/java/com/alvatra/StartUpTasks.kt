/*
 * Launches start-up jobs concurrently in the caller's scope and awaits them all; the login,
 * security-provider and push jobs depend on flags, and exactly one of the geo-IP or language
 * checks always runs.
 */
package com.alvatra

import com.alvatra.arch.views.impl.utils.isGoogleServicesAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.runStartUpTasks(activateUpdate: Boolean, checkByGeoIp: Boolean) {
    val taskList = mutableListOf<Deferred<*>>()

    var fromMigration = DataStore.isMigrateToToken()
    // The flag is cleared up front, so only this launch logs in in migration mode.
    if (fromMigration) {
        DataStore.setBoolean(DataStore.PreferencesKeys.IS_MIGRATE_TO_TOKEN, false)
    }

    if (activateUpdate) {
        taskList += async {
            startUpLogin(fromMigration)
        }
    }

    if (isGoogleServicesAvailable()) {
        taskList += async {
            installSecurityProvider()
        }
    }

    if (DataStore.isSendGalveNorToken()) {
        // The flag is reset before the push job starts, so the job is requested once even when it
        // finds no token.
        DataStore.setBoolean(DataStore.PreferencesKeys.GALVENOR_TOKEN_V2, false)
        taskList += async {
            initHuaweiPush()
        }
    }

    when (checkByGeoIp) {
        true -> taskList += async {
            initGeoIpTask()
        }
        false -> taskList += async {
            checkLanguageOnStartUp()
        }
    }

    for (task in taskList) {
        task.await()
    }
}
