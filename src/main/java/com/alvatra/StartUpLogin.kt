/*
 * Logs the stored user in again at start-up and logs out when the server rejects that login.
 */
package com.alvatra

import com.alvatra.models.contract.data.exceptoin.oauth.LoginFailedException
import com.alvatra.models.contract.data.gate.UserResponse
import timber.log.Timber

internal suspend fun startUpLogin(fromMigration: Boolean) {
    try {
        val service = ApiBuilder.gateService()
        // If no user is stored, the !! throws, and the catch below only logs that error, so no
        // logout follows.
        val login = DataStore.getUser()?.number!!
        val password = DataStore.getUserPassword().orEmpty().trim()
        // After a migration the token is only checked; without one silent login is disabled
        val refreshToken = if (fromMigration) DataStore.getAuthToken() else null
        val disableSilentLogin = fromMigration && refreshToken == null
        val response: UserResponse =
            service.login(login, password, false, disableSilentLogin)
        if (!response.success) {
            logout()
        }
    } catch (e: Exception) {
        // Only a LoginFailedException logs out; other errors leave the session as it is.
        if (e is LoginFailedException) {
            logout()
        } else {
            Timber.d(e)
        }
    }
}
