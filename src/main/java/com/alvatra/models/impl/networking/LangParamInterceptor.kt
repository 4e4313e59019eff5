/*
 * Rebuilds each outgoing request's URL with a lang query parameter set to the current Prefs
 * language code before passing it down the OkHttp chain.
 */
package com.alvatra.models.impl.networking

import com.alvatra.Prefs
import okhttp3.Interceptor
import okhttp3.Response

class LangParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val urlWithLang = request.url.newBuilder().addQueryParameter("lang", Prefs.language.code).build()

        return chain.proceed(request.newBuilder().url(urlWithLang).build())
    }
}
