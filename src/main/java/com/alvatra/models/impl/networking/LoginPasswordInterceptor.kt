/*
 * Adds login and password2 headers to each OkHttp request from the stored user's number and
 * trimmed password. Both DataStore reads block the calling thread through runBlocking, and the
 * request goes on unchanged if either value is null or blank.
 */
package com.alvatra.models.impl.networking

import com.alvatra.DataStore
import com.alvatra.encodeForUrl
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class LoginPasswordInterceptor: Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val login = runBlocking { DataStore.getUser() }?.number
        val password = runBlocking { DataStore.getUserPassword() }?.trim()

        login?.let {l->
            password?.let { p->
                if (l.isNotBlank() && p.isNotBlank()) {
                    // A request that already has a non-blank password2 keeps its own headers,
                    // including login.
                    if (request.header("password2").isNullOrBlank()) {
                        val password2 = encodeForUrl(p)
                        val builder = request.newBuilder()
                        builder.header("login", l)
                        builder.header("password2", password2)
                        request = builder.build()
                    }
                }
            }
        }

        return chain.proceed(request)
    }
}
