/*
 * Adds the Authorization header from the token stored in DataStore to each outgoing request,
 * blocking the calling thread to read it; with no stored token the request goes out unchanged.
 */
package com.alvatra.models.impl.networking

import com.alvatra.DataStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val authToken = runBlocking { DataStore.getAuthToken() }
        return if (authToken != null){
            chain.proceed(
                request.newBuilder()
                    .header("Authorization", authToken.fullToken)
                    .build()
            )
        } else {
            chain.proceed(request)
        }
    }
}
