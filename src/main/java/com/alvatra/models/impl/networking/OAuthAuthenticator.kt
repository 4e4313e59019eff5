/*
 * OkHttp calls this when a response asks for credentials; it returns the same request with a new
 * Authorization header for retry, or throws NoAuthException. Three sources are tried in order: a
 * refresh using the stored refresh token, a stored token that differs from the one just rejected,
 * and a full login with the saved number and password. DataStore holds the token shared with
 * OAuthInterceptor, which attaches it to later requests.
 */
package com.alvatra.models.impl.networking

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.encodeForUrl
import com.alvatra.models.contract.data.exceptoin.oauth.NoAuthException
import com.alvatra.models.contract.data.gate.AuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthAuthenticator: Authenticator {
    /**
     * Serialises concurrent challenges so that token reads and writes in DataStore do not
     * interleave.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        val isAuthorised = runBlocking { DataStore.isAuthorized() }
        if (isAuthorised.not()) {
            // User data is wiped before throwing.
            runBlocking { DataStore.clearUserData() }

            throw NoAuthException("Not authorized")
        }

        // Try to refresh the token first; any failure falls through to a fresh login
        try {
            // A missing or blank refresh token throws NoAuthException, which the empty catch below
            // swallows, so control falls through to the stored-token check.
            val uuid = runBlocking { DataStore.getAuthToken()?.refreshToken }
            if (uuid.isNullOrBlank()) {
                throw NoAuthException()
            }
            val refreshRequest = try {
                ApiBuilder.gateService.reauthorize(uuid).execute()
            } catch (e: Exception) {
                throw NoAuthException()
            }
            if (refreshRequest.isSuccessful.not()) {
                throw NoAuthException()
            }
            val token = refreshRequest.body() ?: throw NoAuthException()
            // Saved before returning so OAuthInterceptor adds it to later requests.
            runBlocking { DataStore.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, token) }

            val modifiedRequest = request
                .newBuilder()
                .header("Authorization", token.fullToken)
                .build()
            return modifiedRequest
        } catch (e: NoAuthException) {
        }

        val storedToken = runBlocking { DataStore.getAuthToken() }
        // Reused only if it is not the header just rejected and not the "NONE" placeholder;
        // otherwise the retry would repeat the same failure.
        if (storedToken != null &&
            storedToken.fullToken != request.header("Authorization") &&
            storedToken.fullToken != AuthToken("NONE", "Bearer").fullToken
        ) {
            return request
                .newBuilder()
                .header("Authorization", storedToken.fullToken)
                .build()
        }

        // Overwrites the stored token with the placeholder, which the check above never reuses.
        runBlocking {
            DataStore.setObject(
                DataStore.PreferencesKeys.AUTH_TOKEN_V2,
                AuthToken("NONE", "Bearer")
            )
        }

        val number = runBlocking { DataStore.getUser()?.number }
        val userPassword = runBlocking { DataStore.getUserPassword()?.trim() }
        if (number.isNullOrBlank() || userPassword.isNullOrBlank()) {
            throw NoAuthException("Not authorized after refresh")
        }

        // Blocking call on OkHttp's thread; the password is URL-encoded first.
        val reauthRequest = ApiBuilder.gateService.authorize(number, encodeForUrl(userPassword)).execute()

        if (reauthRequest.isSuccessful) {
            val authResponse = reauthRequest.body()
            if (authResponse?.success == true && authResponse.token != null) {
                val token = authResponse.token
                runBlocking { DataStore.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, token) }

                val modifiedRequest = request
                    .newBuilder()
                    .header("Authorization", token.fullToken)
                    .build()
                return modifiedRequest
            }

            // HTTP succeeded but the body reported failure or carried no token.
            throw NoAuthException("Authorize not success: ${authResponse}")
        } else {
            throw NoAuthException("Authorize failed with code: ${reauthRequest.raw().code}")
        }
    }
}
