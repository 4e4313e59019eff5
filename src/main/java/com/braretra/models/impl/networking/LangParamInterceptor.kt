/*
 * Adds a "lang" query parameter, set to the stored language code, to every request.
 */
package com.braretra.models.impl.networking

import com.braretra.Prefs

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends the language parameter to the request.
 */
class LangParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addQueryParameter appends, so a "lang" that is already on the URL stays and a second one
        // is added.
        val url = originalRequest.url.newBuilder()
            .addQueryParameter("lang", Prefs.instance.getLanguageId().code)
            .build()
            val request = originalRequest.newBuilder().url(url).build()
            return chain.proceed(request)
    }
}
